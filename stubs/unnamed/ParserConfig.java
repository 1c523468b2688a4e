// Stand-in for jackson-core's ObjectCodec as a parser factory is given it (under a made-up name).
package unnamed;

public interface ParserConfig extends InputDecorator {
}
