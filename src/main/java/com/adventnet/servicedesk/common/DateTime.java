package com.adventnet.servicedesk.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Date formatting for times kept as epoch milliseconds. */
public class DateTime {

  public static String longdateToString(long millis, String pattern) {
    // SimpleDateFormat is not thread-safe, so each call makes a new one. Uses the default time
    // zone.
    return new SimpleDateFormat(pattern).format(new Date(millis));
  }
}
