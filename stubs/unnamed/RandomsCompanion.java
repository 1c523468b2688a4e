// Stand-in for kotlin.random.Random.Default (under a made-up name).
package unnamed;

public final class RandomsCompanion {
}
