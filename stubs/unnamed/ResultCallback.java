// Stand-in for the GMS OnSuccessListener (under a made-up name).
package unnamed;

public interface ResultCallback {
  void accept(Object result);
}
