// Stand-in for an unidentified library's constants base class (under a made-up name).
package unnamed;

public abstract class ConstantsBase {
}
