// Stand-in for an unidentified library's resolved image (under a made-up name).
package unnamed;

public interface ResolvedImage {
}
