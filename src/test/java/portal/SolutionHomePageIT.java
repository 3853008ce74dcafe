/*
 * Renders the knowledge-base JSP directly and after sign-in. It checks how the page shell follows
 * GLOBALCONFIG settings, the request's Accept-Language and the user's theme.
 */
package portal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The knowledge-base home page's shell: header, settings, locale and sign-in. */
public class SolutionHomePageIT {

  @Before
  public void setUp() throws Exception {
    Portal.reset();
  }

  @Test
  public void anonymousShellFollowsSettingsAndLocale() throws Exception {
    // config merges over the seeded rows, and reset keeps these two parameters, so the new values
    // outlive this test.
    Portal.config("ProductName", "Test Desk");
    Portal.config("BuildNumber", "4321");
    String page = new Portal().get("/kbase/NLSolutionHome.jsp");
    assertTrue(page, page.contains("<title>Test Desk</title>"));
    // The build number becomes the style sheet's query string.
    assertTrue(page.contains("href=\"/style/style.css?4321\""));
    assertTrue(page.matches("(?s).*<form name=\"\\w+\" method=\"post\" action=\"/SolutionSearch.do[^\"]*\">.*"));
    assertTrue(page.contains("<input type=\"hidden\" name=\"selectName\" value=\"Solutions\">"));
    assertTrue(page.contains("<form action=\"/HomePage.do?fromCustomer=customerportal\" method=\"post\">"));
    assertTrue(page.contains("href=\"/sd/SolutionsHome.sd?mode=Browse\""));
    assertTrue(page.contains("<div class=\"imgIDClass\">"));
    assertFalse(page.contains("Custom_HeadLogo.gif"));

    // UserDefined replaces the default logo div with the custom image.
    Portal.config("SetHeadLogo", "UserDefined");
    // A zh-CN request selects the _zh style sheet.
    page = new Portal().get("/kbase/NLSolutionHome.jsp", "Accept-Language", "zh-CN");
    assertTrue(page.contains("<img src=\"/custom/customimages/Custom_HeadLogo.gif\""));
    assertFalse(page.contains("imgIDClass"));
    assertTrue(page.contains("href=\"/style/style_zh.css?4321\""));
  }

  @Test
  public void signInAppliesTheUsersTheme() throws Exception {
    Portal.user(1, "Tina", "tina", "Technician", "Green");
    String page = new Portal().signIn("tina", "tina");
    assertTrue(page, page.contains("href=\"/style/greenskin.css\" id=\"themecss\""));
    assertTrue(page.contains("/scripts/IncludeSDPScripts.js?"));

    // With a wrong password no userID is stored, so the page is anonymous: no theme, and common
    // scripts.
    page = new Portal().signIn("tina", "wrong");
    assertFalse(page.contains("themecss"));
    assertTrue(page.contains("/scripts/common.js?"));
  }
}
