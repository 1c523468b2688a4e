// Stand-in for GMS BaseGmsClient: getRemoteService(accountAccessor, scopes) gets the service, scopes its scopes, connectionFailedListener its failure listener.
package com.google.android.gms.common.internal;

import unnamed.FailureCallbackHolder;

public class BaseGmsClient {
  public Object scopes;
  public FailureCallbackHolder connectionFailedListener;

  /**
   * Empty here; the GMS class asks the service broker for the remote service.
   */
  public void getRemoteService(Object accountAccessor, Object scopes) {
  }
}
