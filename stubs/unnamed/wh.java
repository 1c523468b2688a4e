// Stand-in for CameraX's Camera interface (obfuscated name).
package unnamed;

public interface wh {}
