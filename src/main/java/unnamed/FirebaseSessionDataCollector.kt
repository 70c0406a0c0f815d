/*
 * Suspending block that collects the datastore's firebaseSessionDataFlow into a
 * SessionDataFlowCollector built on that same datastore.
 */
package unnamed

import com.google.firebase.sessions.SessionDatastoreImpl
import kotlinx.coroutines.CoroutineScope

class FirebaseSessionDataCollector(val sessionDatastore: SessionDatastoreImpl) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    sessionDatastore.firebaseSessionDataFlow
      .collect(SessionDataFlowCollector(sessionDatastore))
  }
}
