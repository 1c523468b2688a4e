/*
 * Ends the current scan, if any, through handleScanError with a "cancelled" error, then resolves
 * the cancel call's own invoke.
 */
package app.tauri.barcodescanner;

import app.tauri.plugin.Invoke;

/**
 * Cancels the running scan, which rejects with "cancelled" and is released, then resolves the cancel call.
 */
public final class CancelScanRunnable implements Runnable {
	public final BarcodeScannerPlugin plugin;
	public final Invoke invoke;

	public CancelScanRunnable(BarcodeScannerPlugin plugin, Invoke invoke) {
		super();
		this.plugin = plugin;
		this.invoke = invoke;
	}

	@Override
	public final void run() {
		final CameraOwner.Scan scan = plugin.cameraOwner.currentScan;
		if (scan != null) {
			plugin.handleScanError(scan, new IllegalStateException("cancelled"));
		}
		// Resolved in every case, so a cancel with no scan running still succeeds.
		invoke.resolve();
	}
}
