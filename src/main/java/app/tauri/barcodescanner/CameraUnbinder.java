/*
 * Tears down the camera state held in one CameraScan, then nulls its preview, analysis and
 * provider fields, so a second call finds nothing left to unbind.
 */
package app.tauri.barcodescanner;

import unnamed.ta0;

/**
 * Stops the scan's camera: clears the analyzer and unbinds the preview and the analysis from the camera provider.
 */
public final class CameraUnbinder {
	public final BarcodeScannerPlugin.CameraScan scan;

	public CameraUnbinder(BarcodeScannerPlugin.CameraScan scan) {
		super();
		this.scan = scan;
	}

	public final void unbind() {
		final ta0 analysis = scan.imageAnalysis;
		if (analysis != null) {
			// The field is cleared while holding the monitor of analysis.p, so code synchronizing
			// on that object sees either the old value or null.
			synchronized (analysis.p) {
				analysis.s = null;
			}
		}
		if (scan.cameraProvider != null) {
			// Skipped when no provider was set; the analysis reference read above is passed even
			// when it is null.
			scan.cameraProvider.a.unbind(scan.preview, analysis);
		}
		scan.preview = null;
		scan.imageAnalysis = null;
		scan.cameraProvider = null;
	}
}
