/*
 * Stand-in for Open Source Physics' DrawingPanel2D (org.opensourcephysics.drawing2d): a panel that
 * fills its shapes over a world range, with the same scale on both axes when square.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public final List<ElementShape> shapes = new ArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.translate(getWidth() / 2.0, getHeight() / 2.0);
    g2.scale(scaleX, -scaleY);
    g2.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    for (ElementShape shape : shapes) {
      g2.setColor(shape.fillColor);
      // Every shape is filled as an ellipse with no edge in this stub, whatever kind of shape the
      // element is set to be in Open Source Physics.
      g2.fill(new Ellipse2D.Double(shape.x - shape.sizeX / 2, shape.y - shape.sizeY / 2, shape.sizeX, shape.sizeY));
    }
    g2.dispose();
  }
}
