/*
 * Runs once per camera frame. Frames for an inactive scan are dropped, and the rest go to the
 * scan's decoder. On a hit the code builds the bounding box from the result points, resolves the
 * scan's invoke and releases the camera. Any exception rejects the scan through handleScanError,
 * and the frame is closed on every path.
 */
package app.tauri.barcodescanner;

import app.tauri.plugin.JSObject;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import unnamed.FrameAnalyzer;
import unnamed.ImageFrame;

/**
 * Decodes each analysis frame of its scan. The first barcode found resolves the scan with its content, its format
 * (the plugin's name) and its bounds (the box around the decoder's points, in frame pixels), and releases the scan.
 */
public final class ScanAnalyzer implements FrameAnalyzer {
	public final BarcodeScannerPlugin plugin;
	public final CameraOwner.Scan<BarcodeScannerPlugin.CameraScan> scan;

	public ScanAnalyzer(BarcodeScannerPlugin plugin, CameraOwner.Scan<BarcodeScannerPlugin.CameraScan> scan) {
		super();
		this.plugin = plugin;
		this.scan = scan;
	}

	@Override
	public final void analyze(final ImageFrame frame) {
		try {
			// A frame can still arrive after the scan ended; frames for a scan the owner no longer
			// reports active stop here.
			if (!plugin.cameraOwner.isActive(scan)) return;
			final BarcodeScannerPlugin.CameraScan state = (BarcodeScannerPlugin.CameraScan) scan.value;
			final Result result = state.scanner.process(frame);
			if (result == null) return;
			// The edges start at the extremes so the first point sets all four; points (10,40),
			// (60,20) and (30,90) give x 10, y 20, width 50 and height 70.
			float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
			for (final ResultPoint point : result.getResultPoints()) {
				// The decoder can return null entries among its points, so they are skipped.
				if (point == null) continue;
				left = Math.min(left, point.getX());
				top = Math.min(top, point.getY());
				right = Math.max(right, point.getX());
				bottom = Math.max(bottom, point.getY());
			}
			final JSObject bounds = new JSObject();
			bounds.put("x", Math.round(left));
			bounds.put("y", Math.round(top));
			bounds.put("width", Math.round(right - left));
			bounds.put("height", Math.round(bottom - top));
			state.finished = true;
			state.invoke.resolve(new JSObject()
				.put("content", result.getText())
				.put("format", result.getBarcodeFormat().name())
				.put("bounds", bounds));
			try {
				plugin.cameraOwner.release(scan);
			} catch (final Exception e) {
				e.getMessage();
			}
		} catch (final Exception e) {
			plugin.handleScanError(scan, e);
		} finally {
			// Runs on every path, including the early returns above and the error path.
			frame.close();
		}
	}
}
