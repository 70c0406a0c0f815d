/*
 * Each kind handles one fragment event. A guide model opens the tour guide modal, booleans toggle
 * the loading view, a scroll signal requests the next page, and API responses go to the view
 * model. History responses fill the list or the empty state, a reload flag restarts from page one,
 * and the fallback fills the empty state. A value of the wrong type makes any branch return
 * without effect. The page value in the history view model decides whether the list is replaced or
 * appended.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.models.PhotoGuideModel
import com.weldelin.dabang.feature.mamiphoto.ui.components.MamiPhotoHistoryCV
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourHistoryResponse
import com.weldelin.dabang.feature.mamitour.ui.fragments.MamiTourHistoryFragment
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

/**
 * Observer and binding callbacks of [MamiTourHistoryFragment], chosen by [kind].
 */
class TourHistoryLambda(private val fragment: MamiTourHistoryFragment, private val kind: Int) : Function1<Object?, Unit> {
    override fun invoke(value: Object?) {
        when (kind) {
            0 -> {
                // The model's content is unused, since its arrival alone opens the modal.
                val it = value as? PhotoGuideModel ?: return
                fragment.showTourGuideModal()
            }

            1 -> {
                val it = value as? Boolean ?: return
                fragment.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
            }

            2 -> {
                val it = value as? Boolean ?: return
                fragment.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
            }

            3 -> {
                val it = value as? Int ?: return
                // The Int is ignored. The next page loads only when hasMore is true and isLoading
                // is false, so a null isLoading also blocks it.
                if ((fragment.historyViewModel.hasMore.value == true) && (fragment.historyViewModel.isLoading.value == false)) {
                    fragment.historyViewModel.loadMamiTourHistory()
                }
            }

            4 -> {
                val it = value as? ApiResponse ?: return
                fragment.historyViewModel.handleHistoryResponse(it)
            }

            5 -> {
                val it = value as? MamiTourHistoryResponse ?: return
                // A null or empty order list on page 1 means no history at all. The list is
                // cleared and hidden, and the empty state is bound through kind 7, which falls to
                // the else branch.
                if (fragment.historyViewModel.page.value == 1 && it.orders.isNullOrEmpty()) {
                    fragment.recyclerViewAdapter?.clear()
                    fragment.binding.mamiPhotoHistoryRecyclerView.gone()
                    fragment.binding.emptyStateCV.visible()
                    fragment.binding.emptyStateCV.bind(TourHistoryLambda(fragment, 7))
                    return
                }

                fragment.binding.mamiPhotoHistoryRecyclerView.visible()
                fragment.binding.emptyStateCV.gone()

                // Items are read from the view model's current historyResponse, not from the
                // passed response. Each becomes a component identified by its model's hash.
                val dataState = fragment.historyViewModel.historyResponse.value?.orders?.map { model ->
                    val stateBinder = HistoryItemBinder(16, model, fragment)
                    Component(MamiPhotoHistoryCV::class.java.hashCode()) { MamiPhotoHistoryCV(fragment.requireContext()) }
                        .onAttached { it.bind(stateBinder) }
                        .onDetached { it.unbind() }
                        .withIdentifier(model.hashCode().toLong())
                }

                // Page 1 replaces the list, while page 2 onward appends its orders below the
                // earlier ones.
                if (fragment.historyViewModel.page.value == 1) {
                    fragment.recyclerViewAdapter?.setNewList(dataState)
                } else {
                    fragment.recyclerViewAdapter?.add(dataState)
                }
            }

            6 -> {
                val shouldReload = value as? Boolean ?: return
                if (!shouldReload) return

                // The page is reset first so that the next response takes the page-1 path and
                // replaces the list.
                fragment.historyViewModel.page.value = 1
                fragment.recyclerViewAdapter?.clear()
                fragment.historyViewModel.loadMamiTourHistory()
            }

            else -> {
                val it = value as? EmptyStateCV.State ?: return
                it.illustration = Illustration.NO_INVOICE
                it.title = fragment.getString(R.string.title_no_transaction)
                // isFinishedStatus chooses between the paid and unpaid empty history messages.
                it.subtitle = if (fragment.historyViewModel.isFinishedStatus()) {
                    fragment.getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_paid_history)
                } else {
                    fragment.getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_unpaid_history)
                }
            }
        }
    }
}
