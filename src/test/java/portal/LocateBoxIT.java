/*
 * Checks the search and locate box rendered for a tab name, through the running war. setUp seeds a
 * technician and a requester with the same three permissions, so differences between them come
 * only from user type and the GLOBALCONFIG switches. The tests cover module tabs, request tabs,
 * other tabs with Space on and off, and the per-requester switches.
 */
package portal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The search and locate box that /Locate.do shows for a tab, by settings and permissions. */
public class LocateBoxIT {

  /**
   * The two spaces before class are part of the expected markup, so this prefix must match it
   * exactly.
   */
  private static final String SEARCH_ICON = "<strong id=\"SearchFilter_Selected\"  class=\"";

  @Before
  public void setUp() throws Exception {
    Portal.reset();
    Portal.user(1, "Tina", "tina", "Technician", "Blue", "ViewRequests", "ViewSolutions", "ViewSpace");
    Portal.user(2, "Rob", "rob", "Requester", "Blue", "ViewRequests", "ViewSolutions", "ViewSpace");
  }

  /** Signs in, which shows the knowledge-base home first, then opens the box of the tab. */
  private static String box(String login, String tab) throws Exception {
    Portal browser = new Portal();
    // Sign-in stores the session cookie in this Portal, so the following get runs as that user.
    browser.signIn(login, login);
    // Spaces are sent as %20, so "My Details" becomes "My%20Details".
    return browser.get("/Locate.do?tabName=" + tab.replace(" ", "%20"));
  }

  @Test
  public void moduleTabSearchesItsModule() throws Exception {
    String page = box("tina", "Requests");
    assertTrue(page, page.contains("<div id=\"SearchForm\" style=\"display:block;\">"));
    assertTrue(page.contains("<div id=\"LocateForm\" style=\"display:none;\">"));
    // Requests is a module tab, so its own requestIcon is selected.
    assertTrue(page.contains(SEARCH_ICON + "requestIcon\">"));
    assertTrue(page.contains("<input type=\"hidden\" name=\"selectName\" value=\"Requests\" />"));
    assertTrue(page.contains("class=\"selected requestIcon\""));
    assertTrue(page.contains("<form name=\"SearchNForm\" method=\"post\" action=\"/SearchN.do\""));
    assertTrue(page.contains("<form name=\"SearchLocationForm\" method=\"post\" action=\"/SearchLocation.do\""));
    assertTrue(page.contains("onclick=\"selectFromList(this);\">Locate Employee</a>"));
    // Struts tag text in the output would mean a tag was never processed.
    assertFalse(page.contains("<html:"));
    assertFalse(page.contains("<bean:"));
    // The technician's list offers solutions but no purchase or contract entries.
    assertTrue(page.contains("class=\"kbaseIcon\""));
    assertFalse(page.contains("purchaseIcon"));
    assertFalse(page.contains("contractIcon"));
  }

  @Test
  public void visitorWithNoUserTypeGetsTheSearchBoxWithoutThePopUp() throws Exception {
    // Without sign-in the user type is null.
    String page = new Portal().get("/Locate.do?tabName=Requests");
    assertTrue(page, page.contains("<input type=\"hidden\" name=\"selectName\" value=\"Requests\" />"));
    assertFalse(page.contains("id=\"SearchList\""));
  }

  @Test
  public void homeTabSearchesRequests() throws Exception {
    // Home is a request tab, so it searches Requests.
    String page = box("tina", "Home");
    assertTrue(page, page.contains("name=\"searchText\" value=\"Search Requests\""));
    assertTrue(page.contains("<input type=\"hidden\" name=\"selectName\" value=\"Requests\" />"));
  }

  @Test
  public void otherTabLocatesEmployeesWhenSpaceIsOn() throws Exception {
    // Space is neither a module nor a request tab, so with the switch on the locate form shows.
    Portal.config("Space", "true");
    String page = box("tina", "Space");
    assertTrue(page, page.contains("<div id=\"LocateForm\" style=\"display:block;\">"));
    assertTrue(page.contains("<div id=\"SearchForm\" style=\"display:none;\">"));
    assertTrue(page.contains("<input type=\"text\" name=\"searchText\" value=\"Locate Employee\""));
    assertTrue(page.contains("<strong id=\"Filter_Selected\" class=\"employeeIcon\">"));

    // Home still searches requests with Space on, because request tabs are matched before the
    // Space switch is read.
    page = box("tina", "Home");
    assertTrue(page, page.contains(SEARCH_ICON + "requestIcon\">"));
  }

  @Test
  public void requesterSwitchesLimitSolutionsAndSpace() throws Exception {
    Portal.config("Space", "true");
    // With only Space on, a requester gets neither solutions nor employee locating.
    String page = box("rob", "Space");
    assertFalse(page, page.contains("kbaseIcon"));
    assertTrue(page.contains(SEARCH_ICON + "requestIcon\">"));

    // The two per-requester switches together open both.
    Portal.config("KbaseEnabledForReq", "true");
    Portal.config("SpaceEnabledForReq", "true");
    page = box("rob", "Space");
    assertTrue(page, page.contains("class=\"kbaseIcon\""));
    assertTrue(page.contains(SEARCH_ICON + "employeeIcon\">"));
  }

  @Test
  public void myDetailsTabLooksForSolutions() throws Exception {
    // My Details selects Solutions, though it is neither a module nor a request tab.
    String page = box("tina", "My Details");
    assertTrue(page, page.contains("<input type=\"hidden\" name=\"selectName\" value=\"Solutions\" />"));
    assertTrue(page.contains("name=\"searchText\" value=\"Look for a resolution\""));
    assertTrue(page.contains("class=\"selected kbaseIcon\""));
  }
}
