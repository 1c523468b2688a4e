/*
 * A plain View subclass with only the Context constructor; it draws nothing of its own.
 */
package app.tauri.barcodescanner;

import android.content.Context;
import android.view.View;

/**
 * The transparent layer drawn over the camera preview.
 */
public final class GraphicOverlay extends View {
	public GraphicOverlay(Context context) {
		super(context);
	}
}
