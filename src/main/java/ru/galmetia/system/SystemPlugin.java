package ru.galmetia.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.tauri.annotation.ActivityCallback;
import app.tauri.annotation.Command;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;
import app.tauri.plugin.Plugin;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityResult;
import unnamed.BiometricChecker;
import unnamed.Closeables;
import unnamed.ContextHolder;
import unnamed.Encodings;
import unnamed.PendingTask;
import unnamed.Strings;
import unnamed.SystemTask;

/**
 * Device and system helpers: biometrics, device name, TV detection, sharing and backup-code export.
 */
@TauriPlugin
public final class SystemPlugin extends Plugin {
    public boolean exportPending;

    public final Activity activity;

    public SystemPlugin(Activity activity) {
        super(activity);
        activity.getClass();
        this.activity = activity;
    }

    @ActivityCallback
    private final void biometricSettingsResult(Invoke invoke, ActivityResult it) {
        JSObject opened = new JSObject();
        opened.put("opened", true);
        invoke.resolve(opened);
    }

    @ActivityCallback
    private final void securityExportResult(Invoke invoke, ActivityResult result) {
        String content;
        OutputStream output;
        Uri uri = null;
        this.exportPending = false;
        if (result.resultCode != Activity.RESULT_OK) {
            JSObject cancelled = new JSObject();
            cancelled.put("outcome", "cancelled");
            invoke.resolve(cancelled);
            return;
        }
        Intent intent = result.data;
        if (intent != null) {
            uri = intent.getData();
        }
        if (uri == null) {
            invoke.reject("save-failed", null);
            return;
        }
        try {
            SecurityExportArgs export = invoke.parseArgs(SecurityExportArgs.class);
            content = "GalmeTia - 2FA backup codes\nEach code can be used once.\n\n" + export.getText() + "\n";
            output = this.activity.getContentResolver().openOutputStream(uri, "wt");
            if (output == null) {
                throw new IOException();
            }
        } catch (Exception e) {
            invoke.reject("save-failed", null);
            return;
        }
        try {
            try {
                byte[] bytes = content.getBytes(Encodings.charset);
                bytes.getClass();
                output.write(bytes);
                output.flush();
            } catch (Throwable th) {
                // close the stream, keeping the original failure
                Closeables.closeSuppressed(output, th);
                throw th;
            }
            output.close();
            JSObject saved = new JSObject();
            saved.put("outcome", "saved");
            invoke.resolve(saved);
        } catch (Exception e) {
            invoke.reject("save-failed", null);
        }
    }

    @Command
    public final void biometricSettings(Invoke invoke) {
        invoke.getClass();
        this.activity.runOnUiThread(new SystemTask(this, invoke, 0));
    }

    @Command
    public final void biometricStatus(Invoke invoke) {
        invoke.getClass();
        int canAuthenticate = new BiometricChecker(new ContextHolder(this.activity)).canAuthenticate();
        PackageManager pm = this.activity.getPackageManager();
        String kind = pm.hasSystemFeature("android.hardware.fingerprint") ? "touch" : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && pm.hasSystemFeature("android.hardware.biometrics.face") ? "face" : "none";
        String state = canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS ? canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ? "unavailable" : "noHardware" : "notEnrolled" : "available";
        JSObject status = new JSObject();
        status.put("available", state.equals("available"));
        status.put("kind", kind);
        status.put("state", state);
        invoke.resolve(status);
    }

    @Command
    public final void deviceName(Invoke invoke) {
        invoke.getClass();
        String name = Settings.Global.getString(this.activity.getContentResolver(), "device_name");
        JSObject object = new JSObject();
        if (name != null) {
            if (Strings.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = Build.MODEL;
            }
        } else {
            name = Build.MODEL;
        }
        object.put("name", name);
        invoke.resolve(object);
    }

    @Command
    public final void exportSecurityText(Invoke invoke) {
        invoke.getClass();
        SecurityExportArgs args = invoke.parseArgs(SecurityExportArgs.class);
        if (!Intrinsics.areEqual(args.getKind(), "backup-codes") || Strings.isBlank(args.getText())) {
            invoke.reject("invalid-export", null);
            return;
        }
        byte[] bytes = args.getText().getBytes(Encodings.charset);
        bytes.getClass();
        if (bytes.length > 8192 || Strings.indexOf(args.getText(), '\u0000', 2) >= 0) {
            invoke.reject("invalid-export", null);
        } else {
            this.activity.runOnUiThread(new SystemTask(this, invoke, 1));
        }
    }

    @Command
    public final void isTelevision(Invoke invoke) {
        invoke.getClass();
        Context context = this.activity;
        boolean television = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION || context.getPackageManager().hasSystemFeature("android.software.leanback");
        JSObject object = new JSObject();
        object.put("television", television);
        invoke.resolve(object);
    }

    @Command
    public final void share(Invoke invoke) {
        invoke.getClass();
        String text = invoke.parseArgs(TextArgs.class).getText();
        Intent type = new Intent("android.intent.action.SEND").setType("text/plain");
        Intent putExtra = type.putExtra("android.intent.extra.TEXT", text);
        putExtra.getClass();
        this.activity.runOnUiThread(new PendingTask(this, putExtra, invoke, 19));
    }
}
