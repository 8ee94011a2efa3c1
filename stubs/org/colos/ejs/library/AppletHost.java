/*
 * Stand-in for an applet viewer, which no browser offers any more: it shows the applet class named
 * on the command line in a frame sized as its model asks (the model's _getEjsAppletDimension(), the
 * model's class being the applet's name without "Applet"), with the classes folder as code base.
 * It calls init() and start(), and stop() when the frame closes.
 */
package org.colos.ejs.library;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {

  public static void main(String[] args) throws Exception { show(args[0]); }

  public static JFrame show(String appletClass) throws Exception {
    Class<?> type = Class.forName(appletClass);
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    URL codeBase = type.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      @Override
      public boolean isActive() { return true; }
      @Override
      public URL getDocumentBase() { return codeBase; }
      @Override
      public URL getCodeBase() { return codeBase; }
      @Override
      public String getParameter(String name) { return null; }
      @Override
      public AppletContext getAppletContext() { return null; }
      @Override
      public void appletResize(int width, int height) { }
    });
    Class<?> model = Class.forName(appletClass.replaceFirst("Applet$", ""));
    JFrame frame = new JFrame(type.getSimpleName());
    frame.setSize((Dimension) model.getMethod("_getEjsAppletDimension").invoke(null));
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    frame.add(applet);
    applet.init();
    applet.start();
    frame.setVisible(true);
    return frame;
  }
}
