// Stand-in for the byte sink jackson-core's readBinaryValue writes to (obfuscated name).
package unnamed;

public interface nf {
}
