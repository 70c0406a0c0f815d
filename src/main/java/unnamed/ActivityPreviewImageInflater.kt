/*
 * Wraps ActivityPreviewImageBinding.inflate as a (LayoutInflater) -> binding function, with one
 * shared instance kept in the companion.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPreviewImageBinding

class ActivityPreviewImageInflater: (LayoutInflater) -> ActivityPreviewImageBinding {

    companion object {
        val inflater = ActivityPreviewImageInflater()
    }

    override fun invoke(p1: LayoutInflater): ActivityPreviewImageBinding {
        return ActivityPreviewImageBinding.inflate(p1)
    }
}
