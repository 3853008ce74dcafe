/*
 * Drives the running war over HTTP through Portal and checks the knowledge-base home it renders.
 * Each test starts from emptied tables. threeSolutions seeds a private solution, a public one
 * under a two-level topic path and a public one with no topic or author. The tests compare what
 * anonymous visitors, a technician, and requesters with and without ViewSolutions see.
 */
package portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The popular and recent solutions that /NLSolutionHome.do puts on the knowledge-base home. */
public class KnowledgeBaseHomeIT {

  private static final String NO_SOLUTIONS = "No solutions to show.";

  @Before
  public void setUp() throws Exception {
    Portal.reset();
  }

  /** Alice (5) wrote two solutions, one of them not public; a third has no topic and no author. */
  private void threeSolutions() throws Exception {
    Portal.user(5, "Alice", "alice", "Technician", "Blue", "ViewSolutions");
    Portal.sql("INSERT INTO SOLUTIONTOPIC VALUES (10, 'Network', NULL), (11, 'VPN', 10)");
    String solution = "INSERT INTO SOLUTION VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    // Times at noon UTC, so the dates read the same in any time zone.
    Portal.sql(solution, 1, "Reset VPN token", "<b>Steps</b> to reset", 11, 5, 1710504000000L, 1713614400000L, 50, true);
    // Null topic and creator, so this row exercises the left join and a solution with no topic
    // path.
    Portal.sql(solution, 2, "Printer jam", "Open the tray", null, null, 1715342400000L, -1, 5, true);
    // The most viewed row, but not public, so it must stay off any list queried with false.
    Portal.sql(solution, 3, "Internal audit", "Staff only", 10, 5, 1717243200000L, -1, 100, false);
  }

  @Test
  public void anonymousVisitorSeesPublicSolutionsByViewsAndByAge() throws Exception {
    threeSolutions();
    String page = new Portal().get("/NLSolutionHome.do");
    // Splits at the marker that opens the recent list, so popular holds the page before it and
    // recent holds the rest.
    String popular = page.substring(0, page.indexOf("<!-- Recent kbase starts hear -->"));
    String recent = page.substring(popular.length());
    // Sorted by views, 50 comes before 5.
    assertTrue(page, popular.indexOf("Reset VPN token") < popular.indexOf("Printer jam"));
    // The recent list sorts by created time, and solution 2's value is larger than solution 1's,
    // so it comes first.
    assertTrue(recent.indexOf("Printer jam") < recent.indexOf("Reset VPN token"));
    // Shows that the older solution is listed in the recent part as well, not only in the popular
    // part.
    assertTrue(recent.indexOf("Reset VPN token") > 0);
    assertFalse(page.contains("Internal audit"));
    assertFalse(page.contains("solution_icon_red.gif"));
    // The description's tags are stripped, so "<b>Steps</b> to reset" shows as "Steps to reset".
    assertTrue(page.contains("Steps to reset"));
    // The path reads root first, Network then VPN. That is the reverse of getTopicHierarchy, which
    // puts the solution's own topic at index 0.
    assertTrue(page.matches("(?s).*<a href=\"showTopicDetails.sd\\?id=10\" class=\"fontgray\">Network</a>\\s*&gt;"
        + "\\s*<a href=\"showTopicDetails.sd\\?id=11\" class=\"fontgray\">VPN</a>\\s*<br>.*"));
    assertTrue(page.contains("Updated on Apr 20 2024"));
    assertTrue(page.contains("Created on May 10 2024"));
    assertTrue(page.contains("Views: 50 "));
    assertTrue(page.contains("Author: Alice<br>"));
    // Anonymous links use .sd, while signed-in pages use .do, as the technician test checks.
    assertTrue(page.contains("<a href=\"AddSolution.sd?solID=1\""));
  }

  @Test
  public void emptyKnowledgeBaseShowsTheMessageInBothLists() throws Exception {
    String page = new Portal().get("/NLSolutionHome.do");
    // A limit of -1 keeps trailing empty pieces, so the piece count minus one counts the message
    // exactly, once per list.
    assertEquals(page, 2, page.split(NO_SOLUTIONS, -1).length - 1);
    assertTrue(page.contains("alt=\"recent solutions\""));
  }

  @Test
  public void technicianSeesEverySolutionWithSignedInLinks() throws Exception {
    threeSolutions();
    String page = new Portal().signIn("alice", "alice");
    // The private solution now appears, marked by the red icon before its link.
    assertTrue(page, page.matches("(?s).*solution_icon_red.gif.*\\?solID=3.*"));
    assertTrue(page.contains("<a href=\"AddSolution.do?solID=3\""));
    assertTrue(page.contains("<a href=\"showTopicDetails.do?id=10\""));
    assertTrue(page.contains("NewWindow('RequesterDef.do?id=5&"));
  }

  @Test
  public void requesterSeesPublicSolutionsOnlyWithViewSolutions() throws Exception {
    threeSolutions();
    // Both users are requesters, but only the first holds ViewSolutions.
    Portal.user(6, "Rita", "rita", "Requester", "Blue", "ViewSolutions");
    Portal.user(7, "Rob", "rob", "Requester", "Blue");
    String page = new Portal().signIn("rita", "rita");
    assertTrue(page, page.contains("Reset VPN token"));
    assertFalse(page.contains("Internal audit"));

    page = new Portal().signIn("rob", "rob");
    // The refused requester still gets the no-solutions text but neither list.
    assertTrue(page, page.contains(NO_SOLUTIONS));
    assertFalse(page.contains("Reset VPN token"));
    assertFalse(page.contains("alt=\"recent solutions\""));
  }
}
