/*
 * Wraps ActivityInputPhotoRoomBinding.inflate as a function object, for code expecting a
 * (LayoutInflater) -> binding factory.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInputPhotoRoomBinding

internal object ActivityInputPhotoRoomInflater : (LayoutInflater) -> ActivityInputPhotoRoomBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityInputPhotoRoomBinding {
        return ActivityInputPhotoRoomBinding.inflate(layoutInflater)
    }
}
