// Stand-in for CameraX's UseCase (obfuscated name): what a camera is bound with.
package unnamed;

public abstract class bi1 {}
