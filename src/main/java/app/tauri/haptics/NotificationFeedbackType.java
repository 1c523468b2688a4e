package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;
import app.tauri.haptics.patterns.NotificationKt;
import app.tauri.haptics.patterns.Pattern;

import unnamed.EntryList;
import unnamed.EntryLists;
import unnamed.JsonName;
import unnamed.NoBranchMatchedException;

@InvokeArg
public enum NotificationFeedbackType {
    @JsonName("success")
    Success,
    @JsonName("warning")
    Warning,
    @JsonName("error")
    Error;

    private static final EntryList ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }

    /**
     * Each type plays one fixed pattern. A new constant needs a case here, or into() throws
     * NoBranchMatchedException.
     */
    public final Pattern into() {
        switch (this) {
            case Success:
                return NotificationKt.a;
            case Warning:
                return NotificationKt.b;
            case Error:
                return NotificationKt.c;
            default:
                throw new NoBranchMatchedException();
        }
    }
}
