package unnamed

import androidx.lifecycle.EmittedSource
import kotlinx.coroutines.CoroutineScope

/**
 * This is a suspend function, so it must be called from a coroutine. Its only work is detaching
 * the source.
 */
internal suspend fun CoroutineScope.removeEmittedSource(source: EmittedSource) {
    // calls the private removeSource() through its synthetic accessor
    EmittedSource.`_access$removeSource`(source)
}
