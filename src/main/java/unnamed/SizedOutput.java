/*
 * Image wrapper whose width, height and target are fixed at construction; other behavior comes
 * from ForwardingImage.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * Wraps a source and reports either the given size or, without one, the source's own size.
 */
public final class SizedOutput extends ForwardingImage {
    public final Object lock = new Object();
    public final int width;
    public final int height;
    public final SourceInfo target;
    public Rect cropRect;

    public SizedOutput(SizedSource requestor, Size proposed, SourceInfo postState) {
        super(requestor);
        // Without a proposed size the delegate's size is copied once, read after super(requestor)
        // has run.
        if (proposed == null) {
            this.width = this.delegate.getWidth();
            this.height = this.delegate.getHeight();
        } else {
            this.width = proposed.getWidth();
            this.height = proposed.getHeight();
        }
        // Later size changes in the delegate are not reflected, since getWidth and getHeight
        // return these stored values.
        this.target = postState;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final SourceInfo getTarget() {
        return this.target;
    }
}
