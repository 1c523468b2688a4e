/*
 * Handles the start call. Any scan still current is rejected first. A new Scan wrapping the invoke
 * and options then becomes the owner's current scan. The requested format names map through
 * barcodeFormats to integer codes, and the decoder and camera are set up from them. An error
 * during setup rejects the new scan.
 */
package app.tauri.barcodescanner;

import app.tauri.plugin.Invoke;

import java.util.ArrayList;

/**
 * Starts a scan on the UI thread: a running scan is cancelled and released first, then the new one becomes current,
 * builds its barcode client for the requested formats (unknown names are skipped) and sets up its camera.
 */
public final class StartScanRunnable implements Runnable {
	public final BarcodeScannerPlugin plugin;
	public final Invoke invoke;
	public final ScanOptions options;

	public StartScanRunnable(BarcodeScannerPlugin plugin, Invoke invoke, ScanOptions options) {
		super();
		this.plugin = plugin;
		this.invoke = invoke;
		this.options = options;
	}

	@Override
	public final void run() {
		final CameraOwner<BarcodeScannerPlugin.CameraScan> owner = plugin.cameraOwner;
		if (owner.currentScan != null) {
			plugin.handleScanError(owner.currentScan, new IllegalStateException("cancelled"));
		}
		final CameraOwner.Scan<BarcodeScannerPlugin.CameraScan> scan =
			new CameraOwner.Scan<>(new BarcodeScannerPlugin.CameraScan(invoke, options));
		// Made current before setup, so a failure below or a later cancel reaches this scan
		// through handleScanError.
		owner.currentScan = scan;
		try {
			// A null formats list leaves this empty, and the empty list is passed on as is.
			final ArrayList<Integer> formats = new ArrayList<>();
			if (options.getFormats() != null) {
				for (final String name : options.getFormats()) {
					final Object format = plugin.barcodeFormats.get(name);
					if (format != null) {
						// The map's values are cast to Integer; a non-Integer value throws here
						// and rejects the scan.
						formats.add((Integer) format);
					}
				}
			}
			plugin.createBarcodeScanner((BarcodeScannerPlugin.CameraScan) scan.value, formats);
			plugin.setupCamera(scan);
		} catch (final Exception e) {
			plugin.handleScanError(scan, e);
		}
	}
}
