// Stand-in for the DataStore migration target (made-up name).
package unnamed;

public interface StepTarget {
}
