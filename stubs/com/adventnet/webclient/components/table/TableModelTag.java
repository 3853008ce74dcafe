/*
 * Stand-in for the table model tag of the web client component library, which is not part of this
 * code. It finds the javax.swing.table.TableModel named by dataSource and publishes its counts in
 * page scope; RowTag walks its rows.
 */
package com.adventnet.webclient.components.table;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.swing.table.TableModel;

public class TableModelTag extends BodyTagSupport {

  private String dataSource;

  private TableModel model;

  public void setDataSource(String dataSource) {
    this.dataSource = dataSource;
  }

  TableModel getModel() {
    return model;
  }

  public int doStartTag() {
    model = (TableModel) pageContext.findAttribute(dataSource);
    int rows = model.getRowCount();
    pageContext.setAttribute("RECORDS_COUNT", Long.valueOf(rows), PageContext.PAGE_SCOPE);
    pageContext.setAttribute("START_INDEX", Long.valueOf(Math.min(1, rows)), PageContext.PAGE_SCOPE);
    pageContext.setAttribute("END_INDEX", Long.valueOf(rows), PageContext.PAGE_SCOPE);
    pageContext.setAttribute("COLUMN_COUNT", Integer.valueOf(model.getColumnCount()), PageContext.PAGE_SCOPE);
    pageContext.setAttribute("ROW_COUNT", Integer.valueOf(rows), PageContext.PAGE_SCOPE);
    return EVAL_BODY_INCLUDE;
  }
}
