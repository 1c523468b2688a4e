// Stand-in for GMS BaseGmsClient (obfuscated name): g(accountAccessor, scopes) gets the service, x its scopes, o its failure listener.
package com.google.android.gms.common.internal;

import unnamed.FailureCallbackHolder;

public class a {
  public Object x;
  public FailureCallbackHolder o;

  public void g(Object accountAccessor, Object scopes) {
  }
}
