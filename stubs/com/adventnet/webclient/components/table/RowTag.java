/*
 * Stand-in for the rows tag of the web client component library, which is not part of this code.
 * It walks the rows of the enclosing TableModelTag's model, publishing each row in page scope as
 * DATA_PROPERTIES (column name to value, null values left out) with its ROW_INDEX.
 */
package com.adventnet.webclient.components.table;

import java.util.Properties;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.swing.table.TableModel;

public class RowTag extends BodyTagSupport {

  private TableModel model;

  private int row;

  public void setOriginalValuesRequired(String originalValuesRequired) {
    // The models given here hold display values only, so there is nothing else to publish.
  }

  public int doStartTag() {
    model = ((TableModelTag) findAncestorWithClass(this, TableModelTag.class)).getModel();
    row = 0;
    return showRow() ? EVAL_BODY_INCLUDE : SKIP_BODY;
  }

  public int doAfterBody() {
    row++;
    return showRow() ? EVAL_BODY_AGAIN : SKIP_BODY;
  }

  /** Publishes the current row; false when there is none left. */
  private boolean showRow() {
    if (row >= model.getRowCount())
      return false;
    Properties values = new Properties();
    for (int column = 0; column < model.getColumnCount(); column++) {
      Object value = model.getValueAt(row, column);
      if (value != null)
        values.put(model.getColumnName(column), value);
    }
    pageContext.setAttribute("DATA_PROPERTIES", values, PageContext.PAGE_SCOPE);
    pageContext.setAttribute("ROW_INDEX", Integer.valueOf(row), PageContext.PAGE_SCOPE);
    return true;
  }
}
