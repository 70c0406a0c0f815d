/*
 * Exposes a preferences DataStore as a Context extension property whose value comes from a
 * delegate held by SessionDatastoreImpl.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.SessionDatastoreImpl

class SessionDataStoreHolder {
    val Context.dataStore: DataStore<Preferences> by SessionDatastoreImpl.f
}
