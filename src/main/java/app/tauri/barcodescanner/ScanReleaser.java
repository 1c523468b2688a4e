/*
 * Tears down one CameraScan when its scan is released. Unbinding, closing the scanner, and
 * detaching the preview, the overlay and the container each run in their own try block, so a
 * failure in one step does not skip the rest. Only the first exception is kept. It is rethrown at
 * the end, after the static active camera has been cleared and the WebView background restored.
 */
package app.tauri.barcodescanner;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.OnBackPressedCallback;

public final class ScanReleaser implements Function1 {
	public final BarcodeScannerPlugin plugin;

	public ScanReleaser(BarcodeScannerPlugin plugin) {
		super();
		this.plugin = plugin;
	}

	@Override
	public final Object invoke(Object o) {
		final Unit unit = Unit.INSTANCE;
		BarcodeScannerPlugin.CameraScan cameraScan = (BarcodeScannerPlugin.CameraScan)o;
		// Removed first, so a back press during teardown can no longer reach handleScanError for
		// this scan.
		final OnBackPressedCallback backCallback = cameraScan.backCallback;
		if (backCallback != null) {
			backCallback.remove();
		}

		cameraScan.backCallback = null;
		final CameraUnbinder unbinder = new CameraUnbinder(cameraScan);
		Exception firstFailure;
		try {
			unbinder.unbind();
			firstFailure = null;
		} catch (Exception e) {
			firstFailure = e;
		}

		try {
			// If close throws, the assignment below is skipped and the field keeps the scanner.
			if (cameraScan.scanner != null) {
				cameraScan.scanner.close();
			}

			cameraScan.scanner = null;
		} catch (Exception e) {
			if (firstFailure == null) {
				firstFailure = e;
			}
		}

		try {
			if (cameraScan.previewView != null) {
				View previewView = cameraScan.previewView;
				ViewParent parent = previewView.getParent();
				ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
				if (group != null) {
					group.removeView(previewView);
				}

				// A view that still has a parent after removeView is recorded as a failure, and
				// its field stays set. The overlay and container steps below follow the same rule.
				if (previewView.getParent() != null) {
					throw new IllegalStateException("camera-preview-close-pending");
				}
			}

			cameraScan.previewView = null;
		} catch (Exception ex) {
			if (firstFailure == null) {
				firstFailure = ex;
			}
		}

		try {
			if (cameraScan.overlay != null) {
				View overlay = cameraScan.overlay;
				ViewParent parent = overlay.getParent();
				ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
				if (group != null) {
					group.removeView(overlay);
				}

				if (overlay.getParent() != null) {
					throw new IllegalStateException("camera-overlay-close-pending");
				}
			}

			cameraScan.overlay = null;
		} catch (Exception ex) {
			if (firstFailure == null) {
				firstFailure = ex;
			}
		}

		try {
			if (cameraScan.container != null) {
				View container = cameraScan.container;
				ViewParent parent = container.getParent();
				ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
				if (group != null) {
					group.removeView(container);
				}

				if (container.getParent() != null) {
					throw new IllegalStateException("camera-container-close-pending");
				}
			}

			cameraScan.container = null;
		} catch (Exception ex) {
			if (firstFailure == null) {
				firstFailure = ex;
			}
		}

		// The shared camera is cleared only if no later scan has replaced it.
		if (BarcodeScannerPlugin.activeCamera == cameraScan.camera) {
			BarcodeScannerPlugin.activeCamera = null;
		}

		cameraScan.camera = null;
		// Mirrors setupCamera, where windowed mode changes the background only when there is no
		// inline viewport. A null saved background falls back to white. Errors here are ignored
		// and never become the rethrown failure.
		if (cameraScan.options.getWindowed() && cameraScan.options.getInlineViewport() == null) {
			try {
				this.plugin.webView.setBackground(cameraScan.previousBackground);
				if (cameraScan.previousBackground == null) {
					this.plugin.webView.setBackgroundColor(Color.WHITE);
				}
			} catch (Throwable ignored) {
			}
		}

		// Rethrown unchanged, whatever its type, only after every cleanup step has run.
		if (firstFailure != null) {
			throw sneakyThrow(firstFailure);
		}
		return unit;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so the
		// original exception propagates as it is.
		throw (T) thrown;
	}
}
