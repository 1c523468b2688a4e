/*
 * A snapshot with final fields; the constructor copies its twelve arguments, in field order, with
 * no checks.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the settings sheet shows. */
public final class GameSettings {
    public final boolean viewOnly;
    public final boolean showStats;
    public final boolean orientationLock;
    public final boolean gameMode;
    public final boolean showButtons;
    public final String inputMode;
    public final String savedLayout;
    public final boolean editable;
    /**
     * padStrings and looks are kept by reference, so later changes to those JSON objects still
     * show through the snapshot.
     */
    public final JSONObject padStrings;
    public final JSONArray looks;
    public final double currentCounts;
    public final boolean sound;

    /**
     * Twelve positional arguments, seven of them boolean, so passing them in the wrong order still
     * compiles without error.
     */
    public GameSettings(boolean viewOnly, boolean showStats, boolean orientationLock, boolean gameMode, boolean showButtons,
            String inputMode, String savedLayout, boolean editable, JSONObject padStrings, JSONArray looks, double currentCounts,
            boolean sound) {
        this.viewOnly = viewOnly;
        this.showStats = showStats;
        this.orientationLock = orientationLock;
        this.gameMode = gameMode;
        this.showButtons = showButtons;
        this.inputMode = inputMode;
        this.savedLayout = savedLayout;
        this.editable = editable;
        this.padStrings = padStrings;
        this.looks = looks;
        this.currentCounts = currentCounts;
        this.sound = sound;
    }
}
