package com.adventnet.servicedesk.server.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Opens connections to the help desk database and reads its GLOBALCONFIG settings. The database
 * file is named by the system property "sdp.db" (default ./data/sdp); its tables are created from
 * schema.sql when missing.
 */
public class SDDataManager {

  private static final SDDataManager INSTANCE = new SDDataManager();

  static {
    // Registers the driver with DriverManager, which does not find it in a web application's
    // class loader by itself.
    org.h2.Driver.load();
  }

  public static SDDataManager getInstance() {
    return INSTANCE;
  }

  public Connection getConnection() throws SQLException {
    // Opens a new connection on each call. DB_CLOSE_DELAY=-1 keeps the database open between
    // connections. AUTO_SERVER lets another process, such as the tests, share the file. INIT runs
    // schema.sql on every connection, so the script must be safe to repeat.
    return DriverManager.getConnection("jdbc:h2:file:" + System.getProperty("sdp.db", "./data/sdp")
        + ";AUTO_SERVER=TRUE;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
  }

  /** Runs a query with the given parameters and returns the first column of its first row, or null. */
  public Object getValue(String sql, Object... params) {
    try (Connection con = getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++)
        ps.setObject(i + 1, params[i]);
      ResultSet rs = ps.executeQuery();
      // A SQL NULL in the first row also gives null, the same as no row. Later rows are ignored.
      return rs.next() ? rs.getObject(1) : null;
    } catch (SQLException e) {
      // Callers need not handle SQLException. Failures arrive unchecked.
      throw new IllegalStateException(e);
    }
  }

  /** Returns the GLOBALCONFIG value of the parameter, or null when it is not set. */
  public String getGlobalConfig(String parameter) {
    return (String) getValue("SELECT PARAMVALUE FROM GLOBALCONFIG WHERE PARAMETER = ?", parameter);
  }

  public String getBuildNumber() {
    return getGlobalConfig("BuildNumber");
  }

  public String getProductName() {
    return getGlobalConfig("ProductName");
  }
}
