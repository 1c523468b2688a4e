// Stand-in for androidx.activity.result.ActivityResultCallback of the fragment IntentSender launcher (made-up name).
package unnamed;

public interface IntentSenderResultCallback {
  void deliverIntentSenderResult(Object result);
}
