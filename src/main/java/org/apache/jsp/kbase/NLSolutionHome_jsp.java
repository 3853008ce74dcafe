/*
 * Renders the customer-facing knowledge base home page as one HTML response. It picks stylesheet
 * and script links from the session, locale and theme, then writes a header with logo and a
 * solution search form, a login box, a links box and two solution lists. The request must carry
 * the list data as attributes: popularTopics and newTopics feed the lists through table model and
 * row tags, nopermission swaps in a no-solutions message, and requestProps switches each row to a
 * checkbox plus popup link. Tag handlers come from pools created in _jspInit, are borrowed and
 * returned inside _jspService, and the pools are released in _jspDestroy. Titles, descriptions,
 * author names and topic names pass through escapeHtml before they are printed.
 */
package org.apache.jsp.kbase;

import com.adventnet.facilities.asset.util.FDAssetUtil;
import com.adventnet.facilities.utils.FDServiceDeskUtil;
import com.adventnet.servicedesk.common.DateTime;
import com.adventnet.servicedesk.common.StringUtil;
import com.adventnet.servicedesk.kbase.util.SolutionUtil;
import com.adventnet.servicedesk.server.utils.SDDataManager;
import com.adventnet.servicedesk.utils.ResourcesUtil;
import com.adventnet.servicedesk.utils.SDResourceBundle;
import com.adventnet.servicedesk.utils.ServiceDeskUtil;
import com.adventnet.webclient.components.table.RowTag;
import com.adventnet.webclient.components.table.TableModelTag;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet for the page. All request work happens in _jspService and its search-box helper. The
 * instance fields hold only tag pools, which every request served by this instance shares.
 */
