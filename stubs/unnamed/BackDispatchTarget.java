// Stand-in for androidx.appcompat's delegate as the target of Back (under a made-up name): onBackPressed handles Back.
package unnamed;

public interface BackDispatchTarget {
  void onBackPressed();
}
