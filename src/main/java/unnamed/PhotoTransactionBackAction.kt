package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity

/**
 * The toolbar's back button goes back unless a purchase request is loading, as the screen's other
 * back control does; a null loading value counts as not loading.
 */
class PhotoTransactionBackAction(private val activity: PhotoTransactionActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.isLoading.value != true) {
            activity.onBackPressed()
        }
    }
}
