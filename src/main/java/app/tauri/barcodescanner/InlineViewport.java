/*
 * Holds the four values the invoke argument carries, set only through argument parsing and read
 * through the getters; a field never set reads as 0.0.
 */
package app.tauri.barcodescanner;

import app.tauri.annotation.InvokeArg;

/**
 * The inline preview's area, in CSS pixels relative to the web view.
 */
@InvokeArg
public final class InlineViewport {
	private double x;
	private double y;
	private double width;
	private double height;

	public final double getX() {
		return this.x;
	}

	public final double getY() {
		return this.y;
	}

	public final double getWidth() {
		return this.width;
	}

	public final double getHeight() {
		return this.height;
	}
}
