/*
 * Pulls the known routing keys out of raw push data into an ordered map. PushInbox uses this to
 * decide whether a delivery is stored, and what is stored for it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The routing keys of a push delivery. */
public final class PushPayload {
  public static final String[] KEYS = {"kind", "delivery_id", "account_id", "request_id"};

  /** The routing keys the data carries, or null when it names no delivery. */
  public static LinkedHashMap<String, String> parse(Map<String, String> data) {
    String deliveryId = data.get("delivery_id");
    if (deliveryId == null || deliveryId.isEmpty()) {
      return null;
    }
    LinkedHashMap<String, String> payload = new LinkedHashMap<>();
    // The map keeps KEYS order and holds only the keys that are present. For example, data with
    // only delivery_id and kind gives {kind, delivery_id}.
    for (String key : KEYS) {
      if (data.get(key) != null) {
        payload.put(key, data.get(key));
      }
    }
    return payload;
  }
}
