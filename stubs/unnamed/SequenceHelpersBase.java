// Stand-in for kotlin.sequences' generated SequencesKt base class (under a made-up name).
package unnamed;

public abstract class SequenceHelpersBase {
}
