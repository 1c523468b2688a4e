/*
 * Tracks the single current scan and tears it down once. isActive is true only for the current
 * scan while it is unclosed. release marks the scan closed before running ScanReleaser on its
 * value, then clears currentScan.
 */
package app.tauri.barcodescanner;

public final class CameraOwner<T> {
	public Scan currentScan;
	public final ScanReleaser releaserTarget;

	public CameraOwner(ScanReleaser target) {
		super();
		this.releaserTarget = target;
	}

	public final boolean isActive(Scan scanItem) {
		return currentScan == scanItem && !scanItem.closed;
	}

	public final void release(Scan scanItem) {
		if (currentScan != scanItem) {
			return;
		}
		scanItem.closed = true;
		releaserTarget.invoke(scanItem.value);
		currentScan = null;
	}

	public static final class Scan<T> {
		public boolean closed;
		public final Object value;

		public Scan(Object value) {
			super();
			this.value = value;
		}
	}
}
