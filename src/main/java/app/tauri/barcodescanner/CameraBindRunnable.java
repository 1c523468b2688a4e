package unnamed;

import app.tauri.barcodescanner.BarcodeScannerPlugin;
import app.tauri.barcodescanner.CameraOwner;

/**
 * Merged listener class; kind 1 binds the scan's camera once the camera provider's future is done, and a failure
 * ends the scan with its error.
 */
public final class g implements Runnable {
	public final BarcodeScannerPlugin a;
	public final CameraOwner.Scan b;
	public final i70 c;

	public g(BarcodeScannerPlugin plugin, CameraOwner.Scan scan, i70 future, int kind) {
		super();
		this.a = plugin;
		this.b = scan;
		this.c = future;
	}

	@Override
	public final void run() {
		try {
			a.bindCamera(b, (hy0) c.get());
		} catch (final Exception e) {
			a.handleScanError(b, e);
		}
	}
}
