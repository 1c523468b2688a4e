// Stand-in for GMS BaseGmsClient.BaseOnConnectionFailedListener (under a made-up name).
package unnamed;

public interface FailureCallback {
  void onFailure(ConnectionOutcome outcome);
}
