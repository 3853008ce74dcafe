package com.adventnet.facilities.utils;

import com.adventnet.servicedesk.server.utils.SDDataManager;

/** The signed-in user's type and the module switches kept in GLOBALCONFIG. */
public class FDServiceDeskUtil {

  private static final FDServiceDeskUtil INSTANCE = new FDServiceDeskUtil();

  /** The user signed in on the request this thread serves, set by the sign-in layer. */
  private static final ThreadLocal<Long> USER_ID = new ThreadLocal<Long>();

  public static FDServiceDeskUtil getInstance() {
    return INSTANCE;
  }

  /** Makes the user known for the current request; null when no one is signed in. */
  public void setUserID(Long userID) {
    // Server threads are reused across requests. The caller must set null when its request ends,
    // or the next request on this thread sees this user.
    USER_ID.set(userID);
  }

  /** Returns "Requester" or "Technician" for the user of this request, or null when none. */
  public String getUserType() {
    Long userID = USER_ID.get();
    return userID == null ? null
        : (String) SDDataManager.getInstance().getValue("SELECT USERTYPE FROM SDUSER WHERE USER_ID = ?", userID);
  }

  public boolean isModuleEnabled(String moduleName) {
    return isOn(moduleName);
  }

  public boolean isSpaceEnabledForReq() {
    return isOn("SpaceEnabledForReq");
  }

  public boolean isKbaseEnabledForReq() {
    return isOn("KbaseEnabledForReq");
  }

  private boolean isOn(String parameter) {
    // Only the exact text "true" turns a switch on. An unset parameter or "TRUE" reads as off.
    return "true".equals(SDDataManager.getInstance().getGlobalConfig(parameter));
  }
}
