/*
 * Resolves the DataStore file in the context's storage, named by the delegate's a value, again on
 * each call.
 */
package unnamed

import android.content.Context
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import java.io.File

class DataStoreFileProvider(
    private val context: Context,
    private val delegate: DataStoreSingletonDelegate
) : () -> File {

    override fun invoke(): File {
        return context.dataStoreFile(delegate.a)
    }
}
