package com.adventnet.servicedesk.utils;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/** Gives the locale of a request and the ApplicationResources bundle for it. */
public class ResourcesUtil {

  private static final ResourcesUtil INSTANCE = new ResourcesUtil();

  public static ResourcesUtil getInstance() {
    return INSTANCE;
  }

  public Locale getLocale(HttpServletRequest request) {
    // The preferred locale from Accept-Language, or the server's default locale when the header is
    // absent.
    return request.getLocale();
  }

  public ResourceBundle getResourceBundle(HttpServletRequest request) {
    // Falls back to the default locale's bundle, then the base one. If no bundle exists, it throws
    // MissingResourceException.
    return ResourceBundle.getBundle("ApplicationResources", getLocale(request));
  }
}
