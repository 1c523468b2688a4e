// Stand-in for a DataStore update function (made-up name).
package unnamed;

public interface UpdateFunction {
}
