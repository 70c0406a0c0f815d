/*
 * Handles three kinds of callback from the kos-selection screen, chosen by kind: 0 takes a picked
 * RoomModel, 1 passes an ApiResponse to the view model, and any other value finishes loading a
 * page of the kos list. Every branch changes state that lives on the fragment, namely its
 * viewModel, binding and adapter, so all three must be set up before invoke runs.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.fragments.AddTenantSelectKosFragment

class AddTenantKosCallbacks(
        private val fragment: AddTenantSelectKosFragment,
        private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast throws ClassCastException if the argument is not a RoomModel;
                // the same holds for the ApiResponse cast in kind 1.
                val model = argument as RoomModel
                fragment.trackOptionKosSelected(model)
                fragment.viewModel.selectedKos = model
                fragment.viewModel.requestLinkModel.designerId = model.id

                // The selected model and the link designerId are stored before getDetailLink runs,
                // and the page is moved to 2 before the request starts.
                fragment.viewModel.currentPage.value = 2
                fragment.viewModel.getDetailLink(model.id)
            }
            1 -> {
                val response = argument as ApiResponse
                fragment.viewModel.handleKosListApiResponse(response)
            }
            else -> {
                // The nullable cast lets a null response through, so the loading UI below is still
                // shut down when no data arrives.
                val response = argument as RoomListResponse?
                fragment.binding.selectKosRefresh.isRefreshing = false
                fragment.viewModel.isShimmering.value = false
                fragment.binding.shimmeringViews.stopShimmer()
                fragment.binding.shimmeringViews.visibility = View.GONE
                fragment.binding.selectKosCaption.visibility = View.VISIBLE
                fragment.binding.selectKosRecyclerView.visibility = View.VISIBLE

                // This flag is cleared after the first completed load, whatever that load
                // returned.
                if(fragment.viewModel.isFirstTimeLoadKosList == true) fragment.viewModel.isFirstTimeLoadKosList = false

                if (response != null) {
                    // Null or empty data adds no items, but the caption and the load-more flag are
                    // still updated from the response.
                    if(!response.data.isNullOrEmpty()) {
                        fragment.adapter.addItems(response.data!!)
                    }

                    fragment.binding.selectKosCaption.visibility =
                            if (response.isAllBbk == true) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                    fragment.adapter.setNeedToLoadMore(response.hasMore)
                }

                // isLoading is reset on every path, including a null response.
                fragment.adapter.isLoading = false
            }
        }
    }
}
