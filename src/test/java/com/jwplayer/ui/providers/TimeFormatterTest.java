/*
 * Checks duration formatting: under an hour shows minutes and seconds, an hour or more adds hours,
 * and fractions are dropped (25.9 gives 00:25).
 */
package com.jwplayer.ui.providers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {

    @Test
    public void durationsShowHoursOnlyFromAnHourOn() {
        assertEquals("00:25", TimeFormatter.formatDuration(25.9));
        assertEquals("59:59", TimeFormatter.formatDuration(3599));
        assertEquals("01:30:21", TimeFormatter.formatDuration(5421));
    }
}
