/*
 * Stand-in for Open Source Physics' ToolForData (org.opensourcephysics.tools): the tool that data
 * is handed to.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) { tool = dataTool; }
}
