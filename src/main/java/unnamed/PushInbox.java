/*
 * Keeps tapped push deliveries as one JSON object, keyed by delivery id and stored as a single
 * string in private preferences. record turns incoming extras into a payload and stores it,
 * pending lists the stored entries, and acknowledge removes one. Each method reads the whole
 * object, changes it and writes it back while holding the instance lock, so calls on INSTANCE do
 * not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Tapped push deliveries not yet acknowledged, by delivery_id, kept in the "enot-push" preferences. */
public final class PushInbox {
  public static final PushInbox INSTANCE = new PushInbox();

  public synchronized void record(Context context, Map<String, String> extras) throws JSONException {
    Map<String, String> payload = PushPayload.parse(extras);
    // Extras that carry no delivery_id are dropped without any error.
    if (payload == null) {
      return;
    }
    JSONObject inbox = read(context);
    // A second delivery with the same id replaces the earlier entry, so each id appears at most
    // once.
    inbox.put(payload.get("delivery_id"), new JSONObject(payload));
    write(context, inbox);
  }

  public synchronized List pending(Context context) {
    JSONObject inbox = read(context);
    List<JSONObject> deliveries = new ArrayList<>();
    for (Iterator<String> ids = inbox.keys(); ids.hasNext(); ) {
      // The list follows the JSON object's key order, which is not the order the deliveries were
      // recorded.
      deliveries.add(inbox.optJSONObject(ids.next()));
    }
    return deliveries;
  }

  public synchronized void acknowledge(Context context, String deliveryId) throws JSONException {
    JSONObject inbox = read(context);
    inbox.remove(deliveryId);
    write(context, inbox);
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("enot-push", Context.MODE_PRIVATE);
  }

  private static JSONObject read(Context context) {
    try {
      // When nothing has been saved yet, the "{}" default gives an empty inbox instead of a parse
      // failure.
      return new JSONObject(prefs(context).getString("inbox", "{}"));
    } catch (JSONException e) {
      throw new IllegalStateException("the push inbox is unreadable", e);
    }
  }

  private static void write(Context context, JSONObject inbox) {
    // commit writes synchronously and returns false on failure, so a lost save throws here instead
    // of being silently dropped.
    if (!prefs(context).edit().putString("inbox", inbox.toString()).commit()) {
      throw new IllegalStateException("the push inbox was not saved");
    }
  }
}
