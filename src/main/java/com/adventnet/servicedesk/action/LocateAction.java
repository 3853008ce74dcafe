package com.adventnet.servicedesk.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** Start of the search and locate box: puts the tabName parameter in the request for the page. */
public class LocateAction extends Action {

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) {
    // An absent tabName gives null, which the servlet API treats as removing the attribute.
    request.setAttribute("tabName", request.getParameter("tabName"));
    return mapping.findForward("page");
  }
}
