// Stand-in for GMS BaseGmsClient.ConnectionProgressReportCallbacks (under a made-up name).
package unnamed;

public interface ConnectionReportCallback {
  void handleResult(ConnectionOutcome outcome);
}
