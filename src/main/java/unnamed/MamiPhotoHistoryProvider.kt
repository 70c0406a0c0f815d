/*
 * Runs one of two actions for a photo history fragment, chosen by an integer id. Id 0 asks the
 * history view model to load more history and returns Unit. Any other id returns the host activity
 * when it is a MamiPhotoHistoryActivity.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoHistoryActivity
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment

class MamiPhotoHistoryProvider(
    fragment: MamiPhotoHistoryFragment,
    actionId: Int
) :Function0<Any?> {
    private val fragment: MamiPhotoHistoryFragment
    private val actionId: Int

    init {
        this.fragment = fragment
        this.actionId = actionId
    }

    override fun invoke(): Any? {

        when(actionId){
            0 -> {
                val historyViewModel = this.fragment.historyViewModel

                // Loading starts only when more items exist and nothing is loading. A null value
                // in either LiveData counts as not allowed.
                if (historyViewModel.hasMore.value == true && historyViewModel.isLoading.value == false) {
                    historyViewModel.loadMamiPhotoHistory()
                }

                return Unit
            }
            else -> {
                val it = this.fragment.activity

                // This yields null when the fragment has no activity or the host is another
                // activity type.
                return it as? MamiPhotoHistoryActivity
            }
        }
    }

}
