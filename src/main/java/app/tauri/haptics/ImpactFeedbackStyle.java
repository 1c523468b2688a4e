package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;
import app.tauri.haptics.patterns.ImpactKt;
import app.tauri.haptics.patterns.Pattern;

import unnamed.EntryList;
import unnamed.EntryLists;
import unnamed.JsonName;
import unnamed.NoBranchMatchedException;

/**
 * Each constant is tagged with a lowercase name for JSON arguments.
 */
@InvokeArg
public enum ImpactFeedbackStyle {
    @JsonName("light")
    Light,
    @JsonName("medium")
    Medium,
    @JsonName("heavy")
    Heavy,
    @JsonName("soft")
    Soft,
    @JsonName("rigid")
    Rigid;

    private static final EntryList ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }

    /**
     * Every style maps to its own fixed pattern. A constant added without a case here throws
     * NoBranchMatchedException.
     */
    public final Pattern into() {
        switch (this) {
            case Light:
                return ImpactKt.a;
            case Medium:
                return ImpactKt.b;
            case Heavy:
                return ImpactKt.c;
            case Soft:
                return ImpactKt.d;
            case Rigid:
                return ImpactKt.e;
            default:
                throw new NoBranchMatchedException();
        }
    }
}
