// Stand-in for the WebView provider's boundary interface (org.chromium.support_lib_boundary), as far as it is called.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
  /**
   * The real interface declares many more methods than this one.
   */
  void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener);
}
