/*
 * Fills an UploadPhotoCV.State for one media entity by setting a delete listener and the photo
 * link. The link is the entity's medium URL, or an empty string when it is absent. The branches
 * differ only in the FreeTextReviewActivityLambda selector: 8 for n 0, 4 for n 1, and 9 for any
 * other n.
 */
package unnamed

import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.core.ui.components.UploadPhotoCV
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity

class UploadPhotoBinder(@JvmField val entity: MediaEntity, @JvmField val activity: FreeTextReviewActivity, private val n: Int): (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when(this.n){
            0->{
                val arg = args as UploadPhotoCV.State
                // A new handler is built on each delete click instead of being held by the state.
                arg.onClickDeleteListener = { FreeTextReviewActivityLambda(activity,8).invoke() }
                arg.linkPhoto = entity.url?.medium ?: ""

            }
            1->{
                val arg = args as UploadPhotoCV.State
                arg.onClickDeleteListener = { FreeTextReviewActivityLambda(activity,4).invoke() }
                arg.linkPhoto = entity.url?.medium ?: ""

            }
            else -> {
                val arg = args as UploadPhotoCV.State
                arg.onClickDeleteListener = { FreeTextReviewActivityLambda(activity,9).invoke() }
                arg.linkPhoto = entity.url?.medium ?: ""

            }
        }
    }
}
