/*
 * Dispatches on the selector fixed at construction to drive MamiPhotoHistoryFragment's paged
 * history list. Selector 0 hands a raw API response to the view model. Selector 1 reacts to parsed
 * history by showing an empty state on an empty first page, or by building list components that
 * replace or extend the adapter's items. Selector 2 requests more data when the list reaches the
 * bottom. Selector 3 toggles the loading view. A handler built with selector 4 falls through to
 * the final branch and fills in the empty-state text, depending on the view model's finished
 * status.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.networks.responses.MamiPhotoHistoryResponse
import com.weldelin.dabang.feature.mamiphoto.ui.components.MamiPhotoHistoryCV
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.HistoryComponentAction
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.HistoryComponentAttached
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.HistoryComponentDetached
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class MamiPhotoHistoryHandler(private val fragment: MamiPhotoHistoryFragment, private val selector: Int) :
    (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (selector) {
            0 -> {
                // The generic cast is unchecked, so only a null check guards this value before it
                // reaches the view model.
                val response = o as ApiResponse<MamiPhotoHistoryResponse>?
                response?.let {
                    fragment.historyViewModel.handleHistoryResponse(it)
                }
            }
            1 -> {
                val historyResponse = o as MamiPhotoHistoryResponse?
                historyResponse?.let {
                    // The empty state appears only when the first page has a null or empty
                    // history; an empty later page takes the list branch instead.
                    if (fragment.historyViewModel.page.value == 1 &&
                        it.history.isNullOrEmpty()
                    ) {
                        // Clearing the adapter removes rows left from an earlier load before the
                        // empty state is shown.
                        fragment.recyclerViewAdapter?.clear()
                        fragment.binding.mamiPhotoHistoryRecyclerView.gone()
                        fragment.binding.emptyStateCV.visible()

                        // Selector 4 reaches the else branch, which sets the illustration, title
                        // and subtitle on the empty state.
                        fragment.binding.emptyStateCV.bind(
                            MamiPhotoHistoryHandler(
                                fragment,
                                4,
                            )
                        )
                    } else {
                        fragment.binding.mamiPhotoHistoryRecyclerView.visible()
                        fragment.binding.emptyStateCV.gone()

                        // The components are built from the view model's current historyResponse
                        // value, not from the received object.
                        val historyResponse =
                            fragment.historyViewModel.historyResponse.value
                        val history = historyResponse?.history
                        val components = historyResponse?.let {
                            history?.map { model ->
                                val action = ResponseSectionUpdate(
                                    14,
                                    model,
                                    fragment
                                )
                                // All rows share the MamiPhotoHistoryCV class hash as their type,
                                // and each row is identified by its model's hash.
                                Component(
                                    MamiPhotoHistoryCV::class.java.hashCode(),
                                    HistoryComponentAttached(fragment),
                                )
                                    .onAttached(
                                        HistoryComponentAction(action)
                                    )
                                    .onDetached(HistoryComponentDetached)
                                    .withIdentifier(model.hashCode())
                            }
                        }

                        // Page 1 replaces the whole list, and later pages append to it.
                        if (fragment.historyViewModel.page.value == 1) {
                            fragment.recyclerViewAdapter?.setNewList(components)
                        } else {
                            fragment.recyclerViewAdapter?.add(components)
                        }
                    }
                }
            }
            2 -> {
                val isBottom = o as Boolean?
                if (isBottom == true && !fragment.historyViewModel.isFinishedStatus) {
                    // Reaching the bottom loads the next page (handleHistoryResponse has already
                    // advanced page), and this only happens while the finished status is false.
                    fragment.historyViewModel.loadMamiPhotoHistory()
                }
            }
            3 -> {
                // A null value leaves the loading view's visibility unchanged.
                val showLoading = o as Boolean?
                if (showLoading != null) {
                    fragment.binding.loadingView.visibility =
                        if (showLoading) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // Every selector outside 0 to 3 lands here and expects a non-null
                // EmptyStateCV.State.
                val state = o as EmptyStateCV.State
                state.illustration = Illustration.NO_INVOICE
                state.title = fragment.getString(com.weldelin.dabang.feature.mamiphoto.R.string.title_no_transaction)

                // The unpaid-history message is shown while isFinishedStatus is false, and the
                // paid-history message when it is true.
                state.subtitle = if (!fragment.historyViewModel.isFinishedStatus) {
                    fragment.getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_unpaid_history)
                } else {
                    fragment.getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_paid_history)
                }
            }
        }
    }
}
