/*
 * Stand-in for Open Source Physics' OSPRuntime (org.opensourcephysics.display): the settings of
 * the run that this project reads and sets.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  /**
   * Sets Swing's look and feel by the name of an installed one (Metal, Nimbus, ...) or by its class
   * name, with or without its own window decorations. An unknown one leaves the look and feel as it was.
   */
  public static boolean setLookAndFeel(boolean decorated, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    }
    catch (Exception e) {
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    return true;
  }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
