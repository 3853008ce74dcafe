/*
 * Stand-in for the help desk's sign-in service, which is not part of this code. POST /HomePage.do
 * with a LOGIN_NAME and its PASSWORD from SDUSER puts the user's userID in the session; either way
 * the browser is sent on to /NLSolutionHome.do. On every request it makes the session's user known
 * to FDServiceDeskUtil for that request only.
 */
package com.adventnet.servicedesk.login;

import com.adventnet.facilities.utils.FDServiceDeskUtil;
import com.adventnet.servicedesk.server.utils.SDDataManager;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SignInFilter implements Filter {

  public void init(FilterConfig config) {
  }

  public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
      throws IOException, ServletException {
    HttpServletRequest request = (HttpServletRequest) req;
    if (request.getServletPath().equals("/HomePage.do") && request.getMethod().equals("POST")) {
      Object userID = SDDataManager.getInstance().getValue(
          "SELECT USER_ID FROM SDUSER WHERE LOGIN_NAME = ? AND PASSWORD = ?",
          request.getParameter("username"), request.getParameter("password"));
      if (userID != null)
        request.getSession().setAttribute("userID", userID);
      ((HttpServletResponse) res).sendRedirect("/NLSolutionHome.do");
      return;
    }
    HttpSession session = request.getSession(false);
    FDServiceDeskUtil.getInstance().setUserID(session == null ? null : (Long) session.getAttribute("userID"));
    try {
      chain.doFilter(req, res);
    } finally {
      FDServiceDeskUtil.getInstance().setUserID(null);
    }
  }

  public void destroy() {
  }
}
