// Stand-in for the Tauri Android runtime's permission state (app.tauri.PermissionState).
package app.tauri;

public enum PermissionState {
  GRANTED("granted"),
  DENIED("denied"),
  PROMPT("prompt"),
  PROMPT_WITH_RATIONALE("prompt-with-rationale");

  private final String state;

  PermissionState(String state) {
    this.state = state;
  }

  @Override
  public String toString() {
    return state;
  }
}
