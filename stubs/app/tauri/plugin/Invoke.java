// Stand-in for the Tauri Android runtime's Invoke (app.tauri.plugin): one page call's arguments and its reply.
package app.tauri.plugin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class Invoke {
  /** Where the reply goes: success is the resolved JSON, error the rejection's JSON; one of them is null. */
  public interface Callback {
    void response(Invoke invoke, String success, String error);
  }

  static final ObjectMapper MAPPER = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true)
      .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

  public final String id;
  public final String command;
  public final String args;
  private final Callback callback;

  public Invoke(String id, String command, String args, Callback callback) {
    this.id = id;
    this.command = command;
    this.args = args == null || args.isEmpty() ? "{}" : args;
    this.callback = callback;
  }

  public <T> T parseArgs(Class<T> cls) {
    try {
      return MAPPER.readValue(args, cls);
    } catch (java.io.IOException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  public void reject(String message, Exception exception) {
    callback.response(this, null, new JSObject().put("message", message).toString());
  }

  public void resolve() {
    callback.response(this, "null", null);
  }

  public void resolve(JSObject data) {
    callback.response(this, data.toString(), null);
  }
}
