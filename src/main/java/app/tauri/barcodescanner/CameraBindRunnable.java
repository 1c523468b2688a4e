/*
 * Waits on the future and passes its value to bindCamera for the same scan; an exception from get,
 * the cast or the bind goes to handleScanError instead.
 */
package app.tauri.barcodescanner;

import unnamed.hy0;
import unnamed.i70;

/**
 * Binds the scan's camera once the camera provider's future is done; a failure ends the scan with its error.
 */
public final class CameraBindRunnable implements Runnable {
	public final BarcodeScannerPlugin plugin;
	public final CameraOwner.Scan scan;
	public final i70 future;

	public CameraBindRunnable(BarcodeScannerPlugin plugin, CameraOwner.Scan scan, i70 future) {
		super();
		this.plugin = plugin;
		this.scan = scan;
		this.future = future;
	}

	@Override
	public final void run() {
		try {
			// future.get() blocks until the future completes, and a result that is not an hy0
			// fails the cast, which the catch below handles.
			plugin.bindCamera(scan, (hy0) future.get());
		} catch (final Exception e) {
			plugin.handleScanError(scan, e);
		}
	}
}
