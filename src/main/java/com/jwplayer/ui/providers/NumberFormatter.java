package com.jwplayer.ui.providers;

public final class NumberFormatter {

  /**
   * Formats a number. Strips double decimal places to integer values
   *
   * @param input double of a number to format.
   * @return a formatted number
   */
  public static String formatNumber(double input) {
    // Whole values print without a decimal part: 3.0 gives "3", 2.5 gives "2.5". Values beyond int
    // range do not equal their int cast and print via %s.
    if (input == (int) input) {
      return String.format("%d", (int) input);
    } else {
      return String.format("%s", input);
    }
  }
}
