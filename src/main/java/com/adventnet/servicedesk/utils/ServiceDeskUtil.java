package com.adventnet.servicedesk.utils;

import com.adventnet.servicedesk.server.utils.SDDataManager;

/** Entry point to the help desk's shared helpers and logo settings. */
public class ServiceDeskUtil {

  private static final ServiceDeskUtil INSTANCE = new ServiceDeskUtil();

  /**
   * SDAuthorizationUtil holds no fields, so this one instance serves every request and thread.
   */
  private static final SDAuthorizationUtil AUTHORIZATION_UTIL = new SDAuthorizationUtil();

  public static ServiceDeskUtil getInstance() {
    return INSTANCE;
  }

  public static SDAuthorizationUtil getSDAuthorizationUtil() {
    return AUTHORIZATION_UTIL;
  }

  /** Returns the GLOBALCONFIG value named imgPath, such as "UserDefined", or null when unset. */
  public String showLogo(String imgPath, String imgType) {
    return SDDataManager.getInstance().getGlobalConfig(imgPath);
  }
}
