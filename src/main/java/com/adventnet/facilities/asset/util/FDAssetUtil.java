package com.adventnet.facilities.asset.util;

import com.adventnet.facilities.utils.FDServiceDeskUtil;
import com.adventnet.servicedesk.server.utils.SDDataManager;
import com.adventnet.servicedesk.utils.ResourcesUtil;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/** Per-user theme and the icon and search text of each header tab. */
public class FDAssetUtil {

  private static final FDAssetUtil INSTANCE = new FDAssetUtil();

  /** Bundle keys of the module tabs, each with its own icon class. */
  private static final String[][] MODULE_TABS = {
    {"sdp.header.requests", "requestIcon"},
    {"sdp.header.inventory", "assetIcon"},
    {"sdp.header.purchase", "purchaseIcon"},
    {"sdp.header.contracts", "contractIcon"},
    {"sdp.header.solutions", "kbaseIcon"}};

  /** Bundle keys of the tabs that search requests. */
  private static final String[] REQUEST_TABS = {
    "sdp.header.home", "sdp.header.admin", "sdp.header.reports", "sdp.header.support"};

  public static FDAssetUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Null when the user has no SDUSER row or the THEME column is null.
   */
  public String getUserThemeName(Long userId) {
    return (String) SDDataManager.getInstance().getValue("SELECT THEME FROM SDUSER WHERE USER_ID = ?", userId);
  }

  public String getIconDisplay(HttpServletRequest request, String tabName) {
    // searchOf returns {label, icon class}. Each call loads the bundle again for this request's
    // locale.
    return searchOf(request, tabName)[1];
  }

  public String getTextToDisplay(HttpServletRequest request, String tabName) {
    return searchOf(request, tabName)[0];
  }

  /** Returns the label and icon class that the tab searches with. */
  private String[] searchOf(HttpServletRequest request, String tabName) {
    ResourceBundle bundle = ResourcesUtil.getInstance().getResourceBundle(request);
    for (String[] tab : MODULE_TABS) {
      // tabName is compared with the localized label, so it must be in the request's locale. A key
      // missing from the bundle throws MissingResourceException.
      if (bundle.getString(tab[0]).equals(tabName))
        return new String[] {bundle.getString(tab[0]), tab[1]};
    }
    // A tab that is neither a module tab nor a request tab locates employees while Space is on.
    // Every other case searches requests.
    boolean requestTab = false;
    for (String key : REQUEST_TABS)
      requestTab |= bundle.getString(key).equals(tabName);
    if (!requestTab && FDServiceDeskUtil.getInstance().isModuleEnabled("Space"))
      return new String[] {bundle.getString("sdp.Locate.Employee"), "employeeIcon"};
    return new String[] {bundle.getString("sdp.header.requests"), "requestIcon"};
  }
}
