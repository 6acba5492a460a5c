package com.jwplayer.ui.providers;

import androidx.annotation.NonNull;

import com.longtailvideo.jwplayer.localization.strings.LocalizedStrings;

import java.util.concurrent.TimeUnit;

public final class TimeFormatter {

  /**
   * Formats a duration as a timestamp
   *
   * @param duration in seconds
   * @return timestamp. eg 01:30:21 for durations of an hour or more, otherwise 00:25
   */
  public static String formatDuration(double duration) {
    // Fractions are truncated, so 59.9 seconds counts as 59.
    long hours = TimeUnit.SECONDS.toHours((long) duration);
    long minutes = TimeUnit.SECONDS.toMinutes((long) duration) - (hours * 60);
    // Example: 5421 s gives hours 1, minutes 30, seconds 21, formatted "01:30:21"; 25 s gives
    // "00:25".
    long seconds = (long) duration - (minutes * 60) - (hours * 60 * 60);
    return hours == 0
        ? String.format("%02d:%02d", minutes, seconds)
        : String.format("%02d:%02d:%02d", hours, minutes, seconds);
  }

  /**
   * Get chrome strings from duration seconds
   *
   * @param duration in seconds
   * @param language strings
   * @return formatted string
   */
  public static String formatDurationWords(
      int duration, String durationWordsSuffix, @NonNull LocalizedStrings language) {
    // Reuses formatDuration and splits its output, so three parts means the duration reached an
    // hour.
    String[] duArr = formatDuration(duration).split(":");
    boolean hours = duArr.length == 3;
    int hour = hours ? Integer.parseInt(duArr[0]) : 0;
    int min = Integer.parseInt(hours ? duArr[1] : duArr[0]);
    int sec = Integer.parseInt(hours ? duArr[2] : duArr[1]);
    StringBuilder sb = new StringBuilder();
    // Zero-valued units are omitted, so 3600 yields " 1 hour " then the suffix; singular words
    // apply only to exactly 1.
    if (hour > 0) {
      sb.append(
          String.format(
              " %1$d %2$s ", hour, hour == 1 ? language.getHour() : language.getHours()));
    }
    if (min > 0) {
      sb.append(
          String.format(
              " %1$d %2$s ", min, min == 1 ? language.getMinute() : language.getMinutes()));
    }
    if (sec > 0) {
      sb.append(
          String.format(
              " %1$d %2$s ", sec, sec == 1 ? language.getSecond() : language.getSeconds()));
    }
    // A zero duration produces only a space followed by the suffix.
    return sb.append(" ").append(durationWordsSuffix).toString();
  }
}
