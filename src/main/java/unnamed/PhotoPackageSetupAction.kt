package unnamed

import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityPhotoPackageBinding
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// kind 0 sets up the photo package list, any other kind goes back
// T is the result its user expects: the adapter for the lazy list setup (0), Unit for the back
// press (1).
class PhotoPackageSetupAction<T>(private val activity: PhotoPackageActivity, private val kind: Int) : Function0<T> {
    /**
     * Kind 0 returns the adapter setup result, any other kind returns Unit after going back.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T = when (kind) {
        // The cast fails with an exception if the binding is not an ActivityPhotoPackageBinding.
        0 -> activity.binding.photoPackageRecyclerView.linearLayoutAdapter(activity)
        else -> {
            activity.onBackPressedDispatcher.onBackPressed()
            Unit
        }
    } as T
}
