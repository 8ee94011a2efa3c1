/*
 * Stand-in for the EJS library's TranslatorResourceUtil (org.colos.ejs.library.utils): the texts of
 * a model from the properties resource bundle of that name, when there is one.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private ResourceBundle bundle;

  public TranslatorResourceUtil(String bundleName) {
    try {
      bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault(),
          ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES));
    }
    catch (MissingResourceException e) {
      bundle = null;
    }
  }

  /** The translated text for the key, or the default when the bundle has none */
  public String getString(String key, String defaultValue) {
    return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
  }
}
