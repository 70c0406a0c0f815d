/*
 * Binds an existing fragment view to its generated FragmentPhotoRoomBinding. The companion keeps
 * one shared instance to pass wherever a binder function is expected.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentPhotoRoomBinding

private class FragmentPhotoRoomBinder : (View) -> FragmentPhotoRoomBinding {
    override fun invoke(view: View): FragmentPhotoRoomBinding {
        return FragmentPhotoRoomBinding.bind(view)
    }

    companion object {
        val binder = FragmentPhotoRoomBinder()
    }
}
