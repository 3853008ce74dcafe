/*
 * Builds the search panel for the current tab as HTML. It has two forms: a general search form
 * that posts to /SearchN.do and a locate form that posts to /SearchLocation.do. It also writes a
 * pop-up list of search targets, filtered by user type and permissions, and the browser script
 * that switches between the two forms. The top of _jspService works out the shared locals (tbName
 * and searchModule from the request attribute tabName, the label Select, the display styles
 * locateDiv and nonLocateDiv, and the Space and Kbase flags), and the markup below prints them.
 * Every label comes from a resource bundle chosen per request, so tabName is matched against
 * localized text. The tag pool must be created in _jspInit before any request and is released in
 * _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.adventnet.facilities.asset.util.FDAssetUtil;
import com.adventnet.facilities.utils.FDServiceDeskUtil;
import com.adventnet.servicedesk.utils.ResourcesUtil;
import com.adventnet.servicedesk.utils.SDAuthorizationUtil;
import com.adventnet.servicedesk.utils.ServiceDeskUtil;

import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class Locate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  /**
   * Part of the JspSourceDependent contract; returns the static field as it stands.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of PresentTag handlers that share the name and scope attribute set. A handler is borrowed
   * before the pop-up list is written and returned afterwards.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_scope_name;

  public void _jspInit() {
    // Runs once before any request, so the pool exists when _jspService borrows from it.
    _jspx_tagPool_logic_present_scope_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Gives pooled handlers back when the servlet is taken out of service; no request may use the
    // pool after this.
    _jspx_tagPool_logic_present_scope_name.release();
  }

  // Escapes a value so it can be written safely inside an HTML attribute.
  private static String escapeHtml(String value) {
    // The ampersand must be replaced first. Otherwise the entities added by the later replacements
    // would be escaped again, and "<" would come out as "&amp;lt;" instead of "&lt;".
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;");
  }

  /**
   * Called by the container for each request. It sets up the page context, computes the panel
   * state and writes the page. Any Throwable other than SkipPageException clears the unflushed
   * output and is passed to handlePageException; the finally block always releases the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments: no error page URL, the page needs a session, an 8192-byte buffer, and autoflush
      // on. Only output still in that buffer can be discarded by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was asked for a session, session is used below without a null
      // check.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\t \n\n\n\n\n");
// The bundle depends on the request, so every header label compared below is in the user's
// language. tabName must therefore hold the localized label for the matches to succeed.
ResourceBundle sbnd = ResourcesUtil.getInstance().getResourceBundle(request);
out.write('\n');
out.write('	');
// Shared permission checker used for ViewSpace, ViewInventoryWS, ViewRequests, ViewPurchaseOrder,
// ViewContract and ViewSolutions.
SDAuthorizationUtil sdAuthUtilInst = ServiceDeskUtil.getSDAuthorizationUtil();
out.write('	');
out.write('\n');
out.write('	');
 
	// The request attribute tabName must be set before this page runs, because toString() is
	// called on it directly. The same value is read again as searchModule, which is then compared
	// against the bundle labels.
	String tbName = request.getAttribute("tabName").toString();
	// userType is read from the session and may be missing; the comparison below and the pop-up
	// list further down both allow for that.
	String usrType=(String) session.getAttribute("userType");
	// The cast requires tabName to be a String, while tbName above accepts any object. If the
	// attribute is missing, the comparison at the module check fails on null.
	String searchModule = (String)request.getAttribute("tabName");
	// IconToDisplay is printed as the CSS class of the selected-filter icon in both forms.
	String IconToDisplay = FDAssetUtil.getInstance().getIconDisplay(request,searchModule);
		
	String searchTextToDisplay = FDAssetUtil.getInstance().getTextToDisplay(request,searchModule);
	
	// Writes both values to standard output on every request.
	System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@IconToDisplay="+IconToDisplay+"     searchTextToDisplay="+searchTextToDisplay);
	// Default label only; later branches may overwrite it. For example, a requester on the Home
	// tab with Space disabled keeps the requests label here, then takes the branch for the four
	// general tabs and gets searchTextToDisplay.
	String Select=sbnd.getString("sdp.header.requests");
		// Space is switched on for the whole application by module; Kbase starts on and is only
		// cut back for requesters.
		boolean isSpaceEnabledforLocate=FDServiceDeskUtil.getInstance().isModuleEnabled("Space");
		boolean isKbaseEnabledforLocate=true;
		if("Requester".equals(usrType))
		{
			boolean isSpaceEnabledForReq=FDServiceDeskUtil.getInstance().isSpaceEnabledForReq();	
			boolean isKbaseEnabledForReq=FDServiceDeskUtil.getInstance().isKbaseEnabledForReq();
			// A requester without Space access loses the locate option, and the icon is forced to
			// requestIcon.
			if(isSpaceEnabledForReq==false)
			{
				isSpaceEnabledforLocate=false;
				IconToDisplay="requestIcon";
	 		}
			if(isKbaseEnabledForReq==false)
				isKbaseEnabledforLocate=false;
		}
		if(isSpaceEnabledforLocate)
		{
			Select = sbnd.getString("sdp.Locate.Employee");
		}
			// The selectName parameter is escaped because Select is printed into attribute values.
			// It survives only when neither branch below assigns Select, that is, a tab outside
			// both label lists while locate is not permitted.
			if(request.getParameter("selectName")!=null)
				Select=escapeHtml(request.getParameter("selectName"));
	String locateDiv="none";
	String nonLocateDiv="none";
	// Tabs that name a searchable module show the search form and hide the locate form.
	if(searchModule.equals(sbnd.getString("sdp.header.requests")) || searchModule.equals(sbnd.getString("sdp.header.inventory")) || searchModule.equals(sbnd.getString("sdp.header.purchase")) || searchModule.equals(sbnd.getString("sdp.header.contracts")) || searchModule.equals(sbnd.getString("sdp.header.solutions")))	
	{
		Select=searchTextToDisplay;
		locateDiv="none";
		nonLocateDiv="block";
	}
else
{
	// Other tabs open on the locate form only when Space is on and the user has ViewSpace.
	// Otherwise the four general tabs fall back to the search form. Any remaining tab leaves both
	// divs at none until selectFromList shows one of them.
	if(isSpaceEnabledforLocate && sdAuthUtilInst.isUserPermitted(request, "ViewSpace"))
	{
	Select = sbnd.getString("sdp.Locate.Employee");
	locateDiv="block";
	nonLocateDiv="none";
	}
	else if(tbName.equals(sbnd.getString("sdp.header.home")) || tbName.equals(sbnd.getString("sdp.header.admin")) || tbName.equals(sbnd.getString("sdp.header.reports")) || tbName.equals(sbnd.getString("sdp.header.support")))
		{
			Select=searchTextToDisplay;
			locateDiv="none";
			nonLocateDiv="block";
		}
}

// showSearchOptions removes the list element from the page and passes its markup to showDialog.
// The later lookup by id can therefore only find a copy that the dialog has put back.
out.write("\n<SCRIPT language=JavaScript src=\"/scripts/validation.js\"></SCRIPT>\n<script>\n\t\nfunction showSearchOptions(EleSearch, attributes){\n\telementSearch = document.getElementById(EleSearch);\n\teleVarSearch  = elementSearch.outerHTML;\n\telementSearch.outerHTML = '';\n\tshowDialog(eleVarSearch, attributes);\n\tdocument.getElementById(EleSearch).style.display = 'block';\t\t\n}\n</script>\n\t\t\t\n\t<div class=\"portletcontent\" id=\"Locate\">\t\n\t\t<div id=\"SearchForm\" style=\"display:");
      // Display style for the search form: block or none, as chosen above.
      out.print(nonLocateDiv);
      out.write(";\">\n\t\t\t<form name=\"SearchNForm\" method=\"post\" action=\"/SearchN.do\" onsubmit=\"return setSelectedValue()\">\t\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" >\n\t\t\t<tr>\n\t\t\t\t<td>\t\n\t\t\t\t<a class=\"hover_drop\" href=\"Javascript:Void(0)\" onclick=\"showSearchOptions('SearchList', 'closeOnBodyClick=yes, position=relative,top=0, left=0, width=193, closeButton=no');\" onfocus=\"this.blur();\"><strong id=\"SearchFilter_Selected\"  class=\"");
      out.print(IconToDisplay);
      out.write("\">&nbsp;<!--img id=\"Filter_Selected\" src=\"../images/icon_bg_locate.png\" title=\"Locate User\"  /--></strong><i class=\"rt\">&nbsp;</i></a>\n\t\t\t\t\n\t\t\t\t\t");
 // Sets the hidden selectName that setSelectedValue checks. My Details with Kbase on uses
 // solutions. A tab outside the four general tabs uses Select. The general tabs use requests.
 if(request.getAttribute("tabName").toString().equals(sbnd.getString("sdp.header.mydetails")) && isKbaseEnabledforLocate) { 
      out.write("\t\n\t\t\t\t\t<input type=\"hidden\" name=\"selectName\" value=\"");
      out.print(sbnd.getString("sdp.header.solutions"));
      out.write("\" />\n\t\t\t\t\t");
 } 
        else if(!tbName.equals(sbnd.getString("sdp.header.home")) && !tbName.equals(sbnd.getString("sdp.header.admin")) && !tbName.equals(sbnd.getString("sdp.header.reports")) &&!tbName.equals(sbnd.getString("sdp.header.support"))) { 
      out.write("<input type=\"hidden\" name=\"selectName\" value=\"");
      out.print(Select);
      out.write("\" />\n\t\t\t\t\t\t");
 } else { 
      out.write("\n\t\t\t\t\t<input type=\"hidden\" name=\"selectName\" value=\"");
      out.print(sbnd.getString("sdp.header.requests"));
      out.write("\" />\n\t\t\t\t\t\t");
 } 
      out.write("\n\n\t\t\t\t<input type=\"hidden\" value=\"");
      // Requester label kept in the page; if selectName equals it, setSelectedValue opens a
      // requester pop-up instead of submitting.
      out.print(sbnd.getString("sdp.header.requester"));
      // searchinTabValue is the placeholder text that valueClear is given on focus and blur. It is
      // reset for the general tabs and by selectFromList.
      out.write("\" id=\"requesterKey\">\n\t\t\t\t<script>\n\t\t\t\t\tvar searchinTabValue = \"");
      out.print(sbnd.getString("sdp.header.search"));
      out.write("\" + \" \" + \"");
      out.print(request.getAttribute("tabName").toString());
      out.write("\";\n\t\t\t\t</script>\t\t\t\n\t\t\t\t");
 // Initial text of the search box. With a search label of "Search" and tab "Assets" it becomes
 // "Search Assets". My Details uses the look-for-resolution label. The four general tabs use
 // "Search" plus the requests label, matching the placeholder reset just below.
 String searchTextValue= sbnd.getString("sdp.header.search") + " " + request.getAttribute("tabName").toString(); 
 
				if(tbName.equals(sbnd.getString("sdp.header.mydetails")))
				searchTextValue = sbnd.getString("sdp.requests.viewrequest.lookresolution");
 
				if(tbName.equals(sbnd.getString("sdp.header.home")) || tbName.equals(sbnd.getString("sdp.header.admin")) || tbName.equals(sbnd.getString("sdp.header.reports")) ||tbName.equals(sbnd.getString("sdp.header.support")))
				{
				searchTextValue = sbnd.getString("sdp.header.search") + " " + sbnd.getString("sdp.header.requests");
      out.write("\n\t\t\t\t\t<script>\n\t\t\t\t\t\tsearchinTabValue = \"");
      out.print(sbnd.getString("sdp.header.search"));
      out.write("\" + \" \" + \"");
      out.print(sbnd.getString("sdp.header.requests"));
      out.write("\";\n\t\t\t\t\t//\talert(searchinTabValue);\n\t\t\t\t</script>\n\t\t\t\t");
 
				}
      out.write("\n\t\t\t\t</td>\n\t\t\t\t\t<td class=\"text\" style=\"padding-left:0;\">\n\t\t\t\t\t<input type=\"text\" name=\"searchText\" value=\"");
      // For My Details this value differs from searchinTabValue, which stays "Search" plus the tab
      // name.
      out.print(searchTextValue);
      out.write("\" onfocus=\"valueClear(this, searchinTabValue)\" onblur=\"valueClear(this, searchinTabValue)\" /> \n\t\t\t\t\t<i class=\"rt\">&nbsp;</i>\n\t\t\t\t<td class=\"goButton\">\n\t\t\t\t<input type=\"submit\" name=\"submitbutton\" value=\"");
      out.print(sbnd.getString("sdp.leftpanel.search.go"));
      out.write("\" onfocus=\"this.blur();\" title=\"");
      out.print(sbnd.getString("sdp.leftpanel.search.go"));
      out.write("\">\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</form>\n\t\t\t</div>\n\t\t\t<div id=\"LocateForm\" style=\"display:");
      // Display style for the locate form, complementary to the search form when one of the
      // branches above chose.
      out.print(locateDiv);
      // ShowResults picks the action and submits the form itself. It always returns false, so the
      // browser never submits the form a second time.
      out.write(";\">\n\t\t\t<form name=\"SearchLocationForm\" method=\"post\" action=\"/SearchLocation.do\" onsubmit=\"return ShowResults()\">\n\t\t\t<table  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" >\n\t\t\t<tr>\n\t\t\t\t<td>\t\n\t\t\t\t<a class=\"hover_drop\" href=\"Javascript:Void(0)\" onclick=\"showSearchOptions('SearchList', 'closeOnBodyClick=yes, position=relative,top=0, left=-2, width=193, closeButton=no');\" id=\"LocateSearchFilter\" onfocus=\"this.blur();\">\n\t\t\t\t<strong id=\"Filter_Selected\" class=\"");
      out.print(IconToDisplay);
      out.write("\">&nbsp;<!--img id=\"Filter_Selected\" src=\"/images/icon_userLocate.png\" title=\"");
      out.print(Select);
      out.write("\"  /--></strong><i class=\"rt\">&nbsp;</i>\n\t\t\t\t</a>\n\t\t\t\t<input type=\"hidden\" value=\"");
      // ShowResults reads this selectName to choose a URL, and changeFilter overwrites it when the
      // user picks a locate entry.
      out.print(Select);
      out.write("\" name=\"selectName\" />\t\t\t\n\t\t\t\t");
 String input = "";
				if(request.getParameter("searchText")!=null)
				input =  request.getParameter("searchText");
      out.write("\n\t\t\n\t\t\t\t<input type=\"hidden\" name=\"locate\" value=\"locate\" />\n\t\t\t\t</td>\n\t\t\t\t<td class=\"text\" style=\"padding-left:0\">\n\t\t\t\t<input type=\"text\" name=\"searchText\" value=\"");
      // Starts as searchTextToDisplay; the script's searchType variable starts as "Locate
      // Employee" and becomes the placeholder after a pick.
      out.print(searchTextToDisplay);
      out.write("\" onfocus=\"valueClear(this, searchType)\" onblur=\"valueClear(this, searchType)\"/>\n\t\t\t\t<i class=\"rt\">&nbsp;</i>\n\t\t\t\t<td class=\"goButton\">\n\t\t\t\t<input type=\"submit\" value=\"");
      out.print(sbnd.getString("sdp.leftpanel.search.go"));
      out.write("\"  onfocus=\"this.blur();\" />\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</form>\n\t\t\t</div>\n\t\t\t<div id=\"Filter_Container\" class=\"hover_drop\" style=\"display:none;\">\n\t\t\t\t\n\t\t\t</div>\n\n\t\t\t<!-- The below div was overridding one of the containers in Preventive maintenace...thus now comment untill an issue arises.-->\n\t\t\t<!--div id=\"listview\"></div-->\n\t\n\t\t\t");
      // The body, which holds the SearchList pop-up, is written only when the session holds
      // userType. Without it, no list is written for showSearchOptions to open.
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_scope_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("userType");
      _jspx_th_logic_present_0.setScope("session");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      // The body is written again for as long as doAfterBody asks for EVAL_BODY_AGAIN.
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n\t\t\t<!--Facilities::::::::::-->\n\t\t\t<!--logic:equal name=\"userType\" scope=\"session\" value=\"Technician\"-->\n\t\t\t<!--Facilities End::::::::::-->\n\t\t\t<div id=\"SearchList\" class=\"portlet menuPopUp\" style=\"display:none;\">\n\t\t\t    <div class=\"portletcontent\" style=\"border:0px;\">\t\t\n\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr valign=\"top\" class=\"top\">\n\t\t\t\t\t<td class=\"lt\"></td><td class=\"ct\">\n\t\t\t\t\t");
 // Employee and asset entries need a known user type other than Requester; the asset entry also
 // needs ViewInventoryWS. Their searchType of locate sends selectFromList to the locate form.
 if(usrType!=null&& !usrType.equals("Requester")){ 
          out.write("\t\n\t\t\t\t\t<a href=\"javascript:void(0);\" searchType=\"locate\" class=\"employeeIcon\" onclick=\"selectFromList(this);\">");
          out.print(sbnd.getString("sdp.Locate.Employee"));
          out.write("</a>\n\t\t\t\t\t");
 } 
 if(usrType!=null&& !usrType.equals("Requester")) { 
 if(sdAuthUtilInst.isUserPermitted(request, "ViewInventoryWS")){ 
          out.write("\n\t\t\t\t\t<a href=\"javascript:void(0);\" searchType=\"locate\" class=\"assetIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.Locate.Asset"));
          out.write("</a>\n\t\t\t\t\t");
 } 
 } 
 if(isSpaceEnabledforLocate && sdAuthUtilInst.isUserPermitted(request, "ViewSpace")){ 
 } 
						// searchModule is overwritten here so that the solutions entry is drawn as
						// selected on My Details.
						if(request.getAttribute("tabName").toString().equals(sbnd.getString("sdp.header.mydetails")) && isKbaseEnabledforLocate)
							{
								searchModule=sbnd.getString("sdp.header.solutions");
							}
							System.out.println(" searchModule "+searchModule);
							System.out.println(" locale &&&&& "+request.getLocale());
          out.write("\n\t\t\t\t\t<!--Facilities::::::::::::::::-->\n\t\t\t\t\t\n\t\t\t\t\t");
 // Each module entry needs its own permission and carries searchType search. The entry matching
 // searchModule also gets the selected class.
 if(sdAuthUtilInst.isUserPermitted(request, "ViewRequests")) { 
 // The entry whose module matches searchModule gets the extra "selected" class. The reports tab
 // also marks requests as selected.
 if((searchModule !=null && (searchModule.equals(sbnd.getString("sdp.header.requests")) || searchModule.equals(sbnd.getString("sdp.header.reports"))))) { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"selected requestIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.requests"));
          out.write("</a>\n\t\t\t\t\t\t");
 } else { 
          out.write("\t\t\t\t\t\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"requestIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.requests"));
          out.write("</a>\n\n\t\t\t\t\t\t");
 } 
 } 
          out.write("\n\t\t\t\t\t\t");
 if(sdAuthUtilInst.isUserPermitted(request, "ViewPurchaseOrder")) { 
 if(searchModule!=null && searchModule.equals(sbnd.getString("sdp.header.purchase"))) { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"selected purchaseIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.purchase"));
          out.write("</a>\n\t\t\t\t\t\t");
 } else { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"purchaseIcon\" onClick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.purchase"));
          out.write("</a>\n\t\t\t\t\t\t");
 }
 					} 
 if(sdAuthUtilInst.isUserPermitted(request, "ViewContract")) { 
 if(searchModule!=null&&searchModule.equals(sbnd.getString("sdp.header.contracts"))) { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"selected contractIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.contracts"));
          out.write("</a>\n\t\t\t\t\t\t");
 } else { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"contractIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.contracts"));
          out.write("</a>\n\t\t\t\t\t\t");
 }
 					} 
 // Solutions also depends on the Kbase flag, so a requester with Kbase disabled never sees it.
 if(sdAuthUtilInst.isUserPermitted(request, "ViewSolutions") && isKbaseEnabledforLocate) { 
 if(searchModule!=null && searchModule.equals(sbnd.getString("sdp.header.solutions"))) { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"selected kbaseIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.solutions"));
          out.write("</a>\n\t\t\t\t\t\t");
 } else { 
          out.write("\n\t\t\t\t\t\t<a href=\"Javascript:void(0)\" searchType=\"search\" class=\"kbaseIcon\" onclick=\"selectFromList(this)\">");
          out.print(sbnd.getString("sdp.header.solutions"));
          out.write("</a></li>\n\t\t\t\t\t\t");
 } 
 } 
          out.write("\n\t\t\t\t\t\n\t\t\t\t\n\t\t\t\t\n\t\t\t\t</td>\t\n\t\t\t\t<td class=\"rt\"></td>\t\t\t\t\t\n\t\t\t\t</tr>\n\t\t\t\t<tr class=\"bottom\"><td class=\"lt\"></td><td class=\"ct\"></td><td class=\"rt\"></td></tr>\t\n\t\t\t\t</table>\n\t\t\t     </div>\n\t\t\t</div>              \n        \t<!--/logic:equal-->\n\t\t\t");
          // Asks the tag whether to write the body again; any other result ends the loop.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the method returns without returning the handler to the pool; the finally
      // block still releases the page context.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // Hands the handler back to the pool only after doEndTag has finished with it.
      _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_0);
      // setSelectedValue rejects empty text and the literal English word Search, which is not the
      // bundle label. It then opens a requester pop-up with the URL-encoded text when selectName
      // equals requesterKey.
      out.write("\n\t\t</div>\t\n\t\n\t\t\n\t\n\t\n\t<div id=\"divToShow\"></div>\n\t<script>\n\t\t\n\t\tfunction setSelectedValue()\n\t\t{\n\t\t\tif(isEmpty(document.SearchNForm.searchText.value) || document.SearchNForm.searchText.value == 'Search')\n\t\t\t{\n\t\t\t\talert('");
      out.print(sbnd.getString("sdp.solutions.header.search.jserror"));
      // selectFromList sends entries whose searchType is not search to the locate form through
      // changeFilter. Search entries copy their text into selectName and the placeholder and copy
      // their class onto the icon. Both paths close the dialog.
      out.write("');\n\t\t\t\tdocument.SearchNForm.searchText.focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\t\tvar y=document.getElementById(\"requesterKey\").value;\n\t\t\t\tif(document.SearchNForm.selectName.value == y)\n\t\t\t\t{\n\t\t\t\t\tNewWindow('RequesterDef.do?pop=true&forwardedFrom='+encodeURIComponent(document.SearchNForm.searchText.value),'searchuser','700','500','yes','center');\n\t\t\t\t\treturn false;\n\t\t\t\t}\n\t\t\treturn true;\t\n\t\t}\n\t\t\n\t\tfunction selectFromList(source){\n\t\t\tif(source.getAttribute(\"searchType\") != \"search\"){\n\t\t\t\tHide('SearchForm');\n\t\t\t\tShow('LocateForm');\n\t\t\t\tchangeFilter(source);\n\t\t\t}\n\t\t\telse{\n\t\t\t\tShow('SearchForm');\n\t\t\t\tHide('LocateForm');\n\t\t\t//\talert(SearchNForm);\n\t\t\t\tdocument.SearchNForm.selectName.value = source.innerHTML;\n\t\t\t\tsearchinTabValue = \"");
      out.print(sbnd.getString("sdp.header.search"));
      out.write("\" + \" \" + source.innerHTML;\n\t\t\t\tdocument.SearchNForm.searchText.value = \"");
      out.print(sbnd.getString("sdp.header.search"));
      // changeFilter matches the clicked entry's text against bundle labels printed from the
      // server. The list and the script must therefore use the same bundle, or no branch matches
      // and searchType keeps its last value.
      out.write("\" + \" \" + source.innerHTML;\n\t\t\t\tdocument.SearchNForm.searchText.focus();\n\t\t\t\tvar SearchFilter_Selected = document.getElementById('SearchFilter_Selected');\n\t\t\t\tSearchFilter_Selected.className = source.className;\n\t\t\t\t\n\t\t\t}\n\t\t\tcloseDialog();\n\t\t}\n\t\t\n\t\t\n\t\t\n\t\tvar searchType = \"Locate Employee\";\n\t\tfunction changeFilter(source){\n\t\t\tvar Filter_Selected = document.getElementById('Filter_Selected');\t\t\n\t\t\tif(source.innerHTML == \"");
      out.print(sbnd.getString("sdp.Locate.Employee"));
      out.write("\")\n\t\t\t{\n\t\t\t\tFilter_Selected.className=\"employeeIcon\";\n\t\t\t\t//alert(\"Locate Employee\");\n\t\t\t\tsearchType = \"Locate Employee\";\t\t\t\t\n\t\t\t}\n\t\t\telse if(source.innerHTML == \"");
      out.print(sbnd.getString("sdp.Locate.Asset"));
      out.write("\")\n\t\t\t{\n\t\t\t\tFilter_Selected.className=\"assetIcon\";\n\t\t\t\t//alert(\"Locate Asset\");\n\t\t\t\tsearchType = \"Locate Resource\";\n\t\t\t}\n\t\t\telse if(source.innerHTML == \"");
      out.print(sbnd.getString("fd.space.quicklinks.createLevel3"));
      out.write("\")\n\t\t\t{\n\t\t\t\tFilter_Selected.className=\"roomIcon\";\n\t\t\t//\talert(\"Locate Room\");\n\t\t \t\tsearchType = \"Locate Room\";\n\t\t\t}\n\t\t\tdocument.SearchLocationForm.selectName.value = source.innerHTML; \n");
      // ShowResults rejects text that is empty or still equal to the placeholder. It then picks a
      // URL by selectName: employee and room go to /SearchLocation.do, asset goes to the relative
      // SearchN.do, and an unknown label submits nothing.
      out.write("\t\t\tdocument.SearchLocationForm.searchText.value = searchType;\n\t\t\tdocument.SearchLocationForm.searchText.focus();\n\n\t\t\tShowHide('Filter_Container');\n\t\t}\n\t\tfunction ShowResults()\n\t\t{\n\t\tSearchType=document.SearchLocationForm.selectName.value;\n\t\tsearchText=document.SearchLocationForm.searchText.value;\n\t\t\turl='';\t\t\t\n\t\t\tif(searchText == searchType ||(searchText==\"\" || searchText==null))\n\t\t\t{\t\t\t\t\n\t\t\t\talert(\"");
      out.print(sbnd.getString("fd.locate.alertmsg"));
      out.write("\");\t\t\t\t\n\t\t\t\tdocument.SearchLocationForm.searchText.focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\tif(searchText!=\"\" && searchText!=null)\n\t\t\t{\n\n\t\t\t//\talert(SearchType+\":::::\"+\"");
      out.print(sbnd.getString("fd.space.quicklinks.createLevel3"));
      out.write("\"+\"==\"+(SearchType==\"");
      out.print(sbnd.getString("fd.space.quicklinks.createLevel3"));
      out.write("\"));\t\n\t\t\t\tvar i=0;\n\t\t\t\tif(SearchType==\"");
      out.print(sbnd.getString("sdp.Locate.Employee"));
      out.write("\")\n\t\t\t\t{\n\t\t\t\t\ti++;\n\t\t\t\t\turl=\"/SearchLocation.do\"\n\t\t\t\t}\n\t\t\t\telse if(SearchType==\"");
      out.print(sbnd.getString("sdp.Locate.Asset"));
      out.write("\")\n\t\t\t\t{\n\t\t\t\t\ti++;\n\t\t\t\t\turl=\"SearchN.do\";\n\t\t\t\t}\n\t\t\t\telse if(SearchType==\"");
      out.print(sbnd.getString("fd.space.quicklinks.createLevel3"));
      out.write("\")\n\t\t\t\t{\n\t\t\t\t\ti++;\n\t\t\t\t\turl=\"/SearchLocation.do\"\n\t\t\t\t}\n\t\t\t\tif(i!=0)\n\t\t\t\t{\n\t\t\t\t\tdocument.SearchLocationForm.action=url;\n\t\t\t\t\tdocument.SearchLocationForm.submit();\n\t\t\t\t}\n\t\t\t\telse\n\t\t\t\t{\n\t\t\t\t\treturn false;\n\t\t\t\t}\n\t\t\t}\n\t\t\treturn false;\n\t\t\t\t\t\t\n\t\t}\n\t\t</script>\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. For any other error, unflushed output is
      // discarded and the page context handles the error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
