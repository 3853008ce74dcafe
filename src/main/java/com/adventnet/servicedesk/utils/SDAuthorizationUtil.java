package com.adventnet.servicedesk.utils;

import com.adventnet.servicedesk.server.utils.SDDataManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/** Tells whether the user signed in on a request holds a permission. */
public class SDAuthorizationUtil {

  /** True when the session's userID has the USERPERMISSION row; false with no signed-in user. */
  public boolean isUserPermitted(HttpServletRequest request, String permission) {
    // false keeps a permission check from creating a session.
    HttpSession session = request.getSession(false);
    Object userID = session == null ? null : session.getAttribute("userID");
    // Reads the user from the session, not from FDServiceDeskUtil's thread-local. Any matching row
    // grants the permission.
    return userID != null && SDDataManager.getInstance().getValue(
        "SELECT 1 FROM USERPERMISSION WHERE USER_ID = ? AND PERMISSION = ?", userID, permission) != null;
  }
}
