// Stand-in for androidx.datastore.core.DataStore (under a made-up name).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ValueStore {
  Flow getData();
  Object executeRequest(UpdateFunction update, ResumeHandle resume);
}
