package com.adventnet.servicedesk.common;

/** Text helpers for showing stored text in lists. */
public class StringUtil {

  private static final StringUtil INSTANCE = new StringUtil();

  public static StringUtil getInstance() {
    return INSTANCE;
  }

  /** Removes HTML tags and cuts the text to max characters, ending it with "..." when longer. */
  public String getUnHTMLTrimmedString(String text, int max) {
    if (text == null)
      return "";
    // "<b>Steps</b> to reset" becomes "Steps to reset". A "<" with no closing ">" stays.
    String plain = text.replaceAll("<[^>]*>", "");
    // max counts characters after tag removal. The added "..." can make the result max + 3 long.
    return plain.length() > max ? plain.substring(0, max) + "..." : plain;
  }
}
