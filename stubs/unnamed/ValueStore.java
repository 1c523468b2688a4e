// Stand-in for androidx.datastore.core.DataStore (under a made-up name).
package unnamed;

public interface ValueStore {
  DataFlow getData();
  Object executeRequest(UpdateFunction update, ResumeHandle resume);
}
