package app.accessibility.nodes;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/*
the URL is read from the URL bars of known browsers or from views whose id contains "url"
 */
public final class UrlBarValueResolver implements NodeLabelProvider<AccessibilityNodeInfo> {

  public static final Companion Companion = new Companion(null);
  /**
   * Full resource ids, package plus id name, compared exactly with the node's view id.
   */
  public static final List<String> KNOWN_URL_BAR_IDS = CollectionsKt.listOf(
      "com.android.chrome:id/url_bar",
      "com.opera.mini.native:id/url_field",
      "com.opera.browser:id/url_field",
      "com.sec.android.app.sbrowser:id/location_bar_edit_text",
      "org.mozilla.firefox:id/url_bar_title",
      "org.mozilla.focus:id/display_url",
      "com.kiwibrowser.browser:id/url_bar",
      "acr.browser.barebones:id/search",
      "com.microsoft.emmx:id/url_bar",
      "org.adblockplus.browser:id/url_bar_title",
      "com.explore.web.browser:id/main_title_url",
      "com.cloudmosa.puffinFree:id/webTitleTextView",
      "explore.web.browser:id/UrlBarUrlEdit",
      "fast.explorer.web.browser:id/main_title_url",
      "org.easyweb.browser:id/main_title_url",
      "mobi.mgeek.TunnyBrowser:id/title"
  );

  @Override
  public String getLabel(AccessibilityNodeInfo nodeNative) {

    /*
     * Found known URL bar -> return directly.
     */
    if (nodeNative.getViewIdResourceName() != null && KNOWN_URL_BAR_IDS.contains(nodeNative.getViewIdResourceName())) {
      String url = null;

      CharSequence text = nodeNative.getText();
      if (text != null) {
        url = text.toString();
      }

      // A listed bar with no text returns null instead of falling through to the generic check.
      return normalizeUrl(url);
    }

    /*
     * Found URL bar that is not in the known list -> return directly.
     */
    if (nodeNative.getViewIdResourceName() != null) {
      String id = nodeNative.getViewIdResourceName();

      String lowerId = id.toLowerCase();

      // The id is lower-cased first, so "URL" and "Url" match too; a matching id with no text
      // falls through to null.
      if (StringsKt.contains(lowerId, ":id", false) && StringsKt.contains(lowerId, "url", false)) {
        if (nodeNative.getText() != null) {
          return normalizeUrl(nodeNative.getText().toString());
        }
      }
    }

    return null;
  }

  public final String normalizeUrl(String url) {
    if (url == null) {
      return null;
    }
    if (!StringsKt.startsWith(url, "http", true)) {
      url = "http://" + url;
    }
    return url;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
