/*
 * On each call, supplies the preferences DataStore file for the delegate's name, resolved against
 * the given Context.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class PreferencesDataStoreFileProvider(
    private val context: Context,
    private val delegate: PreferenceDataStoreSingletonDelegate
) :
    Function0<File> {
    override fun invoke(): File = context.preferencesDataStoreFile(delegate.name)
}
