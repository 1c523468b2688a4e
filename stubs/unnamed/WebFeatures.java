// Stand-in for androidx.webkit's WebViewFeature checks (under a made-up name): the features the stand-in provider has.
package unnamed;

public final class WebFeatures {
  public static final WebFeatures webMessageListener = new WebFeatures("WEB_MESSAGE_LISTENER");

  public final String name;

  WebFeatures(String name) {
    this.name = name;
  }

  public static boolean isSupported(String feature) {
    // Any name other than the listener's counts as unsupported here, while WebViewFeature asks the
    // installed WebView.
    return webMessageListener.name.equals(feature);
  }

  public boolean isAvailable() {
    return WebViewProviders.loaded;
  }
}
