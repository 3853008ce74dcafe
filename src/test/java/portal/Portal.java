package portal;

import com.adventnet.servicedesk.server.utils.SDDataManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Scanner;

/** One browser's session with the started war, and the rows that tests put into its database. */
public class Portal {

  /**
   * Port of the started war, from the it.port property, default 8080.
   */
  private static final String BASE = "http://localhost:" + System.getProperty("it.port", "8080");

  private String cookie;

  /** GETs a page with this browser's session cookie and the given header pairs; returns its text. */
  public String get(String path, String... headers) throws Exception {
    HttpURLConnection con = open(path);
    // headers are name, value pairs. An odd count throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < headers.length; i += 2)
      con.setRequestProperty(headers[i], headers[i + 1]);
    return read(con);
  }

  /** Posts the page's login form and follows its redirect; returns the page it leads to. */
  public String signIn(String username, String password) throws Exception {
    HttpURLConnection con = open("/HomePage.do?fromCustomer=customerportal");
    con.setDoOutput(true);
    try (OutputStream out = con.getOutputStream()) {
      out.write(("username=" + URLEncoder.encode(username, "UTF-8") + "&password="
          + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
    }
    // Reading the response captures the session cookie that a successful sign-in sets.
    read(con);
    // Location is an absolute URL. getFile keeps its path and query so they can be joined to BASE.
    return get(new URL(con.getHeaderField("Location")).getFile());
  }

  private HttpURLConnection open(String path) throws Exception {
    HttpURLConnection con = (HttpURLConnection) new URL(BASE + path).openConnection();
    // Redirects are followed by hand, so a cookie set on a redirect response is not lost.
    con.setInstanceFollowRedirects(false);
    if (cookie != null)
      con.setRequestProperty("Cookie", cookie);
    return con;
  }

  private String read(HttpURLConnection con) throws Exception {
    String setCookie = con.getHeaderField("Set-Cookie");
    if (setCookie != null)
      cookie = setCookie.split(";")[0];
    // Fails the test with the URL and status code, instead of the IOException getInputStream would
    // throw.
    if (con.getResponseCode() >= 400)
      throw new AssertionError(con.getURL() + " answered " + con.getResponseCode());
    try (InputStream in = con.getInputStream(); Scanner text = new Scanner(in, "UTF-8")) {
      // \A makes the whole body one token. An empty body gives "".
      return text.useDelimiter("\\A").hasNext() ? text.next() : "";
    }
  }

  /** Runs an update on the war's database. */
  public static void sql(String sql, Object... params) throws Exception {
    // Writes straight to the war's database file, which AUTO_SERVER lets both processes open.
    try (Connection con = SDDataManager.getInstance().getConnection();
        PreparedStatement ps = con.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++)
        ps.setObject(i + 1, params[i]);
      ps.executeUpdate();
    }
  }

  /** Empties the tables, keeping the seeded product name and build number. */
  public static void reset() throws Exception {
    for (String table : new String[] {"SOLUTION", "SOLUTIONTOPIC", "USERPERMISSION", "SDUSER"})
      sql("DELETE FROM " + table);
    sql("DELETE FROM GLOBALCONFIG WHERE PARAMETER NOT IN ('ProductName', 'BuildNumber')");
  }

  public static void config(String parameter, String value) throws Exception {
    // MERGE on PARAMETER inserts or replaces, so a parameter may be set again within a test.
    sql("MERGE INTO GLOBALCONFIG KEY(PARAMETER) VALUES (?, ?)", parameter, value);
  }

  /** Adds a user with a password equal to the login name, and the given permissions. */
  public static void user(long id, String name, String login, String type, String theme,
      String... permissions) throws Exception {
    // Columns are ID, name, login, password, type, theme. The password is the login name.
    sql("INSERT INTO SDUSER VALUES (?, ?, ?, ?, ?, ?)", id, name, login, login, type, theme);
    for (String permission : permissions)
      sql("INSERT INTO USERPERMISSION VALUES (?, ?)", id, permission);
  }
}
