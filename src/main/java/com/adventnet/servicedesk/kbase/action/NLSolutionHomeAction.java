/*
 * Builds the knowledge-base home from two lists of at most ten solutions each. The user type comes
 * from FDServiceDeskUtil, which knows it only while the sign-in layer has set it for this
 * request's thread. Both lists come from one query that differs only in its ORDER BY.
 */
package com.adventnet.servicedesk.kbase.action;

import com.adventnet.facilities.utils.FDServiceDeskUtil;
import com.adventnet.servicedesk.server.utils.SDDataManager;
import com.adventnet.servicedesk.utils.ServiceDeskUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Start of the knowledge-base home: puts the 10 most viewed and the 10 newest solutions in the
 * request as "popularTopics" and "newTopics", or "nopermission" for a signed-in user who may not
 * view solutions, and forwards to the page.
 */
public class NLSolutionHomeAction extends Action {

  /**
   * Callers append the sort and the limit. When the parameter is true it admits every row, and
   * when false only public ones. The left join keeps solutions with no author, giving them a null
   * name and user ID.
   */
  private static final String SOLUTIONS = "SELECT S.SOLUTIONID, S.TITLE, S.DESCRIPTION, S.LASTUPDATEDTIME,"
      + " S.CREATEDTIME, S.NOOFHITS, U.FIRST_NAME, U.USER_ID, S.ISPUBLIC"
      + " FROM SOLUTION S LEFT JOIN SDUSER U ON S.CREATEDBY = U.USER_ID"
      + " WHERE S.ISPUBLIC OR ? ORDER BY ";

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws SQLException {
    String userType = FDServiceDeskUtil.getInstance().getUserType();
    if (userType != null)
      request.setAttribute("userType", userType);
    // Only signed-in users are checked here. isUserPermitted answers false without a session user,
    // so without the null test anonymous visitors would be refused.
    if (userType != null && !ServiceDeskUtil.getSDAuthorizationUtil().isUserPermitted(request, "ViewSolutions")) {
      request.setAttribute("nopermission", "true");
    } else {
      // Anonymous visitors and requesters see public solutions only.
      boolean all = userType != null && !userType.equals("Requester");
      request.setAttribute("popularTopics", getSolutions("S.NOOFHITS DESC", all));
      request.setAttribute("newTopics", getSolutions("S.CREATEDTIME DESC", all));
    }
    return mapping.findForward("page");
  }

  /**
   * order is spliced into the SQL text, not bound, so only the fixed clauses above may go here.
   * When nothing matches, the model has the query's columns but no rows.
   */
  private TableModel getSolutions(String order, boolean all) throws SQLException {
    try (Connection con = SDDataManager.getInstance().getConnection();
        PreparedStatement ps = con.prepareStatement(SOLUTIONS + order + " LIMIT 10")) {
      ps.setBoolean(1, all);
      ResultSet rs = ps.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      DefaultTableModel model = new DefaultTableModel();
      // Column labels become the model's column names, which the page's row tag uses as keys.
      for (int column = 1; column <= meta.getColumnCount(); column++)
        model.addColumn(meta.getColumnLabel(column));
      while (rs.next()) {
        Vector row = new Vector();
        for (int column = 1; column <= meta.getColumnCount(); column++)
          row.add(rs.getObject(column));
        model.addRow(row);
      }
      return model;
    }
  }
}
