/*
 * Routes each handle call to serialize, ignoring the event context, and reports non-empty by
 * default.
 */
package unnamed;

public abstract class AbstractEventHandler implements EventListener {
    @Override
    public void handle(JsonWriter writer, SerializerContext context, EventContext eventContext) {
        serialize(writer, context);
    }

    public boolean isEmpty() {
        return false;
    }
}
