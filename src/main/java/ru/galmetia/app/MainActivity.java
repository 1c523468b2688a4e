/*
 * Sets up edge-to-edge system bars before the base onCreate runs. When tvFocusHandler yields true,
 * it also adapts input and the WebView for remote and gamepad use. Joystick motion on a focused
 * WebView becomes single D-pad presses, and the center, A and B keys are remapped to Enter and
 * Back. configureWebView tags the user agent, allows autoplay and registers a message listener
 * that lets page scripts reach a TvLaunchVideo, which onPause tells to skip and then releases.
 * Back presses call i().d() when i().g is set, and otherwise send the task to the background.
 */
package ru.galmetia.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import unnamed.BarStyle;
import unnamed.BoundaryHandler;
import unnamed.DensityUtil;
import unnamed.InsetsPaddingListener;
import unnamed.LaunchVideoMessageListener;
import unnamed.LazyInit;
import unnamed.LazyValue;
import unnamed.ProviderAdapter;
import unnamed.ReplyChannel;
import unnamed.ResourceCheck;
import unnamed.ScrimColors;
import unnamed.SystemBars;
import unnamed.SystemBarsApi28;
import unnamed.SystemBarsApi29;
import unnamed.SystemBarsApi30;
import unnamed.ViewInsets;
import unnamed.WebFeatures;
import unnamed.WebMessageCallback;
import unnamed.WebViewProviders;

public final class MainActivity extends TauriActivity {
	public static final int DEFAULT_FLAG = 0;

	/**
	 * True only while i().d() runs, so a back press that re-enters onBackPressed during that call
	 * falls through to moveTaskToBack instead of calling d() again.
	 */
	public boolean handlingBack;

	// Lazily evaluated flag that enables the TV-specific input and WebView handling
	public final LazyValue tvFocusHandler;

	/**
	 * Key code last derived from joystick motion, or 0 when the stick was inside the threshold.
	 * Together with lastDeviceId it suppresses repeated presses while the stick is held and lowers
	 * the threshold needed to keep a direction.
	 */
	public int lastKeyCode;

	/**
	 * Starts at -1 and is overwritten with the device id of each joystick move event that is
	 * handled.
	 */
	public int lastDeviceId;

	/**
	 * Set only by configureWebView on the TV path; it stays null otherwise, which onPause checks
	 * for.
	 */
	public TvLaunchVideo tvLaunchVideo;

	public MainActivity() {
		this.tvFocusHandler = new LazyValue(new LazyInit(0, this));
		this.lastDeviceId = -1;
	}

