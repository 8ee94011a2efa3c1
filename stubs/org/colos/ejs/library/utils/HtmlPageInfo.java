/*
 * Stand-in for the EJS library's HtmlPageInfo (org.colos.ejs.library.utils): an HTML page of a
 * model, for one locale.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String path;

  public HtmlPageInfo(LocaleItem localeItem, String title, String path) {
    this.localeItem = localeItem;
    this.title = title;
    this.path = path;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
