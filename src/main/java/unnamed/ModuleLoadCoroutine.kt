/*
 * Reads a feature module's class name from the bundle under a key built from the module name,
 * loads that class by reflection and hands it to the loader.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.weldelin.dabang.lib.reflection.ModuleLoader
import com.weldelin.dabang.lib.reflection.ModuleObserver

@Suppress("NOTHING_TO_INLINE")
internal inline fun Bundle.load(
    module: String,
    loader: ModuleLoader,
    noinline onError: (Exception) -> Unit
): ModuleObserver? {
    var returnValue: ModuleObserver? = null
    val moduleClass: Class<*>? = try {
        val className = getString("feature_module/$module")
        className?.let { Class.forName(className) }
    } catch (error: Exception) {
        // A missing key or an unknown class gives null, which is returned without calling onError.
        null
    }

    moduleClass?.let {
        try {
            returnValue = loader.loadModule(module, it)
        } catch (error: Exception) {
            // Only loader failures are logged and reported to onError, and the function still
            // returns null.
            Log.e("lib_reflection", error.message.toString())
            onError(error)
        }
    }

    return returnValue
}
