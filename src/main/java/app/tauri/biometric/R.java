package app.tauri.biometric;

public final class R {

    public static final class layout {
    }

    public static final class style {
    }
}
