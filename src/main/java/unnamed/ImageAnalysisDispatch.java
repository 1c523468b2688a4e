/*
 * Runs one image-analysis delivery. While the runner is attached, it builds frame info from the
 * input frame's tags, timestamp and flash state plus the rotation and transform, and wraps the
 * output image with it. It clips any crop to the image bounds, calls the analyzer, then completes
 * the completer with null. A detached runner instead fails the completer and nothing is analyzed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageAnalysisDispatch implements Runnable {
    public final AnalysisRunner owner;
    public final ImageFrame imageProxy;
    public final Matrix transform;
    public final ImageFrame outputImage;
    public final Rect cropRect;
    public final FrameAnalyzer analyzer;
    public final ResultCompleter completer;

    public ImageAnalysisDispatch(AnalysisRunner owner, ImageFrame imageProxy, Matrix transform, ImageFrame outputImage, Rect cropRect, FrameAnalyzer analyzer, ResultCompleter completer) {
        super();
        this.owner = owner;
        this.imageProxy = imageProxy;
        this.transform = transform;
        this.outputImage = outputImage;
        this.cropRect = cropRect;
        this.analyzer = analyzer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        AnalysisRunner runner = this.owner;
        ImageFrame frame = this.imageProxy;
        Matrix matrix = this.transform;
        ImageFrame output = this.outputImage;
        Rect crop = this.cropRect;
        FrameAnalyzer frameAnalyzer = this.analyzer;
        ResultCompleter resultCompleter = this.completer;
        if(runner.attached) {
            TagSet tags = frame.info().tagBundle();
            long timestamp = frame.info().timestamp();
            // Reports 0 when rotation was already applied to the pixels, otherwise the runner's
            // degrees, such as 90.
            int rotation = runner.rotationApplied ? 0 : runner.rotationDegrees;
            int flashState = frame.info().flashState();
            FrameInfo info = new FrameInfo(tags, timestamp, rotation, matrix, flashState);
            SizedOutput sized = new SizedOutput(output, null, info);
            // An empty crop leaves the wrapper's own crop as it is.
            if(!crop.isEmpty()) {
                Rect clipped = new Rect(crop);
                // intersect clamps the crop to the image: (-10, 0, 50, 50) on a 40x40 image
                // becomes (0, 0, 40, 40), and a crop with no overlap becomes empty.
                if(!clipped.intersect(0, 0, sized.width, sized.height)) {
                    clipped.setEmpty();
                }

                synchronized(sized.lock) {
                    sized.cropRect = clipped;
                }
            }

            // The analyzer runs on this thread before the completer is set; if analyze throws, the
            // completer is left unset.
            frameAnalyzer.analyze(sized);
            resultCompleter.set(null);
            return;
        }

        resultCompleter.setException(new InvalidStateException("ImageAnalysis is detached"));
    }
}
