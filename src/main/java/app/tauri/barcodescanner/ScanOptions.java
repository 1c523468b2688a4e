/*
 * Holds the scan command's arguments, parsed from the invoke. A cameraDirection of "front" picks
 * the front lens, and any other value, null included, picks the back lens. A non-null
 * inlineViewport selects the inline preview, and windowed takes effect only without one.
 */
package app.tauri.barcodescanner;

import app.tauri.annotation.InvokeArg;

@InvokeArg
public final class ScanOptions {
	private String[] formats;
	private String cameraDirection;
	private InlineViewport inlineViewport;
	private boolean windowed;

	public final String getCameraDirection() {
		return this.cameraDirection;
	}

	public final void setCameraDirection(String cameraDirection) {
		this.cameraDirection = cameraDirection;
	}

	public final String[] getFormats() {
		return this.formats;
	}

	public final void setFormats(String[] formats) {
		this.formats = formats;
	}

	public final InlineViewport getInlineViewport() {
		return this.inlineViewport;
	}

	public final void setInlineViewport(InlineViewport inlineViewport) {
		this.inlineViewport = inlineViewport;
	}

	public final boolean getWindowed() {
		return this.windowed;
	}

	public final void setWindowed(boolean windowed) {
		this.windowed = windowed;
	}
}
