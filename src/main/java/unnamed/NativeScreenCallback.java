/*
 * One Function1 whose behavior is fixed by the mode given at construction; invoke switches on that
 * mode. Mode 6 tears down an OverlayView session, and the default branch attaches one: it adds the
 * view to the window, hides the system bars, registers lifecycle, back and frame callbacks, starts
 * SessionWatch and starts listening for gamepads. Mode 6 undoes most of these steps. Mode 1 prunes
 * the daily-usage preferences. The remaining modes are small conversions: keep a TypedPart, map
 * Void to VoidResult, draw a random int, return a regex match, return a session handle, or tell
 * native code a handle is detached.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.galmetia.session.Native;
import ru.galmetia.session.SessionWatch;

public final class NativeScreenCallback implements Function1 {
    public final int mode;

    /**
     * The repository argument is ignored; this constructor only fixes the mode to 1.
     */
    public NativeScreenCallback(DailyUsageTracker repository) {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // Side-effect modes return this marker. Mode 6 returns null instead when the view could
        // not be detached.
        UnitMarker result = UnitMarker.INSTANCE;
        Object part;
        switch (mode) {
            case 0:
                Part multipartPart = (Part) value;
                // Parts that are not TypedPart map to null, so callers can drop them.
                if (multipartPart instanceof TypedPart) {
                    part = multipartPart;
                } else {
                    part = null;
                }
                return part;
            case 1:
                // Keeps only today's entry in each set, drops sets without it and stores how many remain.
                EditablePreferences cache = (EditablePreferences) value;
                PreferenceKey countKey = DailyUsageTracker.countKey;
                Map prefsMap = cache.asMap();
                Map storage = cache.entries;
                long keptCount = 0L;
                for (Map.Entry entry : (Set<Map.Entry>) prefsMap.entrySet()) {
                    // Preferences that are not sets are left alone, including the Long stored
                    // under countKey.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }

                    PreferenceKey key = (PreferenceKey) entry.getKey();
                    Set days = (Set) entry.getValue();
                    // Example: a set {"d1", today} is replaced by {today}, while a set {"d1"} is
                    // removed.
                    String today = DailyUsageTracker.dayKey(System.currentTimeMillis());
                    if (!days.contains(today)) {
                        key.getClass();
                        cache.checkNotFrozen();
                        // The removal goes straight to the backing storage, after checkNotFrozen.
                        storage.remove(key);
                        continue;
                    }

                    Object[] elements = new Object[]{today};
                    HashSet set = new HashSet(1);
                    Object obj = elements[0];
                    Objects.requireNonNull(obj);
                    if (!set.add(obj)) {
                        Diagnostics.reportWithValue("duplicate element: ", obj);
                        return null;
                    }
                    // The set is replaced by an unmodifiable set holding only today's key.
                    cache.put(key, Collections.unmodifiableSet(set));
                    keptCount++;
                }

                // Example: if three sets exist and two contain today, the count stored is 2. If
                // none contain today, the count key is removed instead of storing 0.
                if (keptCount == 0L) {
                    countKey.getClass();
                    cache.checkNotFrozen();
                    storage.remove(countKey);
                } else {
                    cache.put(countKey, keptCount);
                }
                return null;
            case 2:
                Void v = (Void) value;
                return VoidResult.VALUE;
            case 3:
                value.getClass();
                RandomsCompanion companion = Randoms.companion;
                // nextInt(2147418112) returns 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647. The result is therefore never below 65536 and never overflows int.
                return Integer.valueOf(Randoms.source.current().nextInt(2147418112) + 65536);
            case 4:
                RegexMatch matchResult = (RegexMatch) value;
                matchResult.getClass();
                // Returns the whole matched text.
                String group = matchResult.matcher.group();
                group.getClass();
                return group;
            case 5:
                OverlayView session = (OverlayView) value;
                session.getClass();
                return Long.valueOf(session.getHandle$tauri_plugin_enot_session_release());
            case 6:
                OverlayView closingSession = (OverlayView) value;
                closingSession.getClass();
                Activity activity = closingSession.activity;
                long handle = closingSession.handle;
                // The destroyed flag turns a repeated close into a no-op that returns the marker.
                if (!closingSession.destroyed) {
                    closingSession.closing = true;
                    Dialog dialog = closingSession.disconnectDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    closingSession.disconnectDialog = null;
                    Dialog menuDialog = closingSession.menuDialog;
                    if (menuDialog != null) {
                        menuDialog.dismiss();
                    }
                    closingSession.menuDialog = null;
                    // Focus is updated only after both dialogs are dismissed and cleared.
                    closingSession.updateFocus();
                    // Stops the per-frame callback that the open branch posted.
                    Choreographer.getInstance().removeFrameCallback(closingSession.frameCallback);

                    RemoteToolbar bar = closingSession.bar;
                    if (bar == null) {
                        // The toolbar must have been initialized by this point; otherwise this
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("bar");
                        throw null;
                    }
                    bar.release();

                    GamepadInputHandler padInput = closingSession.gamepad;
                    // The device listener is unregistered first, so no new device events arrive
                    // while lights, vibration, ids and connection state are reset.
                    padInput.inputManager.unregisterInputDeviceListener(padInput);
                    padInput.setLightsEnabled(false);
                    padInput.cancelVibration();
                    padInput.deviceSessionId = 0L;
                    padInput.vibrator = null;
                    padInput.vibrationActive = false;
                    // Reports the connection as gone with handle 0 and false.
                    padInput.callbacks.updateConnection(0L, false);
                    padInput.deviceId = -1;
                    padInput.needsRefresh = false;
                    padInput.resetState();

                    // Native code hears that the controller is gone only if one was connected, and
                    // hears padEnd only if the pad was active.
                    if (closingSession.controllerConnected) {
                        Native.INSTANCE.padControllerGone(handle, true);
                    }
                    if (closingSession.padActive) {
                        Native.INSTANCE.padEnd(handle);
                    }
                    if (closingSession.lockedOrientation || closingSession.padActive) {
                        // Releases a lock set either by the orientation setting or by starting the pad.
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }

                    InputView inputView = closingSession.hiddenInput;
                    // Hides the soft keyboard and drops focus from the hidden input.
                    inputView.inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    inputView.clearFocus();

                    // The native session is cancelled, and the lifecycle callbacks registered at
                    // open are removed.
                    Native.INSTANCE.cancel(handle);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(closingSession.lifecycleCallbacks);

                    // The shared handle is cleared before the service is stopped. Any failure from
                    // stopService is swallowed so the teardown continues.
                    SessionWatch.handle = 0L;
                    try {
                        activity.stopService(new Intent(activity, SessionWatch.class));
                    } catch (Throwable throwable) {
                    }

                    // The native side is handed a null surface only if it was earlier given one.
                    if (closingSession.surfaceReady) {
                        Native.INSTANCE.surface(handle, null);
                        closingSession.surfaceReady = false;
                    }

                    closingSession.surfaceView.getHolder().removeCallback(closingSession);
                    WeakHashMap viewMap = ViewRegistry.views;
                    // The insets listener is cleared before the view is removed from its parent.
                    ViewInsets.setListener(closingSession, null);
                    ViewParent parent = closingSession.getParent();
                    ViewGroup parentGroup;
                    if (parent instanceof ViewGroup) {
                        parentGroup = (ViewGroup) parent;
                    } else {
                        parentGroup = null;
                    }
                    if (parentGroup != null) {
                        parentGroup.removeView(closingSession);
                    }
                    // Only when removal succeeded does close finish: it removes the back callback,
                    // marks the view destroyed and restores the bars. Otherwise destroyed stays
                    // false, so a later call runs the whole sequence again.
                    if (closingSession.getParent() == null) {
                        closingSession.dispatchCallback.remove();
                        closingSession.destroyed = true;
                        try {
                            WindowControlHolder helper = closingSession.windowControl;
                            SystemBarsController windowController = (SystemBarsController) helper.controller;
                            // A non-zero variant restores the bars directly through
                            // WindowInsetsController. Otherwise the loop walks the bits 1, 2, 4 …
                            // 256 and handles those inside mask 7: bit 1 clears the fullscreen
                            // flags and bit 2 clears hide-navigation.
                            if (windowController.variant != 0) {
                                ((WindowInsetsController) windowController.target).show(7);
                            } else {
                                for (int type = 1; type <= 256; type <<= 1) {
                                    if ((type & 7) == 0) {
                                        continue;
                                    }
                                    if (type != 1) {
                                        if (type != 2) {
                                            if (type == 8) {
                                                ((SoftInputControl) ((WindowControlHolder) windowController.target).controller).show();
                                            }
                                        } else {
                                            windowController.clearSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                        }
                                    } else {
                                        windowController.clearSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                                        windowController.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    }
                                }
                            }
                        } catch (Throwable t2) {
                        }
                    } else {
                        // The view still has a parent, so the close is reported and null is
                        // returned.
                        Diagnostics.report("native-screen-close-pending");
                        result = null;
                    }
                    return result;
                }
                return result;
            case 7:
                // In this mode the value must be a Long session handle.
                Native.INSTANCE.detached(((Long) value).longValue());
                return result;
            default:
                // Opens the session; this branch handles every mode value not listed above.
                OverlayView openingSession = (OverlayView) value;
                openingSession.getClass();
                GamepadInputHandler gamepadInputHandler = openingSession.gamepad;
                openingSession.updateFocus();
                Activity hostActivity = openingSession.activity;
                View decorView = hostActivity.getWindow().getDecorView();
                decorView.getClass();
                ((ViewGroup) decorView).addView(openingSession, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                WindowInsetsHelper.setDecorFitsSystemWindows(hostActivity.getWindow(), false);

                WindowControlHolder windowHelper = openingSession.windowControl;
                SystemBarsController barsController = (SystemBarsController) windowHelper.controller;
                // A non-zero variant applies InsetsBehavior to the controller. Otherwise the
                // IMMERSIVE flag is swapped for IMMERSIVE_STICKY.
                if (barsController.variant != 0) {
                    InsetsBehavior.apply((WindowInsetsController) barsController.target);
                } else {
                    barsController.clearSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
                    barsController.addSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                SystemBarsController hideController = (SystemBarsController) windowHelper.controller;
                if (hideController.variant != 0) {
                    ((WindowInsetsController) hideController.target).hide(7);
                } else {
                    // Uses the same bit walk as the close branch, but adds hide flags instead of
                    // clearing them.
                    for (int type = 1; type <= 256; type <<= 1) {
                        if ((type & 7) == 0) {
                            continue;
                        }
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 8) {
                                    ((SoftInputControl) ((WindowControlHolder) hideController.target).controller).hide();
                                }
                            } else {
                                hideController.addSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                        } else {
                            hideController.addSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                }

                hostActivity.getApplication().registerActivityLifecycleCallbacks(openingSession.lifecycleCallbacks);
                // The handle is published to SessionWatch before the service starts. A failure to
                // start is ignored, so opening goes on without the service.
                SessionWatch.handle = openingSession.handle;
                try {
                    hostActivity.startService(new Intent(hostActivity, SessionWatch.class));
                } catch (Throwable t) {
                }

                // Back handling is registered only for a host of type dp whose i() returns a
                // dispatcher.
                if (!(hostActivity instanceof dp)) {
                    hostActivity = null;
                }
                if (hostActivity != null) {
                    BackPressedDispatcher dispatcher = ((dp) hostActivity).i();
                    if (dispatcher != null) {
                        OnBackPressedCallback callback = openingSession.dispatchCallback;
                        callback.getClass();
                        dispatcher.a((dp) hostActivity, callback);
                    }
                }

                // This frame callback is removed again in the close branch.
                Choreographer.getInstance().postFrameCallback(openingSession.frameCallback);

                // Lights are turned on only when a controller is already connected.
                if (openingSession.controllerConnected) {
                    gamepadInputHandler.setLightsEnabled(true);
                }

                // The listener runs on a main-looper Handler, and findGamepad then picks up any
                // device that is already present.
                gamepadInputHandler.inputManager.registerInputDeviceListener(gamepadInputHandler, new Handler(Looper.getMainLooper()));
                gamepadInputHandler.findGamepad();
                openingSession.requestFocus();
                WeakHashMap attachedViews = ViewRegistry.views;
                ViewRefresh.apply(openingSession);
                return result;
        }
    }

    public NativeScreenCallback(int mode) {
        this.mode = mode;
    }
}
