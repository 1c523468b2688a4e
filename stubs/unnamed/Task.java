// Stand-in for the GMS tasks library's Task (under a made-up name), as TaskProvider returns it.
package unnamed;

public abstract class Task {
}
