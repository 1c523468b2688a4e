// Stand-in for androidx.fragment.app.Fragment (under a made-up name).
package unnamed;

import android.content.Intent;

public class HostedFragment {
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
