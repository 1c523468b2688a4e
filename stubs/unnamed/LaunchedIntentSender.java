// Stand-in for the fragment manager's LaunchedFragmentInfo (under a made-up name).
package unnamed;

public final class LaunchedIntentSender {
  public final String who;
  public final int requestCode;

  public LaunchedIntentSender(String who, int requestCode) {
    this.who = who;
    this.requestCode = requestCode;
  }
}
