/*
 * Maps the "success", "warning" and "error" strings from the frontend to fixed vibration patterns,
 * which the plugin's notificationFeedback command plays through into().
 */
package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;
import app.tauri.haptics.patterns.NotificationKt;
import app.tauri.haptics.patterns.Pattern;

import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.EntryList;
import unnamed.EntryLists;
import unnamed.NoBranchMatchedException;

@InvokeArg
public enum NotificationFeedbackType {
    @JsonProperty("success")
    Success,
    @JsonProperty("warning")
    Warning,
    @JsonProperty("error")
    Error;

    /**
     * Built once from values() when the class loads, so getEntries returns the same object on
     * every call.
     */
    private static final EntryList ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }

    public final Pattern into() {
        switch (this) {
            case Success:
                return NotificationKt.SUCCESS;
            case Warning:
                return NotificationKt.WARNING;
            case Error:
                return NotificationKt.ERROR;
            // Only reached if a constant is added without its own case, since all three current
            // constants return.
            default:
                throw new NoBranchMatchedException();
        }
    }
}
