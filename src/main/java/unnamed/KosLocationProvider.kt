package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.helpers.DrawableHelper
import com.weldelin.dabang.ui.activities.KosLocationActivity

// kind 0 provides the application, any other value a drawable helper
class KosLocationProvider(private val activity: KosLocationActivity, private val kind: Int): () -> Any {
    /**
     * The casts assume the application context is a DabangApp; any other type throws
     * ClassCastException.
     */
    override fun invoke(): Any {
        return if (kind == 0) {
            activity.applicationContext as DabangApp
        }
        else
            DrawableHelper(activity)
    }

}