	@Override
	public final void onNewIntent(Intent intent) {
		setIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public final boolean dispatchGenericMotionEvent(MotionEvent ev) {
		// Only joystick ACTION_MOVE events on a focused WebView take the custom path; everything
		// else goes to the default dispatch.
		if (((Boolean) this.tvFocusHandler.getValue()).booleanValue()) {
			View view = getCurrentFocus();
			if (!(view instanceof WebView)) {
				return super.dispatchGenericMotionEvent(ev);
			}
			if (ev.isFromSource(InputDevice.SOURCE_JOYSTICK) && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
				int keyCode;
				float threshold;
				float axisHat;
				float axisStick;
				float axisStickY;
				float axisHat2;
				boolean state;
				InputDevice device2 = ev.getDevice();
				// A device that reports all D-pad keys sends them itself, so its hat axes are ignored
				boolean hasDpad = false;
				if (device2 != null) {
					boolean[] keys = device2.hasKeys(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN);
					if (keys != null) {
						hasDpad = true;
						for (boolean z : keys) {
							if (!z) {
								hasDpad = false;
								break;
							}
						}
					}
				}
				// When the device reports all four D-pad keys, its hat axes read as 0, so the
				// steps below fall back to the analog stick's AXIS_X and AXIS_Y.
				if (hasDpad) {
					axisHat = 0.0f;
				} else {
					axisHat = ev.getAxisValue(MotionEvent.AXIS_HAT_X);
				}
				if (hasDpad) {
					axisStick = 0.0f;
				} else {
					axisStick = ev.getAxisValue(MotionEvent.AXIS_HAT_Y);
				}
				if (!(axisHat == 0.0f)) {
					axisHat2 = axisHat;
				} else {
					axisHat2 = ev.getAxisValue(MotionEvent.AXIS_X);
				}
				if (!(axisStick == 0.0f)) {
					axisStickY = axisStick;
				} else {
					axisStickY = ev.getAxisValue(MotionEvent.AXIS_Y);
				}
				// This is hysteresis: a new direction needs 0.6, but a held one on the same device
				// only needs 0.35. For example, x = -0.5 right after a LEFT keeps LEFT and sends
				// nothing, while from rest it gives 0.
				if (ev.getDeviceId() == this.lastDeviceId && this.lastKeyCode != 0) {
					threshold = 0.35f;
				} else {
					threshold = 0.6f;
				}
				// Horizontal is tried first when |x| >= |y|, so x = 0.7 and y = 0.7 gives RIGHT.
				// If that fails, y alone decides between UP and DOWN, and 0 means no direction.
				if (Math.abs(axisHat2) >= Math.abs(axisStickY) && axisHat2 <= (-threshold)) {
					keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
				} else {
					if (Math.abs(axisHat2) >= Math.abs(axisStickY) && axisHat2 >= threshold) {
						keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
					} else {
						if (axisStickY <= (-threshold)) {
							keyCode = KeyEvent.KEYCODE_DPAD_UP;
						} else {
							keyCode = axisStickY >= threshold ? KeyEvent.KEYCODE_DPAD_DOWN : 0;
						}
					}
				}
				// A key is sent only when the direction or the device changes, so holding the
				// stick gives one press rather than one per motion event. Returning to center
				// stores 0 without sending anything.
				if (keyCode != this.lastKeyCode || this.lastDeviceId != ev.getDeviceId()) {
					state = true;
				} else {
					state = false;
				}
				this.lastDeviceId = ev.getDeviceId();
				this.lastKeyCode = keyCode;
				if (state && keyCode != 0) {
					// Down and up are sent back to back through super, so the synthesized press
					// skips this class's dispatchKeyEvent remapping.
					super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
					super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
				}
				// Stick motion is consumed even when no key was sent, so the WebView never gets
				// the raw joystick event on this path.
				return true;
			}
			return super.dispatchGenericMotionEvent(ev);
		}
		return super.dispatchGenericMotionEvent(ev);
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		if (((Boolean) this.tvFocusHandler.getValue()).booleanValue()) {
			View view = getCurrentFocus();
			if (view instanceof WebView) {
				int keyCode = event.getKeyCode();
				// Center and A become Enter, and B becomes Back; any other key is dispatched
				// unchanged.
				int mappedCode = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A ? KeyEvent.KEYCODE_ENTER : keyCode == KeyEvent.KEYCODE_BUTTON_B ? KeyEvent.KEYCODE_BACK : keyCode;
				if (keyCode == mappedCode) {
					return super.dispatchKeyEvent(event);
				}
				// Copies every field of the original event except the key code and the source, so
				// down, up and repeat events keep their timing and device.
				KeyEvent remappedEvent = new KeyEvent(
					event.getDownTime(),
					event.getEventTime(),
					event.getAction(),
					mappedCode,
					event.getRepeatCount(),
					event.getMetaState(),
					event.getDeviceId(),
					event.getScanCode(),
					event.getFlags(),
					InputDevice.SOURCE_KEYBOARD
				);
				return super.dispatchKeyEvent(remappedEvent);
			}
			return super.dispatchKeyEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public final void configureWebView(RustWebView webView) {
		// Text zoom follows the system font scale as a percentage; for example, a fontScale of
		// 1.15 gives 115.
		webView.getSettings().setTextZoom(DensityUtil.roundToInt(getResources().getConfiguration().fontScale * 100));
		if (((Boolean) this.tvFocusHandler.getValue()).booleanValue()) {
			webView.getSettings().setUserAgentString(
				webView.getSettings().getUserAgentString() + " GalmeTiaTV"
			);
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
			Window window = getWindow();
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.preferredRefreshRate = 60.0f;
			window.setAttributes(layoutParams);
			webView.setBackgroundColor(-16053232);
			TvLaunchVideo launchVideo = new TvLaunchVideo(this);
			// The listener is registered only when WEB_MESSAGE_LISTENER is supported, and only
			// scripts from the two tauri.localhost origins can post to "EnotTvLaunchVideo". If the
			// feature check passes but webMessageListener reports unavailable, an
			// UnsupportedOperationException is thrown.
			if (WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
				Set set = SetsKt.setOf(new String[]{"http://tauri.localhost", "https://tauri.localhost"});
				LaunchVideoMessageListener listener = new LaunchVideoMessageListener(11, launchVideo);
				if (WebFeatures.webMessageListener.isAvailable()) {
					ProviderAdapter compatWebview = WebViewProviders.getProvider(webView);
					String[] strArr = (String[]) set.toArray(new String[0]);
					WebViewProviderBoundaryInterface webViewProviderBoundaryInterface = compatWebview.delegate;
					WebMessageCallback callback = new WebMessageCallback(0, listener);
					webViewProviderBoundaryInterface.addWebMessageListener("EnotTvLaunchVideo", strArr, new BoundaryHandler(callback));
				} else {
					throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
				}
			}
			// Stored even when no listener was registered, so onPause can still release it.
			this.tvLaunchVideo = launchVideo;
			// Focus moves to the WebView because the key and motion handlers above only act when a
			// WebView holds focus.
			webView.setFocusableInTouchMode(true);
			webView.requestFocus();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		SystemBars edgeToEdge;
		BarStyle dayNightStyle = new BarStyle(0, 0, ResourceCheck.INSTANCE);
		int scaleColorDark = ScrimColors.light;
		int scrimColor = ScrimColors.dark;
		BarStyle dayNightStyleDark = new BarStyle(scaleColorDark, scrimColor, ResourceCheck.INSTANCE);

		if (Build.VERSION.SDK_INT >= 30) {
			edgeToEdge = new SystemBarsApi30();
		} else if (Build.VERSION.SDK_INT >= 29) {
			edgeToEdge = new SystemBarsApi29();
		} else if (Build.VERSION.SDK_INT >= 28) {
			edgeToEdge = new SystemBarsApi28();
		} else {
			edgeToEdge = new SystemBars();
		}

		Window window = getWindow();
		View decorView = window.getDecorView();

		boolean isDark = (Boolean) ResourceCheck.INSTANCE.test(decorView.getResources());
		boolean isDarkDark = (Boolean) ResourceCheck.INSTANCE.test(decorView.getResources());

		// The bars are configured and applied to the window before super.onCreate runs.
		edgeToEdge.configure(dayNightStyle, dayNightStyleDark, window, decorView, isDark, isDarkDark);
		edgeToEdge.applyToWindow(getWindow());

		super.onCreate(bundle);

		View view = findViewById(android.R.id.content);
		InsetsPaddingListener insetsListener = new InsetsPaddingListener(4);
		ViewInsets.setListener(view, insetsListener);
	}

	@Override
	public final void onBackPressed() {
		// Checking handlingBack first stops a nested back press from calling d() again while the
		// first call is still running.
		if (!this.handlingBack && i().g) {
			this.handlingBack = true;
			try {
				i().d();
				return;
			} finally {
				this.handlingBack = false;
			}
		}
		// The activity is not finished; its whole task moves to the background and keeps its
		// state.
		moveTaskToBack(true);
	}

	@Override
	public final void onPause() {
		// Before pausing, the launch video gets "skip" through its reply channel if it has one,
		// and is then released.
		TvLaunchVideo tvLaunchVideo = this.tvLaunchVideo;
		if (tvLaunchVideo != null) {
			ReplyChannel reply = tvLaunchVideo.listener;
			if (reply != null) {
				reply.post("skip");
			}
			tvLaunchVideo.release();
		}
		super.onPause();
	}
}
