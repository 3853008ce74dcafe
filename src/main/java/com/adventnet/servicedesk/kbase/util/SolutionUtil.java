package com.adventnet.servicedesk.kbase.util;

import com.adventnet.servicedesk.server.utils.SDDataManager;

import java.util.LinkedHashMap;
import java.util.Vector;

/** Knowledge-base lookups on solutions and their topics. */
public class SolutionUtil {

  private static final SolutionUtil INSTANCE = new SolutionUtil();

  public static SolutionUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the topic path of a solution, one topic ID to name entry per element: index 0 is the
   * solution's own topic, then its parent, up to the root. Empty when the solution has no topic.
   */
  public Vector getTopicHierarchy(Long solutionID) {
    SDDataManager data = SDDataManager.getInstance();
    Vector hierarchy = new Vector();
    // No solution row or a null TOPICID ends the loop at once and returns an empty Vector.
    Long topicID = (Long) data.getValue("SELECT TOPICID FROM SOLUTION WHERE SOLUTIONID = ?", solutionID);
    while (topicID != null) {
      LinkedHashMap topic = new LinkedHashMap();
      // One entry per map: the Long topic ID to its name, or to null when the topic row is
      // missing.
      topic.put(topicID, data.getValue("SELECT NAME FROM SOLUTIONTOPIC WHERE TOPICID = ?", topicID));
      hierarchy.add(topic);
      // Stops only at a null PARENTID or a missing row. Example: VPN (11) under Network (10) gives
      // [{11=VPN}, {10=Network}].
      topicID = (Long) data.getValue("SELECT PARENTID FROM SOLUTIONTOPIC WHERE TOPICID = ?", topicID);
    }
    return hierarchy;
  }
}
