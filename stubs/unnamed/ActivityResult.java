// Stand-in for androidx.activity.result.ActivityResult (under a made-up name).
package unnamed;

import android.content.Intent;

public class ActivityResult {
  public final int resultCode;
  public final Intent data;

  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }
}
