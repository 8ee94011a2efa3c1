/*
 * Stand-in for Open Source Physics' ResourceLoader (org.opensourcephysics.tools): the places where
 * resources are looked for.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();
  private static final List<String> appletSearchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }
}
