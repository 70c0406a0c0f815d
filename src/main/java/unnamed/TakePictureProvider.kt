/*
 * Supplies a value from a TakePictureView on demand: caseIndex 0 gives the app screen size from
 * its context, and any other index gives the view's createMainScope result.
 */
package unnamed

import com.weldelin.dabang.core.extensions.getAppScreenSize
import com.weldelin.dabang.views.TakePictureView

class TakePictureProvider(
    private val pictureView: TakePictureView,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> pictureView.context.getAppScreenSize()
        else -> pictureView.createMainScope()
    }
}
