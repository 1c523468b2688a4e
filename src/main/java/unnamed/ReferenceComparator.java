/*
 * Abstract operations over an AsyncState and its listener and waiter entries. Three boolean
 * methods each take the state and two values of one kind, and two void methods link waiter nodes
 * or hand a thread to a waiter. Subclasses define what each one does.
 */
package unnamed;

public abstract class ReferenceComparator {
    public abstract boolean sameValue(AsyncState type, ListenerEntry value1, ListenerEntry value2);

    public abstract boolean sameObject(AsyncState type, Object obj1, Object obj2);

    public abstract boolean sameReference(AsyncState type, WaiterEntry ref1, WaiterEntry ref2);

    public abstract void linkNodes(WaiterEntry prev, WaiterEntry node);

    public abstract void transferOwner(WaiterEntry from, Thread to);
}
