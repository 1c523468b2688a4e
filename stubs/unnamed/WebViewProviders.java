// Stand-in for androidx.webkit's WebViewCompat.getProvider (under a made-up name): one provider adapter per WebView.
package unnamed;

import android.webkit.WebView;

import java.util.WeakHashMap;

public final class WebViewProviders {
  public static boolean loaded = true;
  static final WeakHashMap<WebView, ProviderAdapter> providers = new WeakHashMap<>();

  public static synchronized ProviderAdapter getProvider(WebView webView) {
    ProviderAdapter provider = providers.get(webView);
    if (provider == null) {
      provider = new ProviderAdapter(webView);
      providers.put(webView, provider);
    }
    return provider;
  }
}
