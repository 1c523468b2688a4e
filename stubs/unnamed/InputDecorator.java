// Stand-in for jackson-core's ObjectCodec as a parser holds it (under a made-up name).
package unnamed;

public interface InputDecorator {
}
