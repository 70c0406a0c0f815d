package unnamed

import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityPhotoPackageBinding
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// kind 0 sets up the photo package list, any other kind goes back
class PhotoPackageSetupAction(private val activity: PhotoPackageActivity, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 returns the adapter setup result, any other kind returns Unit after going back.
     */
    override operator fun invoke(): Any = when (kind) {
        // The cast fails with an exception if the binding is not an ActivityPhotoPackageBinding.
        0 -> (activity.binding as ActivityPhotoPackageBinding).photoPackageRecyclerView.linearLayoutAdapter(activity)
        else -> {
            activity.onBackPressedDispatcher.onBackPressed()
            Unit
        }
    }
}
