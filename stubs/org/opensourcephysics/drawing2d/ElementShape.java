/*
 * Stand-in for Open Source Physics' ElementShape (org.opensourcephysics.drawing2d): an ellipse
 * centred at x, y in world units, which a DrawingPanel2D fills.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;

public class ElementShape {
  public double x, y, sizeX, sizeY;
  public Color fillColor = Color.BLUE;
}
