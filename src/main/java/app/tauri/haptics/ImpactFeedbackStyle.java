/*
 * Maps the five impact styles, sent from the frontend as lowercase JSON strings such as "heavy",
 * to fixed vibration patterns that the plugin's impactFeedback command plays through into().
 */
package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;
import app.tauri.haptics.patterns.ImpactKt;
import app.tauri.haptics.patterns.Pattern;

import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.EntryList;
import unnamed.EntryLists;
import unnamed.NoBranchMatchedException;

@InvokeArg
public enum ImpactFeedbackStyle {
    @JsonProperty("light")
    Light,
    @JsonProperty("medium")
    Medium,
    @JsonProperty("heavy")
    Heavy,
    @JsonProperty("soft")
    Soft,
    @JsonProperty("rigid")
    Rigid;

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
            case Light:
                return ImpactKt.LIGHT;
            case Medium:
                return ImpactKt.MEDIUM;
            case Heavy:
                return ImpactKt.HEAVY;
            case Soft:
                return ImpactKt.SOFT;
            case Rigid:
                return ImpactKt.RIGID;
            // Unreachable while each of the five constants has its own case; it is only hit by a
            // constant added without one.
            default:
                throw new NoBranchMatchedException();
        }
    }
}