public final class NLSolutionHome_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the three fragments included into this page. getDependants hands them to the
   * container so it can tell which files the page depends on.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 3 matches the three paths added below; the vector still grows if
    // more are added.
    _jspx_dependants = new Vector(3);
    _jspx_dependants.add("/jsp/SDPIncludes.jspf");
    _jspx_dependants.add("/jsp/HelpdeskIncludes.jspf");
    _jspx_dependants.add("/kbase/SolutionSummary.jspf");
  }


  /**
   * Each pool caches handlers for one tag with one fixed set of attributes. A handler is taken
   * with get, configured and run, and handed back with reuse only after its doEndTag returns
   * normally.
   */
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  /**
   * Used only by _jspx_meth_html_text_0, for the search text box.
   */
  private TagHandlerPool _jspx_tagPool_html_text_styleClass_style_property_onfocus_onblur_value_nobody;
  private TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_submit_styleClass_property_onclick_titleKey;
  /**
   * Serves every logic:present check on the page. At top level it serves nopermission twice,
   * popularTopics and newTopics. Inside each of the three row loops it serves requestProps twice
   * per row.
   */
  private TagHandlerPool _jspx_tagPool_logic_present_scope_name;
  /**
   * Two table models draw from this pool, one bound to popularTopics and one to newTopics.
   */
  private TagHandlerPool _jspx_tagPool_adtab_tableModel_dataSource;
  /**
   * Three row loops use it: two alternative loops under the popular model and one under the recent
   * model.
   */
  private TagHandlerPool _jspx_tagPool_adtab_rows_originalValuesRequired;
  /**
   * One multibox is taken per rendered row, and only when requestProps is present.
   */
  private TagHandlerPool _jspx_tagPool_html_multibox_value_property_nobody;
  /**
   * Pairs with the requestProps present checks, so each row gets either the popup title link or
   * the plain one.
   */
  private TagHandlerPool _jspx_tagPool_logic_notPresent_scope_name;

  /**
   * Returns the shared static vector itself, so a caller that changes it changes what every later
   * call sees.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Escapes the five characters that have meaning in HTML text and in quoted attribute values, so
   * database text can be printed into markup. Null comes back as null, and out.print then writes
   * it as the text "null". For example, Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;.
   */
  private static String escapeHtml(String s) {
    if (s == null)
      return null;
    // The extra 16 characters leave room for a few entities before the builder must grow. Each
    // escaped character adds 3 to 5 characters; for example, one & adds 4.
    StringBuilder sb = new StringBuilder(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The apostrophe becomes a numeric entity, so an escaped value cannot close a
        // single-quoted attribute value either.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Runs once, before the first request is served. Every pool field must be assigned here, because
   * _jspService and the helper call get and reuse on these fields without checking them for null.
   */
  public void _jspInit() {
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleClass_style_property_onfocus_onblur_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleClass_property_onclick_titleKey = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_scope_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_adtab_tableModel_dataSource = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_adtab_rows_originalValuesRequired = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notPresent_scope_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the container takes the servlet out of service. Releasing the pools empties them, so
   * no request may use them afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_text_styleClass_style_property_onfocus_onblur_value_nobody.release();
    _jspx_tagPool_html_hidden_value_property_nobody.release();
    _jspx_tagPool_html_submit_styleClass_property_onclick_titleKey.release();
    _jspx_tagPool_logic_present_scope_name.release();
    _jspx_tagPool_adtab_tableModel_dataSource.release();
    _jspx_tagPool_adtab_rows_originalValuesRequired.release();
    _jspx_tagPool_html_multibox_value_property_nobody.release();
    _jspx_tagPool_logic_notPresent_scope_name.release();
  }

  /**
   * Builds the whole page in one pass, top to bottom, on the page writer. Each tag follows the
   * same cycle: take a handler from its pool, set page context and parent, set attributes, call
   * doStartTag, repeat the body while doAfterBody returns EVAL_BODY_AGAIN, then call doEndTag. A
   * SKIP_PAGE result from doEndTag returns at once and leaves the rest of the page unwritten. Any
   * other throwable ends up in the catch block at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The default factory supplies the page context, which bundles request, response, session
      // and writer for this call.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on, so output is flushed whenever the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out because out is swapped for body content buffers while some tags run,
      // and the catch block needs the original page writer.
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n");
      // The user type from the helper is mirrored into the session. It is stored when present and
      // different from the stored value, and removed when null, so later session checks on
      // userType see the current value.
      String utype = FDServiceDeskUtil.getInstance().getUserType();
      if (utype != null && !(utype.equals(session.getAttribute("userType"))))
        session.setAttribute("userType", utype);
      if (utype == null)
        session.removeAttribute("userType");

      String loginname = (String) request.getAttribute("loginName");

      // Supplies, through getString, the localized labels printed below.
      SDResourceBundle bnd = new SDResourceBundle(request);

      String bdNum = SDDataManager.getInstance().getBuildNumber();
      Locale locale = ResourcesUtil.getInstance().getLocale(request);
      // A locale whose trimmed language equals zh, ignoring case, yields /style/style_zh.css. Any
      // other language, or a null locale, yields /style/style.css.
      String cssStr = "/style/" + (locale != null && locale.getLanguage().trim().equalsIgnoreCase("zh") ? "style_zh.css" : "style.css");

      // The CSS_SET request attribute records that the icon and main stylesheet were already
      // written for this request. Any other page included in the same request that runs the same
      // check will not write them a second time.
      if (request.getAttribute("CSS_SET") == null)
      {
        out.write("\n");
        out.write("\t<link rel=\"SHORTCUT ICON\" href=\"/images/favicon.ico\"/>\n");
        out.write("\t<link type=\"text/css\" rel=\"stylesheet\" href=\"");
        out.print(cssStr);
        out.write('?');
        out.print(bdNum);
        out.write("\"/>\n");
        out.write("\t<!--link type=\"text/css\" rel=\"stylesheet\" href=\"/custom/style/custom_style.css?");
        out.print(bdNum);
        out.write("\"-->\n");
        out.write("\t");
        request.setAttribute("CSS_SET", "true");
      }

      String viewtype = (String) request.getAttribute("tabName");
      ResourceBundle bnd1 = ResourcesUtil.getInstance().getResourceBundle(request);
      // The asset stylesheet is added only when the tabName request attribute equals one of three
      // localized header labels. Because the comparison uses resource bundle text, it depends on
      // the request's language. A null tabName skips it.
      if (viewtype != null && (viewtype.equals(bnd1.getString("sdp.header.inventory")) || viewtype.equals(bnd1.getString("sdp.header.purchase")) || viewtype.equals(bnd1.getString("sdp.header.contracts"))))
      {
        out.write("\n");
        out.write("<link href=\"/style/assetStyle.css\" rel=\"stylesheet\" type=\"text/css\">\n");
      }
      out.write('\n');

      // With a userType in the session, the full script loader is linked and called with the
      // context path, build number and locale. Without one, only the common and validation scripts
      // are linked.
      if (request.getSession().getAttribute("userType") != null) {
        out.write("\n");
        out.write("<script type=\"text/javascript\" src=\"");
        out.print(request.getContextPath());
        out.write("/scripts/IncludeSDPScripts.js?");
        out.print(bdNum);
        out.write("\"></script>\n");
        out.write("<script>includeSDPScripts('");
        out.print(request.getContextPath());
        out.write("', true, '");
        out.print(bdNum);
        out.write("','");
        out.print(locale.toString());
        out.write("');</script>\n");
        out.write("<script>includeScripts('");
        out.print(request.getContextPath());
        out.write("');</script>\n");
        out.write("<script>\n");
        out.write("/***********************************************\n");
        out.write("* AnyLink Drop Down Menu- \u00ef\u00bf\u00bd Dynamic Drive (www.dynamicdrive.com)\n");
        out.write("* This notice MUST stay intact for legal use\n");
        out.write("* Visit http://www.dynamicdrive.com/ for full source code\n");
        out.write("***********************************************/\n");
        out.write("</script>\n");
      }
      else
      {
        out.write("\n");
        out.write("<script language=\"javascript\" type=\"text/javascript\" src=\"");
        out.print(request.getContextPath());
        out.write("/scripts/common.js?");
        out.print(bdNum);
        out.write("\"></script>\n");
        out.write("<script language=\"javascript\" type=\"text/javascript\" src=\"");
        out.print(request.getContextPath());
        out.write("/scripts/validation.js?");
        out.print(bdNum);
        out.write("\"></script>");
      }

      String userType = (String) session.getAttribute("userType");

      out.write("\n");
      out.write("<link type=\"text/css\" rel=\"stylesheet\" href=\"/style/facilities.css\">\n");
      out.write("<link type=\"text/css\" rel=\"stylesheet\" href=\"/style/calendar-win2k-1.css\">\n");

      String themeNm = (String) request.getAttribute("ThemeName");
      System.out.println("--------99-----------" + themeNm);
      String hrefTyp = "/style/blueskin.css";
      String themeNmS = "Blue";
      // Only sessions carrying a userID get a skin stylesheet, and that attribute must hold a Long
      // for the cast. Green maps to greenskin.css, Blue to blueskin.css and Gray to grayskin.css.
      // Any other name keeps the blueskin.css default; for example, Red still yields
      // /style/blueskin.css. The theme name must not be null, because equals is called on it.
      if (session.getAttribute("userID") != null) {
        Long userIdL = (Long) session.getAttribute("userID");
        themeNmS = FDAssetUtil.getInstance().getUserThemeName(userIdL);
        if (themeNmS.equals("Green")) {
          hrefTyp = "/style/greenskin.css";
        } else if (themeNmS.equals("Blue")) {
          hrefTyp = "/style/blueskin.css";
        } else if (themeNmS.equals("Gray")) {
          hrefTyp = "/style/grayskin.css";
        }
        out.write("\n");
        out.write("<link rel=\"stylesheet\" type=\"text/css\" title=\"skin\" href=\"");
        out.print(hrefTyp);
        out.write("\" id=\"themecss\">\n");
      }
      out.write('\n');
      out.write('\n');
      // Static page head. Its checkSearchText script reads the form's searchText field. If the
      // value is empty or null, it alerts the text of the hidden solutionsSearchError input
      // written inside the search form, puts focus back on the field and returns false, which
      // cancels the submit wired to the search button.
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n<html>\n\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"../style/style.css?aa\">\n<link rel=\"SHORTCUT ICON\" href=\"../images/favicon.ico\"/>\n<script src=\"../scripts/colorpicker.js\" type=\"text/javascript\"></script>\n<script>\n/***********************************************\n* AnyLink Drop Down Menu- Dynamic Drive (www.dynamicdrive.com)\n* This notice MUST stay intact for legal use\n* Visit http://www.dynamicdrive.com/ for full source code\n***********************************************/\nfunction checkSearchText(thisform)\n{\n\tvar st = thisform.searchText.value;\n\tif(st == null || st== \"\")\n\t{\n\t\talert(document.getElementById(\"solutionsSearchError\").value);\n\t\tthisform.searchText.focus();\n\t\treturn false;\n\t}\n\treturn true;\n}\n</script>\n\n<head>\n<title>");
      // The window title is the product name from the data manager.
      out.print(SDDataManager.getInstance().getProductName());
      out.write("</title>\n</head>\n<body marginwidth=\"0\" marginheight=\"0\" class=\"nonLoginBG\">\n<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\n<tr align=\"left\" valign=\"top\"> \n<td> \n\t\t\t\t");
      // hitCount starts at zero here and is set to zero again before the recent list is drawn.
      int hitCount = 0;
      String imgPath = "SetHeadLogo";
      String imgType = "HeadLogo";
      // showLogo is asked about the HeadLogo image. A result of UserDefined shows the custom logo
      // image at a fixed 132 by 56 pixels. Any other result, null included, writes an empty div
      // styled by the imgIDClass class.
      String logo = ServiceDeskUtil.getInstance().showLogo(imgPath, imgType);
      // The heading text is fixed and not empty, so the branch below always prints it.
      String domainname = "Customer Portal";
      out.write("\n\t\t\t\t<!-- Header starts hear -->\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"marginTop10px\">\n             <tr> \n      \t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_lefttopcorner.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td background=\"../images/wizard_toptile.gif\"><img src=\"../images/wizard_toptile.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_righttop.gif\" width=\"9\" height=\"9\"></td>\n   \t\t</tr>\n   \t\t<tr> \n      \t\t<td align=\"left\" background=\"../images/wizard_lefttile.gif\"><img src=\"../images/wizard_lefttile.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td align=\"left\" valign=\"top\">\n            \n            <table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" class=\"whiteBgArea\">\n\t\t\t\t\t  <tr>\n\t\t\t\t\t\t<td width=\"200px\" valign=\"top\">\n\t\t\t\t\t\t<div id=\"imgID\" style=\"float:left;\">\n\t\t\t\t\t \n\t\t\t\t\t\t\t");
      if (logo != null && logo.equals("UserDefined")) {
        out.write("\n\t\t\t\t\t\t\t\t<img src=\"/custom/customimages/Custom_HeadLogo.gif\" border=\"0\" style=\"height:56px; width:132px; margin:5px 0 10px 10px;\">\n\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t");
      } else {
        out.write("\n\t\t\t\t\t\t\t\t <div class=\"imgIDClass\"></div>\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t");
      }
      out.write("\n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td style=\"border-left:1px solid #ebebeb; padding-left:10px;\">\n\t\t\t\t\t\t\t<span class=\"title1\">\t \n\t\t\t\t\t\t\t");
      if (domainname != null && !domainname.equals("")) {
        out.write("\t\t\t\t\t\t\t\t\t\t\t\t \n\t\t\t\t\t\t\t\t");
        out.print(domainname);
        out.write("\t\t\t\t\t\t\t\t\t\t\t\t \n\t\t\t\t\t\t\t");
      } else {
        out.write("\t\n\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t\t");
      }
      out.write("\t\t\t\t \n\t\t\t\t\t </span>\n\t\t\t\t\t </td>\n                     \t<td align=\"right\">\n");

      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("post");
      _jspx_th_html_form_0.setAction("/SolutionSearch");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      // The body is written at least once when doStartTag does not skip it, and again each time
      // doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("    \n  <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"right\">\n  <tr>\n    <td>\n    ");
          // The text box is written by a helper. A true result means the box's doEndTag returned
          // SKIP_PAGE, so the rest of the page is dropped.
          if (_jspx_meth_html_text_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          //  html:hidden
          HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_value_property_nobody.get(HiddenTag.class);
          _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
          _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_hidden_0.setProperty("selectName");
          // The hidden selectName field sends the localized solutions header label with the search
          // post.
          _jspx_th_html_hidden_0.setValue(ResourcesUtil.getInstance().getResourceBundle(request).getString("sdp.header.solutions"));
          _jspx_th_html_hidden_0.doStartTag();
          // A SKIP_PAGE result returns before reuse, so this handler is not handed back to its
          // pool.
          if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_0);
          out.write("\n    <!--input name=\"\" type=\"text\" class=\"formStyle\" style=\"width:190px;\"-->\n    </td>\n    <td style=\"padding-left:5px;\">\n    ");
          //  html:submit
          SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_styleClass_property_onclick_titleKey.get(SubmitTag.class);
          _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
          _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_submit_0.setProperty("submitbutton");
          _jspx_th_html_submit_0.setStyleClass("submitbuttonkbase");
          _jspx_th_html_submit_0.setTitleKey("sdp.solutions.header.search");
          // The submit first runs checkSearchText on its own form; a false result from it stops
          // the post.
          _jspx_th_html_submit_0.setOnclick("return checkSearchText(this.form)");
          int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
          if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
            // When the tag asks for a buffered body, out is replaced by a body content buffer the
            // tag can read. popBody below must restore the outer writer, or the rest of the page
            // would land in the button's buffer.
            if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
              _jspx_th_html_submit_0.doInitBody();
            }
            do {
              // The localized search label becomes the button's body text.
              out.print(bnd.getString("sdp.solutions.header.search"));
              int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Pops only when a buffer was pushed above, so the push and pop always pair up.
            if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_submit_styleClass_property_onclick_titleKey.reuse(_jspx_th_html_submit_0);
          out.write("\n    <!--input name=\"\" type=\"button\" value=\"Search\"-->\n    <input type=\"hidden\" value='");
          // The alert text for an empty search is kept in this hidden input, which checkSearchText
          // finds by its id.
          out.print(bnd.getString("sdp.solutions.header.search.jserror"));
          out.write("' id=\"solutionsSearchError\">\n    </td> \n  </tr>\n</table>      \n  ");
          // doAfterBody decides whether the form body is written again; any value other than
          // EVAL_BODY_AGAIN ends the loop.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // The form handler goes back to the pool only after a normal doEndTag.
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n                        </td>\n\t\t\t\t\t  </tr>\n\t\t\t\t\t</table>\n            \n            </td>\n      \t \t<td align=\"left\" background=\"../images/wizard_righttile.gif\"><img src=\"../images/wizard_righttile.gif\" width=\"9\" height=\"9\"></td>\n        </tr>\n\t\t<tr> \n\t\t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_leftbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td background=\"../images/wizard_bottomtile.gif\"><img src=\"../images/wizard_bottomtile.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_rightbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t    </tr>\n            </table>\n\t\t\t\t<!-- Header ends hear -->\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"marginTop10px\">\n  <tr>\n    <td width=\"300\" align=\"left\">\n    <!-- Login starts hear -->\n    <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n \t\t<tr> \n      \t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_lefttopcorner.gif\" width=\"9\" height=\"9\"></td>\n");
      // Login box: a plain HTML form that posts the username and password fields to /HomePage.do
      // with fromCustomer=customerportal. Only its labels and button text are localized.
      out.write("      \t\t<td background=\"../images/wizard_toptile.gif\"><img src=\"../images/wizard_toptile.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_righttop.gif\" width=\"9\" height=\"9\"></td>\n   \t\t</tr>\n   \t\t<tr> \n      \t\t<td align=\"left\" background=\"../images/wizard_lefttile.gif\"><img src=\"../images/wizard_lefttile.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td align=\"left\" valign=\"top\" class=\"whiteBgArea\" height=\"165\">\n            \n            <form action=\"/HomePage.do?fromCustomer=customerportal\" method=\"post\">\n<table>\n  <tr>\n    <td height=\"23\" class=\"kbaseheader\">");
      out.print(bnd.getString("sdp.login"));
      out.write("</td>\n  </tr>\n  <tr>\n    <td style=\"padding-top:15px;\"><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"8\">\n  <tr>\n    <td width=\"65\" class=\"fontBig\">");
      out.print(bnd.getString("sdp.login.username"));
      out.write("</td>\n    <td>\n    <input name=\"username\" type=\"text\" class=\"formStylekbase\" style=\"width:180px;\" />\n    <!--input name=\"\" type=\"text\" class=\"formStyle\" style=\"width:115px;\"--></td>\n  </tr>\n  <tr>\n    <td width=\"65\" class=\"fontBig\">");
      out.print(bnd.getString("sdp.login.password"));
      out.write("</td>\n    <td>\n    <input name=\"password\" type=\"password\" class=\"formStylekbase\"  style=\"width:180px;\" />\n    <!--input name=\"\" type=\"text\" class=\"formStyle\" style=\"width:115px;\"--></td>\n  </tr>\n  <tr>\n    <td colspan=\"2\" align=\"right\">\n    <input name=\"login\" type=\"submit\"  class=\"submitbuttonkbase\" value='");
      out.print(bnd.getString("sdp.login"));
      out.write("' title='");
      out.print(bnd.getString("sdp.login"));
      out.write("'/>\n    <!--input name=\"\" type=\"button\" value=\"Login\"-->\n    </td>\n  </tr>\n</table></td>\n  </tr>\n  </table>\n  </form>\n            \n            </td>\n      \t \t<td align=\"left\" background=\"../images/wizard_righttile.gif\"><img src=\"../images/wizard_righttile.gif\" width=\"9\" height=\"9\"></td>\n        </tr>\n\t\t<tr> \n\t\t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_leftbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td background=\"../images/wizard_bottomtile.gif\"><img src=\"../images/wizard_bottomtile.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_rightbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t    </tr>\n\t</table>\n\t<!-- Login ends hear -->\n    </td>\n    <td align=\"left\" style=\"padding-left:5px;\">\n    <!-- Links starts hear -->\n    <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n \t\t<tr> \n      \t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_lefttopcorner.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td background=\"../images/wizard_toptile.gif\"><img src=\"../images/wizard_toptile.gif\" width=\"9\" height=\"9\"></td>\n");
      out.write("      \t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_righttop.gif\" width=\"9\" height=\"9\"></td>\n   \t\t</tr>\n   \t\t<tr> \n      \t\t<td align=\"left\" background=\"../images/wizard_lefttile.gif\"><img src=\"../images/wizard_lefttile.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td align=\"left\" valign=\"top\" class=\"whiteBgArea\" height=\"165\">\n            \n            \n            <table width=\"100%\" border=\"0\" cellspacing=\"0\">\n  <tr>\n    <td class=\"kbaseheader\">");
      // Links box with two fixed links: one to browse solutions and one to submit a new request.
      // Each is followed by a localized line of help text.
      out.print(bnd.getString("fd.nl.links"));
      out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"normalText\">\n    <a href=\"/sd/SolutionsHome.sd?mode=Browse\" class=\"linkStyle\">");
      out.print(bnd.getString("fd.nl.browsesolution"));
      out.write("</a><br>");
      out.print(bnd.getString("fd.nl.browsesolmssg"));
      out.write("<br><br>\n    <a href=\"/sd/Request.sd?mode=AddNew\" class=\"linkStyle\">");
      out.print(bnd.getString("fd.nl.submitticket"));
      out.write("</a><br>");
      out.print(bnd.getString("fd.nl.submitticketmssg"));
      out.write("\n</td>\n  </tr>\n</table>\n            \n            \n            </td>\n      \t \t<td align=\"left\" background=\"../images/wizard_righttile.gif\"><img src=\"../images/wizard_righttile.gif\" width=\"9\" height=\"9\"></td>\n        </tr>\n\t\t<tr> \n\t\t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_leftbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td background=\"../images/wizard_bottomtile.gif\"><img src=\"../images/wizard_bottomtile.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_rightbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t    </tr>\n\t</table>\n    <!-- Links ends hear -->\n    \n    </td>\n  </tr>\n</table>\n\n\t\t\t<!-- Solutions starts hear -->\n            <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"marginTop10px\">\n             <tr> \n      \t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_lefttopcorner.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td background=\"../images/wizard_toptile.gif\"><img src=\"../images/wizard_toptile.gif\" width=\"9\" height=\"9\"></td>\n");
      out.write("      \t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_righttop.gif\" width=\"9\" height=\"9\"></td>\n   \t\t</tr>\n   \t\t<tr> \n      \t\t<td align=\"left\" background=\"../images/wizard_lefttile.gif\"><img src=\"../images/wizard_lefttile.gif\" width=\"9\" height=\"9\"></td>\n      \t\t<td align=\"left\" valign=\"top\" class=\"whiteBgArea\">\n            \n            \n            <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n              <tr>\n                <td width=\"50%\" valign=\"top\"></td>\n                <td width=\"50%\" valign=\"top\"></td>\n              </tr>\n               <tr>\n                <td width=\"50%\" valign=\"top\"></td>\n                <td width=\"50%\" valign=\"top\"></td>\n              </tr>\n            </table>\n            \n            <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n              <tr>\n                <td width=\"50%\" align=\"left\" valign=\"top\">\n                <!-- Popular kbase starts hear -->\n\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"5\">\n  <tr>\n");
      // The popular column heading cell stays open here. Whichever of the blocks below runs writes
      // its icon and closes the cell.
      out.write("    <td height=\"23\" colspan=\"2\" class=\"kbaseheader\">\n\t    ");

      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("nopermission");
      _jspx_th_logic_present_0.setScope("request");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t    <img src=\"../images/popularsolutionsicon.gif\" alt=\"popular solutions\" border=\"0\" align=\"left\">&nbsp;");
          out.print(bnd.getString("sdp.admin.webportalconfiguration.popularsolutions"));
          out.write("\n\t\t</td>\n  </tr>\n  <tr>\n    <td>");
          out.print(bnd.getString("sdp.solutions.home.popularsolutions.nosolutions"));
          out.write("</td>\n  </tr>\n    \t    ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // A SKIP_PAGE from this check ends the whole page before the popular list is tried.
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_0);
      out.write("\t    \n\t");

      //  logic:present
      PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(null);
      _jspx_th_logic_present_1.setName("popularTopics");
      _jspx_th_logic_present_1.setScope("request");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write('\t');
          //  adtab:tableModel
          TableModelTag _jspx_th_adtab_tableModel_0 = (TableModelTag) _jspx_tagPool_adtab_tableModel_dataSource.get(TableModelTag.class);
          _jspx_th_adtab_tableModel_0.setPageContext(_jspx_page_context);
          _jspx_th_adtab_tableModel_0.setParent(_jspx_th_logic_present_1);
          _jspx_th_adtab_tableModel_0.setDataSource("popularTopics");
          int _jspx_eval_adtab_tableModel_0 = _jspx_th_adtab_tableModel_0.doStartTag();
          if (_jspx_eval_adtab_tableModel_0 != Tag.SKIP_BODY) {
            // These locals mirror attributes the table model publishes. They are read after
            // doInitBody and again after every doAfterBody, so each pass sees current values.
            Long RECORDS_COUNT = null;
            Long START_INDEX = null;
            Long END_INDEX = null;
            Integer COLUMN_COUNT = null;
            Integer ROW_COUNT = null;
            String USER_VAR = null;
            String ORIGINAL_VAR = null;
            // Same buffering rule as the submit button: a push here pairs with the pop after the
            // model loop.
            if (_jspx_eval_adtab_tableModel_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_adtab_tableModel_0.setBodyContent((BodyContent) out);
              _jspx_th_adtab_tableModel_0.doInitBody();
            }
            // findAttribute looks in page, request, session and application scope, in that order,
            // and returns null if none holds the name.
            RECORDS_COUNT = (Long) _jspx_page_context.findAttribute("RECORDS_COUNT");
            START_INDEX = (Long) _jspx_page_context.findAttribute("START_INDEX");
            END_INDEX = (Long) _jspx_page_context.findAttribute("END_INDEX");
            COLUMN_COUNT = (Integer) _jspx_page_context.findAttribute("COLUMN_COUNT");
            ROW_COUNT = (Integer) _jspx_page_context.findAttribute("ROW_COUNT");
            USER_VAR = (String) _jspx_page_context.findAttribute("USER_VAR");
            ORIGINAL_VAR = (String) _jspx_page_context.findAttribute("ORIGINAL_VAR");
            do {
              out.write("\n\t\n\t<img src=\"../images/popularsolutionsicon.gif\" alt=\"popular solutions\" border=\"0\" align=\"left\">&nbsp;");
              out.print(bnd.getString("fd.nl.popularkbase"));
              out.write("</td>\n  </tr>\n  \n  ");
              // Long.equals matches only another Long of the same value, so a RECORDS_COUNT of 0L
              // takes this branch and, for example, 5L takes the other. This branch still runs the
              // row loop and then writes the no-solutions row; the other branch runs only the row
              // loop. The model must have set RECORDS_COUNT, because equals is called on it.
              if ((RECORDS_COUNT.equals(new Long(0))))
              {
                out.write('\n');
                //  adtab:rows
                RowTag _jspx_th_adtab_rows_0 = (RowTag) _jspx_tagPool_adtab_rows_originalValuesRequired.get(RowTag.class);
                _jspx_th_adtab_rows_0.setPageContext(_jspx_page_context);
                _jspx_th_adtab_rows_0.setParent(_jspx_th_adtab_tableModel_0);
                _jspx_th_adtab_rows_0.setOriginalValuesRequired("false");
                // The original-values flag is passed as the string false.
                int _jspx_eval_adtab_rows_0 = _jspx_th_adtab_rows_0.doStartTag();
                if (_jspx_eval_adtab_rows_0 != Tag.SKIP_BODY) {
                  Integer ROW_INDEX = null;
                  if (_jspx_eval_adtab_rows_0 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_adtab_rows_0.setBodyContent((BodyContent) out);
                    _jspx_th_adtab_rows_0.doInitBody();
                  }
                  ROW_INDEX = (Integer) _jspx_page_context.findAttribute("ROW_INDEX");
                  do {
                    // Rows in this loop highlight on hover through styleSwap; the other popular
                    // loop and the recent loop write rows without these handlers.
                    out.write("\n                                <tr align=\"left\" valign=\"top\"class=\"SummCellBg\" onMouseOver=\"styleSwap(this, 'hover', 'SummCellBg', 'SummCellBghover');\" onMouseOut=\"styleSwap(this, 'normal', '', '');\"> \n\t\t\t\t");
                    out.write("\n\t\t\t");
                    // The current record is taken from page scope only, under DATA_PROPERTIES.
                    // Each cast must match the stored type: SOLUTIONID, LASTUPDATEDTIME,
                    // CREATEDTIME, NOOFHITS and USER_ID as Long; TITLE, DESCRIPTION and FIRST_NAME
                    // as String; ISPUBLIC as Boolean. A mismatch throws ClassCastException and
                    // ends in the page's catch block.
                    Properties row = (Properties) pageContext.getAttribute("DATA_PROPERTIES");
                    Long solutionID = (Long) row.get("SOLUTIONID");
                    // Title and description are passed to StringUtil with a limit of 100 and
                    // escaped afterwards. Escaping can therefore lengthen the text beyond what
                    // that call returned; for example, a title holding one & grows by 4
                    // characters.
                    String title = escapeHtml(StringUtil.getInstance().getUnHTMLTrimmedString((String) row.get("TITLE"), 100));
                    String trimDesc = escapeHtml(StringUtil.getInstance().getUnHTMLTrimmedString((String) row.get("DESCRIPTION"), 100));
                    Long updatedTime = (Long) row.get("LASTUPDATEDTIME");
                    Long createdTime = (Long) row.get("CREATEDTIME");
                    Long hits = (Long) row.get("NOOFHITS");
                    // The author's first name is escaped but not trimmed.
                    String createdBy = escapeHtml((String) row.get("FIRST_NAME"));
                    Long authorID = (Long) row.get("USER_ID");
                    // ISPUBLIC is unboxed to a primitive, so it must not be null. A false value
                    // gives the red icon /images/solution_icon_red.gif; true keeps
                    // /images/solution_icon.gif.
                    boolean isPublic = (Boolean) row.get("ISPUBLIC");
                    String imgFile = "solution_icon.gif";
                    if (isPublic == false)
                    {
                      imgFile = "solution_icon_red.gif";
                    }
                    out.write("\n\t\t\t\t\t");
                    //  logic:present
                    PresentTag _jspx_th_logic_present_2 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
                    _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_2.setParent(_jspx_th_adtab_rows_0);
                    _jspx_th_logic_present_2.setName("requestProps");
                    _jspx_th_logic_present_2.setScope("request");
                    int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
                    if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t                                 <td width=\"1%\" nowrap class=\"fontBlack\"> ");
                        //  html:multibox
                        MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_value_property_nobody.get(MultiboxTag.class);
                        _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
                        _jspx_th_html_multibox_0.setParent(_jspx_th_logic_present_2);
                        _jspx_th_html_multibox_0.setProperty("solutionID");
                        // solutionID must be non-null, because toString is called on it.
                        _jspx_th_html_multibox_0.setValue(solutionID.toString());
                        _jspx_th_html_multibox_0.doStartTag();
                        if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
                        out.write(" </td>\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    // The present handler is returned to the pool only after its doEndTag returns
                    // normally, as with every tag here.
                    if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_2);
                    out.write("\n                                   <td width=\"2%\" nowrap class=\"fontBlack\"><img src=\"/images/");
                    out.print(imgFile);
                    out.write("\" width=\"15\" height=\"16\" hspace=\"2\" vspace=\"0\"></td>\n\t                                 <td class=\"fontBlack\"> <font color=\"#2B8100\">\n\t\t\t\t\t");
                    //  logic:present
                    PresentTag _jspx_th_logic_present_3 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
                    _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_3.setParent(_jspx_th_adtab_rows_0);
                    _jspx_th_logic_present_3.setName("requestProps");
                    _jspx_th_logic_present_3.setScope("request");
                    int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
                    if (_jspx_eval_logic_present_3 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t\t\t\t\t\t<a href=\"javascript:NewWindow('AddSolution.do?solID=");
                        out.print(solutionID);
                        out.write("&popSolutionDetails=true','solutiondetails','400','250','yes','center')\" class=\"SolutionsTopicLink\">");
                        out.print(title);
                        out.write("</a>\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_present_3.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_present_3.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_3);
                    out.write("\n\t\t\t\t\t");
                    //  logic:notPresent
                    NotPresentTag _jspx_th_logic_notPresent_0 = (NotPresentTag) _jspx_tagPool_logic_notPresent_scope_name.get(NotPresentTag.class);
                    _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
                    _jspx_th_logic_notPresent_0.setParent(_jspx_th_adtab_rows_0);
                    _jspx_th_logic_notPresent_0.setName("requestProps");
                    _jspx_th_logic_notPresent_0.setScope("request");
                    int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
                    if (_jspx_eval_logic_notPresent_0 != Tag.SKIP_BODY) {
                      do {
                        out.write('\n');
                        // This branch reads userType from the session. With a value, the link
                        // targets AddSolution.do; without one, it targets AddSolution.sd. The
                        // solution id is the only parameter.
                        if (request.getSession().getAttribute("userType") != null) {
                          out.write("\n\t\t\t\t\t\t<a href=\"AddSolution.do?solID=");
                          out.print(solutionID);
                          out.write("\" class=\"SolutionsTopicLink\">");
                          out.print(title);
                          out.write("</a>\n");
                        } else {
                          out.write("\n\t\t\t\t\t\t<a href=\"AddSolution.sd?solID=");
                          out.print(solutionID);
                          out.write("\" class=\"SolutionsTopicLink\">");
                          out.print(title);
                          out.write("</a>\n");
                        }
                        out.write("\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_notPresent_0.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_notPresent_scope_name.reuse(_jspx_th_logic_notPresent_0);
                    out.write("\n\n\t\t\t\t\t</font><br>\n\t\t\t\t    ");
                    // The trimmed, escaped description is written on its own line under the title.
                    out.print(trimDesc);
                    out.write("<br>\n\t\t\t\t <div class=\"fontgray\">\n");
                    // Topic links go to showTopicDetails.do by default, and to showTopicDetails.sd
                    // when the request has no userType attribute. This check reads the request,
                    // while the title link above reads the session.
                    String topicStr = "showTopicDetails.do";
                    if (request.getAttribute("userType") == null)
                      topicStr = "showTopicDetails.sd";
                    // topic path of the solution, printed from the last entry to the first
                    Vector vec = SolutionUtil.getInstance().getTopicHierarchy(solutionID);
                    // Example: entry 0 maps 3 to Hardware and entry 1 maps 7 to Printers; the
                    // output is Printers, then the &gt; separator, then Hardware. An empty vector
                    // prints no links. Within one map, keys come out in insertion order, because
                    // it is a LinkedHashMap.
                    for (int i = vec.size() - 1; i >= 0; i--)
                    {
                      LinkedHashMap topicHash = (LinkedHashMap) vec.get(i);
                      Set topicSet = topicHash.keySet();
                      Iterator topicEnum = topicSet.iterator();
                      while (topicEnum.hasNext())
                      {
                        Long topicID = (Long) topicEnum.next();
                        // Topic names are escaped. Topic ids are Longs and print as plain numbers.
                        String topicName = escapeHtml((String) topicHash.get(topicID));
                        out.write("\n\t\t\t\t      <a href=\"");
                        out.print(topicStr);
                        out.write("?id=");
                        out.print(topicID);
                        out.write("\" class=\"fontgray\">");
                        out.print(topicName);
                        out.write("</a>\n");
                        // The separator is written after every topic except those from entry 0, so
                        // the last link printed has no trailing "&gt;".
                        if (i > 0)
                        {
                          out.write("\n&gt;\n");
                        }
                      }
                    }
                    out.write("\n                                    <br>\n");
                    // A LASTUPDATEDTIME of -1 switches to the created-on label and the CREATEDTIME
                    // value; any other value prints the updated-on label with that value.
                    // updatedTime must be non-null, because equals is called on it, and
                    // createdTime is read only in the -1 case.
                    if (!updatedTime.equals(new Long(-1)))
                    {
                      out.write("\n                                      ");
                      out.print(bnd.getString("sdp.solutions.listview.updatedon"));
                      out.write(' ');
                      // DateTime formats the long value with the pattern MMM dd yyyy.
                      out.print(DateTime.longdateToString(updatedTime.longValue(), "MMM dd yyyy"));
                      out.write('\n');
                    }
                    else
                    {
                      out.write("\n                                      ");
                      out.print(bnd.getString("sdp.solutions.listview.createdon"));
                      out.write(' ');
                      out.print(DateTime.longdateToString(createdTime.longValue(), "MMM dd yyyy"));
                      out.write('\n');
                    }
                    out.write("\n\t\t\t\t\t&nbsp; |&nbsp; ");
                    out.print(bnd.getString("sdp.solutions.listview.views"));
                    out.write(' ');
                    // The view count prints as a number; a null NOOFHITS prints as the text null.
                    out.print(hits);
                    out.write(" &nbsp; <br>\n");
                    // The author line is written only when USER_ID is set. If the request has a
                    // userType attribute, the name links to a popup of the user's details through
                    // RequesterDef.do with the author id; otherwise only the escaped name is
                    // printed.
                    if (authorID != null) {
                      if (request.getAttribute("userType") != null) {
                        out.write("\n                                      ");
                        out.print(bnd.getString("sdp.solutions.listview.author"));
                        out.write(" <a href=\"#\" class=\"fontgray\"  title='");
                        out.print(bnd.getString("sdp.solutions.listview.author.tooltip"));
                        out.write("'  onClick=\"javascript:NewWindow('RequesterDef.do?id=");
                        out.print(authorID);
                        out.write("&popUserDetails=true&mode=edit','userdetails','400','250','yes','center')\">");
                        out.print(createdBy);
                        out.write("</a><br>\n");
                      } else {
                        out.write("\n                                      ");
                        out.print(bnd.getString("sdp.solutions.listview.author"));
                        out.write(' ');
                        out.print(createdBy);
                        out.write("<br>\n");
                      }
                    }
                    // Closes the details div and the title cell.
                    out.write("\n                                      <a href=\"#\" class=\"fontgray\"> </a></div></td>\n");
                    out.write("\n\t\t\t\t\t</tr>\n\t");
                    // ROW_INDEX is refreshed from the page context after each pass, so it follows
                    // the row the tag has moved to.
                    int evalDoAfterBody = _jspx_th_adtab_rows_0.doAfterBody();
                    ROW_INDEX = (Integer) _jspx_page_context.findAttribute("ROW_INDEX");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Restores the outer writer when the row tag had buffered its body.
                  if (_jspx_eval_adtab_rows_0 != BodyTag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_adtab_rows_0.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_adtab_rows_originalValuesRequired.reuse(_jspx_th_adtab_rows_0);
                // In the zero-count branch, the no-solutions row always follows the row loop.
                out.write("\n\n<tr>\n    <td valign=\"top\" height=\"100\">");
                out.print(bnd.getString("sdp.solutions.home.popularsolutions.nosolutions"));
                out.write("</td>\n  </tr>\n\n");
              }
              else
              {
                // Non-zero branch: the same row layout as the loop above, without hover handlers
                // on the row.
                out.write("\n\n\t\t\t");
                //  adtab:rows
                RowTag _jspx_th_adtab_rows_1 = (RowTag) _jspx_tagPool_adtab_rows_originalValuesRequired.get(RowTag.class);
                _jspx_th_adtab_rows_1.setPageContext(_jspx_page_context);
                _jspx_th_adtab_rows_1.setParent(_jspx_th_adtab_tableModel_0);
                _jspx_th_adtab_rows_1.setOriginalValuesRequired("false");
                int _jspx_eval_adtab_rows_1 = _jspx_th_adtab_rows_1.doStartTag();
                if (_jspx_eval_adtab_rows_1 != Tag.SKIP_BODY) {
                  Integer ROW_INDEX = null;
                  if (_jspx_eval_adtab_rows_1 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_adtab_rows_1.setBodyContent((BodyContent) out);
                    _jspx_th_adtab_rows_1.doInitBody();
                  }
                  // Read once before the first pass and again after each doAfterBody.
                  ROW_INDEX = (Integer) _jspx_page_context.findAttribute("ROW_INDEX");
                  do {
                    out.write("\n                                <tr align=\"left\" valign=\"top\" class=\"SummCellBg\" > \n\t\t\t\t");
                    out.write("\n\t\t\t");
                    // Same column reads and casts as the other popular loop, with the same
                    // non-null needs for ISPUBLIC, SOLUTIONID and LASTUPDATEDTIME.
                    Properties row = (Properties) pageContext.getAttribute("DATA_PROPERTIES");
                    Long solutionID = (Long) row.get("SOLUTIONID");
                    String title = escapeHtml(StringUtil.getInstance().getUnHTMLTrimmedString((String) row.get("TITLE"), 100));
                    String trimDesc = escapeHtml(StringUtil.getInstance().getUnHTMLTrimmedString((String) row.get("DESCRIPTION"), 100));
                    Long updatedTime = (Long) row.get("LASTUPDATEDTIME");
                    Long createdTime = (Long) row.get("CREATEDTIME");
                    Long hits = (Long) row.get("NOOFHITS");
                    String createdBy = escapeHtml((String) row.get("FIRST_NAME"));
                    Long authorID = (Long) row.get("USER_ID");
                    boolean isPublic = (Boolean) row.get("ISPUBLIC");
                    String imgFile = "solution_icon.gif";
                    if (isPublic == false)
                    {
                      imgFile = "solution_icon_red.gif";
                    }
                    out.write("\n\t\t\t\t\t");
                    //  logic:present
                    PresentTag _jspx_th_logic_present_4 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
                    _jspx_th_logic_present_4.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_4.setParent(_jspx_th_adtab_rows_1);
                    _jspx_th_logic_present_4.setName("requestProps");
                    _jspx_th_logic_present_4.setScope("request");
                    int _jspx_eval_logic_present_4 = _jspx_th_logic_present_4.doStartTag();
                    if (_jspx_eval_logic_present_4 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t                                 <td width=\"1%\" nowrap class=\"fontBlack\"> ");
                        //  html:multibox
                        MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag) _jspx_tagPool_html_multibox_value_property_nobody.get(MultiboxTag.class);
                        _jspx_th_html_multibox_1.setPageContext(_jspx_page_context);
                        _jspx_th_html_multibox_1.setParent(_jspx_th_logic_present_4);
                        _jspx_th_html_multibox_1.setProperty("solutionID");
                        _jspx_th_html_multibox_1.setValue(solutionID.toString());
                        _jspx_th_html_multibox_1.doStartTag();
                        if (_jspx_th_html_multibox_1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_1);
                        out.write(" </td>\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_present_4.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_present_4.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_4);
                    out.write("\n                                   <td width=\"2%\" nowrap class=\"fontBlack\"><img src=\"/images/");
                    out.print(imgFile);
                    out.write("\" width=\"15\" height=\"16\" hspace=\"2\" vspace=\"0\"></td>\n\t                                 <td class=\"fontBlack\"> <font color=\"#2B8100\">\n\t\t\t\t\t");
                    //  logic:present
                    PresentTag _jspx_th_logic_present_5 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
                    _jspx_th_logic_present_5.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_5.setParent(_jspx_th_adtab_rows_1);
                    _jspx_th_logic_present_5.setName("requestProps");
                    _jspx_th_logic_present_5.setScope("request");
                    int _jspx_eval_logic_present_5 = _jspx_th_logic_present_5.doStartTag();
                    if (_jspx_eval_logic_present_5 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t\t\t\t\t\t<a href=\"javascript:NewWindow('AddSolution.do?solID=");
                        out.print(solutionID);
                        out.write("&popSolutionDetails=true','solutiondetails','400','250','yes','center')\" class=\"SolutionsTopicLink\">");
                        out.print(title);
                        out.write("</a>\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_present_5.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_present_5.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_5);
                    out.write("\n\t\t\t\t\t");
                    //  logic:notPresent
                    NotPresentTag _jspx_th_logic_notPresent_1 = (NotPresentTag) _jspx_tagPool_logic_notPresent_scope_name.get(NotPresentTag.class);
                    _jspx_th_logic_notPresent_1.setPageContext(_jspx_page_context);
                    _jspx_th_logic_notPresent_1.setParent(_jspx_th_adtab_rows_1);
                    _jspx_th_logic_notPresent_1.setName("requestProps");
                    _jspx_th_logic_notPresent_1.setScope("request");
                    int _jspx_eval_logic_notPresent_1 = _jspx_th_logic_notPresent_1.doStartTag();
                    if (_jspx_eval_logic_notPresent_1 != Tag.SKIP_BODY) {
                      do {
                        out.write('\n');
                        // Same session-based choice between AddSolution.do and AddSolution.sd as
                        // above.
                        if (request.getSession().getAttribute("userType") != null) {
                          out.write("\n\t\t\t\t\t\t<a href=\"AddSolution.do?solID=");
                          out.print(solutionID);
                          out.write("\" class=\"SolutionsTopicLink\">");
                          out.print(title);
                          out.write("</a>\n");
                        } else {
                          out.write("\n\t\t\t\t\t\t<a href=\"AddSolution.sd?solID=");
                          out.print(solutionID);
                          out.write("\" class=\"SolutionsTopicLink\">");
                          out.print(title);
                          out.write("</a>\n");
                        }
                        out.write("\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_notPresent_1.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_notPresent_1.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_notPresent_scope_name.reuse(_jspx_th_logic_notPresent_1);
                    out.write("\n\n\t\t\t\t\t</font><br>\n\t\t\t\t    ");
                    out.print(trimDesc);
                    out.write("<br>\n\t\t\t\t <div class=\"fontgray\">\n");
                    String topicStr = "showTopicDetails.do";
                    // Request scope decides the topic link target here, as in the first loop.
                    if (request.getAttribute("userType") == null)
                      topicStr = "showTopicDetails.sd";
                    // topic path of the solution, printed from the last entry to the first
                    Vector vec = SolutionUtil.getInstance().getTopicHierarchy(solutionID);
                    // Same reverse walk through the topic hierarchy, with &gt; after topics from
                    // every entry except entry 0.
                    for (int i = vec.size() - 1; i >= 0; i--)
                    {
                      LinkedHashMap topicHash = (LinkedHashMap) vec.get(i);
                      Set topicSet = topicHash.keySet();
                      Iterator topicEnum = topicSet.iterator();
                      while (topicEnum.hasNext())
                      {
                        Long topicID = (Long) topicEnum.next();
                        String topicName = escapeHtml((String) topicHash.get(topicID));
                        out.write("\n\t\t\t\t      <a href=\"");
                        out.print(topicStr);
                        out.write("?id=");
                        out.print(topicID);
                        out.write("\" class=\"fontgray\">");
                        out.print(topicName);
                        out.write("</a>\n");
                        if (i > 0)
                        {
                          out.write("\n&gt;\n");
                        }
                      }
                    }
                    out.write("\n                                    <br>\n");
                    // -1 again selects the creation date over the update date.
                    if (!updatedTime.equals(new Long(-1)))
                    {
                      out.write("\n                                      ");
                      out.print(bnd.getString("sdp.solutions.listview.updatedon"));
                      out.write(' ');
                      out.print(DateTime.longdateToString(updatedTime.longValue(), "MMM dd yyyy"));
                      out.write('\n');
                    }
                    else
                    {
                      out.write("\n                                      ");
                      out.print(bnd.getString("sdp.solutions.listview.createdon"));
                      out.write(' ');
                      out.print(DateTime.longdateToString(createdTime.longValue(), "MMM dd yyyy"));
                      out.write('\n');
                    }
                    out.write("\n\t\t\t\t\t&nbsp; |&nbsp; ");
                    out.print(bnd.getString("sdp.solutions.listview.views"));
                    out.write(' ');
                    out.print(hits);
                    out.write(" &nbsp; <br>\n");
                    // The author link or the plain name is chosen from the request's userType
                    // attribute.
                    if (authorID != null) {
                      if (request.getAttribute("userType") != null) {
                        out.write("\n                                      ");
                        out.print(bnd.getString("sdp.solutions.listview.author"));
                        out.write(" <a href=\"#\" class=\"fontgray\"  title='");
                        out.print(bnd.getString("sdp.solutions.listview.author.tooltip"));
                        out.write("'  onClick=\"javascript:NewWindow('RequesterDef.do?id=");
                        out.print(authorID);
                        out.write("&popUserDetails=true&mode=edit','userdetails','400','250','yes','center')\">");
                        out.print(createdBy);
                        out.write("</a><br>\n");
                      } else {
                        out.write("\n                                      ");
                        out.print(bnd.getString("sdp.solutions.listview.author"));
                        out.write(' ');
                        out.print(createdBy);
                        out.write("<br>\n");
                      }
                    }
                    out.write("\n                                      <a href=\"#\" class=\"fontgray\"> </a></div></td>\n");
                    out.write("\n\t\t\t\t\t</tr>\n\t");
                    int evalDoAfterBody = _jspx_th_adtab_rows_1.doAfterBody();
                    // Keeps ROW_INDEX in step with the row tag after each pass.
                    ROW_INDEX = (Integer) _jspx_page_context.findAttribute("ROW_INDEX");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_adtab_rows_1 != BodyTag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_adtab_rows_1.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_adtab_rows_originalValuesRequired.reuse(_jspx_th_adtab_rows_1);
                out.write('\n');
              }
              out.write('\n');
              out.write(' ');
              // After each pass through the model body, the counters are read again from the page
              // context before the loop decides whether to repeat.
              int evalDoAfterBody = _jspx_th_adtab_tableModel_0.doAfterBody();
              RECORDS_COUNT = (Long) _jspx_page_context.findAttribute("RECORDS_COUNT");
              START_INDEX = (Long) _jspx_page_context.findAttribute("START_INDEX");
              END_INDEX = (Long) _jspx_page_context.findAttribute("END_INDEX");
              COLUMN_COUNT = (Integer) _jspx_page_context.findAttribute("COLUMN_COUNT");
              ROW_COUNT = (Integer) _jspx_page_context.findAttribute("ROW_COUNT");
              USER_VAR = (String) _jspx_page_context.findAttribute("USER_VAR");
              ORIGINAL_VAR = (String) _jspx_page_context.findAttribute("ORIGINAL_VAR");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Pops the model's body buffer if one was pushed, so the writer is back to the page
            // before the popularTopics check ends.
            if (_jspx_eval_adtab_tableModel_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_adtab_tableModel_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_adtab_tableModel_dataSource.reuse(_jspx_th_adtab_tableModel_0);
          out.write(" \n   ");
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_1);
      // Right column: recent solutions, built the same way from the newTopics attribute.
      out.write("\n  \n</table>\n                <!-- Popular kbase ends hear -->\n                </td>\n                <td width=\"50%\" align=\"left\" valign=\"top\">\n                <!-- Recent kbase starts hear -->\n\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"5\">\n  <tr>\n    <td height=\"23\" colspan=\"2\" class=\"kbaseheader\">\n    ");

      //  logic:present
      PresentTag _jspx_th_logic_present_6 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
      _jspx_th_logic_present_6.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_6.setParent(null);
      _jspx_th_logic_present_6.setName("nopermission");
      _jspx_th_logic_present_6.setScope("request");
      int _jspx_eval_logic_present_6 = _jspx_th_logic_present_6.doStartTag();
      if (_jspx_eval_logic_present_6 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t<img src=\"../images/recentsolutionsicon.gif\" alt=\"popular solutions\" border=\"0\" align=\"left\">\n\t</td>\n  </tr>\n  <tr>\n    <td colspan=\"2\" class=\"solutionscell\">");
          out.print(bnd.getString("sdp.solutions.home.popularsolutions.nosolutions"));
          out.write("</td>\n  </tr>\n  ");
          int evalDoAfterBody = _jspx_th_logic_present_6.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_6.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_6);
      out.write(" \n    ");

      //  logic:present
      PresentTag _jspx_th_logic_present_7 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
      // The recent list is written only when a newTopics attribute is in request scope.
      _jspx_th_logic_present_7.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_7.setParent(null);
      _jspx_th_logic_present_7.setName("newTopics");
      _jspx_th_logic_present_7.setScope("request");
      int _jspx_eval_logic_present_7 = _jspx_th_logic_present_7.doStartTag();
      if (_jspx_eval_logic_present_7 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write('\t');
          //  adtab:tableModel
          TableModelTag _jspx_th_adtab_tableModel_1 = (TableModelTag) _jspx_tagPool_adtab_tableModel_dataSource.get(TableModelTag.class);
          _jspx_th_adtab_tableModel_1.setPageContext(_jspx_page_context);
          _jspx_th_adtab_tableModel_1.setParent(_jspx_th_logic_present_7);
          // This model reads the newTopics data source; its counters come back through the same
          // page-context attributes as the popular model's.
          _jspx_th_adtab_tableModel_1.setDataSource("newTopics");
          int _jspx_eval_adtab_tableModel_1 = _jspx_th_adtab_tableModel_1.doStartTag();
          if (_jspx_eval_adtab_tableModel_1 != Tag.SKIP_BODY) {
            Long RECORDS_COUNT = null;
            Long START_INDEX = null;
            Long END_INDEX = null;
            Integer COLUMN_COUNT = null;
            Integer ROW_COUNT = null;
            String USER_VAR = null;
            String ORIGINAL_VAR = null;
            if (_jspx_eval_adtab_tableModel_1 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_adtab_tableModel_1.setBodyContent((BodyContent) out);
              _jspx_th_adtab_tableModel_1.doInitBody();
            }
            RECORDS_COUNT = (Long) _jspx_page_context.findAttribute("RECORDS_COUNT");
            START_INDEX = (Long) _jspx_page_context.findAttribute("START_INDEX");
            END_INDEX = (Long) _jspx_page_context.findAttribute("END_INDEX");
            COLUMN_COUNT = (Integer) _jspx_page_context.findAttribute("COLUMN_COUNT");
            ROW_COUNT = (Integer) _jspx_page_context.findAttribute("ROW_COUNT");
            USER_VAR = (String) _jspx_page_context.findAttribute("USER_VAR");
            ORIGINAL_VAR = (String) _jspx_page_context.findAttribute("ORIGINAL_VAR");
            do {
              out.write("\n    \n    \n\t<img src=\"../images/recentsolutionsicon.gif\" alt=\"recent solutions\" border=\"0\" align=\"left\">&nbsp;");
              out.print(bnd.getString("fd.nl.recentkbase"));
              out.write("</td>\n  </tr>\n  ");
              // Unlike the popular list, a count of 0 here writes only the no-solutions row and
              // never starts the row loop; any other count runs the loop.
              if ((RECORDS_COUNT.equals(new Long(0))))
              {
                out.write("\n      <tr>\n    <td valign=\"top\" height=\"100\">");
                out.print(bnd.getString("sdp.solutions.home.popularsolutions.nosolutions"));
                out.write("</td>\n  </tr>   \n                                                     \n                              \n");
              }
              else
              {
                // Reset before each run of the recent row loop.
                hitCount = 0;
                out.write("\n\t\t\t\t");
                //  adtab:rows
                RowTag _jspx_th_adtab_rows_2 = (RowTag) _jspx_tagPool_adtab_rows_originalValuesRequired.get(RowTag.class);
                _jspx_th_adtab_rows_2.setPageContext(_jspx_page_context);
                _jspx_th_adtab_rows_2.setParent(_jspx_th_adtab_tableModel_1);
                _jspx_th_adtab_rows_2.setOriginalValuesRequired("false");
                int _jspx_eval_adtab_rows_2 = _jspx_th_adtab_rows_2.doStartTag();
                if (_jspx_eval_adtab_rows_2 != Tag.SKIP_BODY) {
                  Integer ROW_INDEX = null;
                  if (_jspx_eval_adtab_rows_2 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_adtab_rows_2.setBodyContent((BodyContent) out);
                    _jspx_th_adtab_rows_2.doInitBody();
                  }
                  ROW_INDEX = (Integer) _jspx_page_context.findAttribute("ROW_INDEX");
                  do {
                    // Rows open without hover handlers, like the second popular loop.
                    out.write("\n                                <tr align=\"left\" valign=\"top\" class=\"SummCellBg\"  > \n\t\t\t\t");
                    out.write("\n\t\t\t");
                    // Same record layout and casts as the popular loops; a null ISPUBLIC or
                    // SOLUTIONID fails here too.
                    Properties row = (Properties) pageContext.getAttribute("DATA_PROPERTIES");
                    Long solutionID = (Long) row.get("SOLUTIONID");
                    String title = escapeHtml(StringUtil.getInstance().getUnHTMLTrimmedString((String) row.get("TITLE"), 100));
                    String trimDesc = escapeHtml(StringUtil.getInstance().getUnHTMLTrimmedString((String) row.get("DESCRIPTION"), 100));
                    Long updatedTime = (Long) row.get("LASTUPDATEDTIME");
                    Long createdTime = (Long) row.get("CREATEDTIME");
                    Long hits = (Long) row.get("NOOFHITS");
                    String createdBy = escapeHtml((String) row.get("FIRST_NAME"));
                    Long authorID = (Long) row.get("USER_ID");
                    boolean isPublic = (Boolean) row.get("ISPUBLIC");
                    String imgFile = "solution_icon.gif";
                    if (isPublic == false)
                    {
                      imgFile = "solution_icon_red.gif";
                    }
                    out.write("\n\t\t\t\t\t");
                    //  logic:present
                    PresentTag _jspx_th_logic_present_8 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
                    _jspx_th_logic_present_8.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_8.setParent(_jspx_th_adtab_rows_2);
                    _jspx_th_logic_present_8.setName("requestProps");
                    _jspx_th_logic_present_8.setScope("request");
                    int _jspx_eval_logic_present_8 = _jspx_th_logic_present_8.doStartTag();
                    if (_jspx_eval_logic_present_8 != Tag.SKIP_BODY) {
                      do {
                        // Checkbox cell keyed by the solution id, shown only with requestProps.
                        out.write("\n\t                                 <td width=\"1%\" nowrap class=\"fontBlack\"> ");
                        //  html:multibox
                        MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) _jspx_tagPool_html_multibox_value_property_nobody.get(MultiboxTag.class);
                        _jspx_th_html_multibox_2.setPageContext(_jspx_page_context);
                        _jspx_th_html_multibox_2.setParent(_jspx_th_logic_present_8);
                        _jspx_th_html_multibox_2.setProperty("solutionID");
                        _jspx_th_html_multibox_2.setValue(solutionID.toString());
                        _jspx_th_html_multibox_2.doStartTag();
                        if (_jspx_th_html_multibox_2.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_2);
                        out.write(" </td>\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_present_8.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_present_8.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_8);
                    out.write("\n                                   <td width=\"2%\" nowrap class=\"fontBlack\"><img src=\"/images/");
                    out.print(imgFile);
                    out.write("\" width=\"15\" height=\"16\" hspace=\"2\" vspace=\"0\"></td>\n\t                                 <td class=\"fontBlack\"> <font color=\"#2B8100\">\n\t\t\t\t\t");
                    //  logic:present
                    PresentTag _jspx_th_logic_present_9 = (PresentTag) _jspx_tagPool_logic_present_scope_name.get(PresentTag.class);
                    _jspx_th_logic_present_9.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_9.setParent(_jspx_th_adtab_rows_2);
                    _jspx_th_logic_present_9.setName("requestProps");
                    _jspx_th_logic_present_9.setScope("request");
                    int _jspx_eval_logic_present_9 = _jspx_th_logic_present_9.doStartTag();
                    if (_jspx_eval_logic_present_9 != Tag.SKIP_BODY) {
                      do {
                        // Popup title link for the requestProps case.
                        out.write("\n\t\t\t\t\t\t<a href=\"javascript:NewWindow('AddSolution.do?solID=");
                        out.print(solutionID);
                        out.write("&popSolutionDetails=true','solutiondetails','400','250','yes','center')\" class=\"SolutionsTopicLink\">");
                        out.print(title);
                        out.write("</a>\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_present_9.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_present_9.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_9);
                    out.write("\n\t\t\t\t\t");
                    //  logic:notPresent
                    NotPresentTag _jspx_th_logic_notPresent_2 = (NotPresentTag) _jspx_tagPool_logic_notPresent_scope_name.get(NotPresentTag.class);
                    _jspx_th_logic_notPresent_2.setPageContext(_jspx_page_context);
                    _jspx_th_logic_notPresent_2.setParent(_jspx_th_adtab_rows_2);
                    _jspx_th_logic_notPresent_2.setName("requestProps");
                    _jspx_th_logic_notPresent_2.setScope("request");
                    int _jspx_eval_logic_notPresent_2 = _jspx_th_logic_notPresent_2.doStartTag();
                    if (_jspx_eval_logic_notPresent_2 != Tag.SKIP_BODY) {
                      do {
                        out.write('\n');
                        // Session userType picks AddSolution.do; its absence picks AddSolution.sd.
                        if (request.getSession().getAttribute("userType") != null) {
                          out.write("\n\t\t\t\t\t\t<a href=\"AddSolution.do?solID=");
                          out.print(solutionID);
                          out.write("\" class=\"SolutionsTopicLink\">");
                          out.print(title);
                          out.write("</a>\n");
                        } else {
                          out.write("\n\t\t\t\t\t\t<a href=\"AddSolution.sd?solID=");
                          out.print(solutionID);
                          out.write("\" class=\"SolutionsTopicLink\">");
                          out.print(title);
                          out.write("</a>\n");
                        }
                        out.write("\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_logic_notPresent_2.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_logic_notPresent_2.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_logic_notPresent_scope_name.reuse(_jspx_th_logic_notPresent_2);
                    out.write("\n\n\t\t\t\t\t</font><br>\n\t\t\t\t    ");
                    out.print(trimDesc);
                    out.write("<br>\n\t\t\t\t <div class=\"fontgray\">\n");
                    String topicStr = "showTopicDetails.do";
                    // The request's userType decides between the .do and .sd topic pages.
                    if (request.getAttribute("userType") == null)
                      topicStr = "showTopicDetails.sd";
                    // topic path of the solution, printed from the last entry to the first
                    Vector vec = SolutionUtil.getInstance().getTopicHierarchy(solutionID);
                    // Topic path again, written from the last hierarchy entry to the first.
                    for (int i = vec.size() - 1; i >= 0; i--)
                    {
                      LinkedHashMap topicHash = (LinkedHashMap) vec.get(i);
                      Set topicSet = topicHash.keySet();
                      Iterator topicEnum = topicSet.iterator();
                      while (topicEnum.hasNext())
                      {
                        Long topicID = (Long) topicEnum.next();
                        String topicName = escapeHtml((String) topicHash.get(topicID));
                        out.write("\n\t\t\t\t      <a href=\"");
                        out.print(topicStr);
                        out.write("?id=");
                        out.print(topicID);
                        out.write("\" class=\"fontgray\">");
                        out.print(topicName);
                        out.write("</a>\n");
                        if (i > 0)
                        {
                          out.write("\n&gt;\n");
                        }
                      }
                    }
                    out.write("\n                                    <br>\n");
                    // Update date, or creation date when the update time is -1.
                    if (!updatedTime.equals(new Long(-1)))
                    {
                      out.write("\n                                      ");
                      out.print(bnd.getString("sdp.solutions.listview.updatedon"));
                      out.write(' ');
                      out.print(DateTime.longdateToString(updatedTime.longValue(), "MMM dd yyyy"));
                      out.write('\n');
                    }
                    else
                    {
                      out.write("\n                                      ");
                      out.print(bnd.getString("sdp.solutions.listview.createdon"));
                      out.write(' ');
                      out.print(DateTime.longdateToString(createdTime.longValue(), "MMM dd yyyy"));
                      out.write('\n');
                    }
                    out.write("\n\t\t\t\t\t&nbsp; |&nbsp; ");
                    out.print(bnd.getString("sdp.solutions.listview.views"));
                    out.write(' ');
                    out.print(hits);
                    out.write(" &nbsp; <br>\n");
                    // The author name is written only with a USER_ID, and linked only when the
                    // request has a userType.
                    if (authorID != null) {
                      if (request.getAttribute("userType") != null) {
                        out.write("\n                                      ");
                        out.print(bnd.getString("sdp.solutions.listview.author"));
                        out.write(" <a href=\"#\" class=\"fontgray\"  title='");
                        out.print(bnd.getString("sdp.solutions.listview.author.tooltip"));
                        out.write("'  onClick=\"javascript:NewWindow('RequesterDef.do?id=");
                        out.print(authorID);
                        out.write("&popUserDetails=true&mode=edit','userdetails','400','250','yes','center')\">");
                        out.print(createdBy);
                        out.write("</a><br>\n");
                      } else {
                        out.write("\n                                      ");
                        out.print(bnd.getString("sdp.solutions.listview.author"));
                        out.write(' ');
                        out.print(createdBy);
                        out.write("<br>\n");
                      }
                    }
                    out.write("\n                                      <a href=\"#\" class=\"fontgray\"> </a></div></td>\n");
                    out.write("\n\t\t\t\t\n  \t");
                    int evalDoAfterBody = _jspx_th_adtab_rows_2.doAfterBody();
                    // Refreshed after each pass, like the other row loops.
                    ROW_INDEX = (Integer) _jspx_page_context.findAttribute("ROW_INDEX");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_adtab_rows_2 != BodyTag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_adtab_rows_2.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_adtab_rows_originalValuesRequired.reuse(_jspx_th_adtab_rows_2);
                out.write("\n  \t\n");
              }
              // Written once per pass of the recent model body, after its rows.
              out.write("\n  </span></td>\n  </tr>\n  ");
              int evalDoAfterBody = _jspx_th_adtab_tableModel_1.doAfterBody();
              RECORDS_COUNT = (Long) _jspx_page_context.findAttribute("RECORDS_COUNT");
              START_INDEX = (Long) _jspx_page_context.findAttribute("START_INDEX");
              END_INDEX = (Long) _jspx_page_context.findAttribute("END_INDEX");
              COLUMN_COUNT = (Integer) _jspx_page_context.findAttribute("COLUMN_COUNT");
              ROW_COUNT = (Integer) _jspx_page_context.findAttribute("ROW_COUNT");
              USER_VAR = (String) _jspx_page_context.findAttribute("USER_VAR");
              ORIGINAL_VAR = (String) _jspx_page_context.findAttribute("ORIGINAL_VAR");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_adtab_tableModel_1 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_adtab_tableModel_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_adtab_tableModel_dataSource.reuse(_jspx_th_adtab_tableModel_1);
          out.write(" \n   ");
          int evalDoAfterBody = _jspx_th_logic_present_7.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_7.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_scope_name.reuse(_jspx_th_logic_present_7);
      // Closes the solutions area and writes the localized powered-by line as the page footer.
      out.write("   \n</table>\n    \t\t\t<!-- Recent kbase ends hear -->\n    \n                </td>\n              </tr>\n            </table>\n            </td>\n      \t \t<td align=\"left\" background=\"../images/wizard_righttile.gif\"><img src=\"../images/wizard_righttile.gif\" width=\"9\" height=\"9\"></td>\n        </tr>\n\t\t<tr> \n\t\t\t<td width=\"9\" align=\"left\" valign=\"top\"><img src=\"../images/wizard_leftbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td background=\"../images/wizard_bottomtile.gif\"><img src=\"../images/wizard_bottomtile.gif\" width=\"9\" height=\"9\"></td>\n\t\t\t<td width=\"9\" align=\"right\" valign=\"top\"><img src=\"../images/wizard_rightbottomcorner.gif\" width=\"9\" height=\"9\"></td>\n\t    </tr>\n            </table>\t\n\t\t\t\t<!-- Solutions ends hear -->\t\n\t<div style=\"height:25px; line-height:24px; padding:5px; margin-top:5px; text-align:right; background:#e7eaec;\">");
      out.print(bnd.getString("fd.nl.poweredbyfacilities"));
      out.write("</div>\n                \n</td></tr></table>            \n</body>");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other throwable first discards unflushed
      // buffered output, then goes to the page context's error handling.
      if (!(t instanceof SkipPageException)) {
        // A buffer size of 0 means unbuffered output, which has nothing to clear.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        // The null check covers failures thrown before the page context was obtained.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
      // The method returns after either kind of throwable, without rethrowing it.
      return;
    } finally {
      // Runs after normal completion, after every early return and after any exception, so the
      // page context is always given back to the factory once one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the search text box inside the search form, parented to the form handler. Returns true
   * only when doEndTag gives SKIP_PAGE, which tells _jspService to stop; otherwise it returns the
   * handler to its pool and returns false. Any exception propagates to the caller's catch block.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_styleClass_style_property_onfocus_onblur_value_nobody.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    // Bound to the form's searchText property, the field that checkSearchText tests before submit.
    _jspx_th_html_text_0.setProperty("searchText");
    _jspx_th_html_text_0.setStyleClass("formSearchkbase");
    _jspx_th_html_text_0.setStyle("width:230px;");
    // The blur handler puts the default text back only when the box is left empty; the focus
    // handler clears it only while it still holds that exact text.
    _jspx_th_html_text_0.setOnblur("if (value == '') {value = 'Enter text hear to search Kbase'}");
    _jspx_th_html_text_0.setOnfocus("if (value == 'Enter text hear to search Kbase') {value =''}");
    // The default text is the value shown when the page loads, so it must match the strings in the
    // two handlers above.
    _jspx_th_html_text_0.setValue("Enter text hear to search Kbase");
    _jspx_th_html_text_0.doStartTag();
    // Returning true here skips reuse, so this handler stays out of the pool.
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_styleClass_style_property_onfocus_onblur_value_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }
}
