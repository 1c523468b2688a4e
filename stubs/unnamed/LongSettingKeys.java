// Stand-in for the preference keys of Firebase's heartbeat storage (under a made-up name).
package unnamed;

public final class LongSettingKeys {
  public static final String VALUE = "value";
}
