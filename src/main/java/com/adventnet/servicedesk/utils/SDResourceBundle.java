/*
 * Looks up the bundle once, in the constructor, from the request's locale, then answers every
 * getString from that bundle.
 */
package com.adventnet.servicedesk.utils;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/** The ApplicationResources bundle of one request. */
public class SDResourceBundle {

  private final ResourceBundle bundle;

  public SDResourceBundle(HttpServletRequest request) {
    bundle = ResourcesUtil.getInstance().getResourceBundle(request);
  }

  public String getString(String key) {
    return bundle.getString(key);
  }
}
