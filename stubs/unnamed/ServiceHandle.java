// Stand-in for the ML Kit component a stream bridge is made from (under a made-up name).
package unnamed;

public final class ServiceHandle {}
