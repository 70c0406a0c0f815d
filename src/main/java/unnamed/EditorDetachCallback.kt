package unnamed

import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

class EditorDetachCallback(
    private val editor: DiskLruCache.Editor,
) : Function1<IOException, Unit> {

    override fun invoke(it: IOException) {
        // Lock on the cache that owns this editor
        synchronized(editor.diskLruCache) {
            editor.detach()
        }
    }
}
