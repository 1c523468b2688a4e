// Stand-in for the GMS OnSuccessListener.
package unnamed;

public interface OnSuccessListener {
  void onSuccess(Object result);
}
