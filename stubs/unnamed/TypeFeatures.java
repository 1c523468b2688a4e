// Stand-in for jackson-databind's cfg.DatatypeFeatures (under a made-up name).
package unnamed;

public interface TypeFeatures {
}
