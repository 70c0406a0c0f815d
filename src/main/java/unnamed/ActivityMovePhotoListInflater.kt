/*
 * Wraps ActivityMovePhotoListBinding.inflate as a function object over a LayoutInflater; the
 * JvmField INSTANCE gives Java callers one shared instance.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityMovePhotoListBinding

class ActivityMovePhotoListInflater : (LayoutInflater) -> ActivityMovePhotoListBinding{
    override fun invoke(inflater: LayoutInflater): ActivityMovePhotoListBinding {
        return ActivityMovePhotoListBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityMovePhotoListInflater()
    }
}
