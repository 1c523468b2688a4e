/*
 * Concrete BaseScheduler that adds nothing; all behaviour comes from the base class and the given
 * host.
 */
package unnamed;

public final class DefaultScheduler extends BaseScheduler {

    public DefaultScheduler(TaskHost host) {
        super(host);
    }
}
