// Stand-in for CameraX ImageAnalysis (under a made-up name).
package unnamed;

public final class AnalysisUseCase {
}
