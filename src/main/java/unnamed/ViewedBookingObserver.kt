/*
 * Routes LiveData values to ViewedFragment by type. Types 0 and 2 pass ApiResponse to view model
 * handlers, type 1 loads a page of viewed bookings, type 3 refreshes on any StatusResponse, and
 * other types set the swipe-refresh indicator. Null values are ignored in every branch. Paging
 * follows viewModel.viewedPage: page 1 replaces both the adapter list and listViewedBooking, later
 * pages append to both, and the page advances only when a next page URL exists.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.draftBooking.ListViewedBookingResponse
import com.weldelin.template.network.responses.StatusResponse

class ViewedBookingObserver(val fragment: ViewedFragment, val type: Int) : Observer<Any?> {
   public override fun onChanged(value: Any?) {
      when (type) {
         0 -> {
            // The nullable cast still throws ClassCastException if a non-null value of another
            // type arrives.
            val response = value as ApiResponse?
            if (response != null) {
               fragment.viewModel.handleViewedBooking(response)
               return
            }
         }
         1 -> {
            val response = value as ListViewedBookingResponse?
            if (response != null) {
               if(fragment.viewModel.viewedPage == 1){
                  // On page 1, null data gives setNewList a null list, and listViewedBooking is
                  // cleared and left empty.
                  val mappedList = response.data.data?.map { fragment.getItemComponent(it) }
                  fragment.viewedAdapter.setNewList(mappedList)
                  fragment.viewModel.listViewedBooking.clear()
                  fragment.viewModel.listViewedBooking.addAll(response.data.data ?: emptyList())
               }else{
                  response.data.data
                     ?.forEach {
                        fragment.viewedAdapter.add(fragment.getItemComponent(it));
                        fragment.viewModel.listViewedBooking.add(it)
                     }
               }

               // The page is recorded before viewedPage may be advanced, so it holds the page that
               // was just loaded.
               fragment.viewModel.listViewedBookingLoadedPage.add(fragment.viewModel.viewedPage)
               val nextPageUrl: String? = response.data.nextPageUrl
               // For example, with viewedPage 1 and a non-blank nextPageUrl the page becomes 2,
               // while a null or blank URL leaves it at 1.
               if (nextPageUrl != null && !nextPageUrl.isBlank()) {
                  val viewModel = fragment.viewModel
                  viewModel.viewedPage = viewModel.viewedPage + 1
               }

               // After every page, isDataLoaded is reset and the refresh spinner is stopped before
               // the visit is tracked.
               fragment.isDataLoaded = false
               fragment.binding.swipeRefresh.setRefreshing(false)
               fragment.viewModel.sendViewedPageVisitedTracker(fragment.requireContext())
               return
            }
         }
         2 -> {
            val response = value as ApiResponse?
            if (response != null) {
               fragment.viewModel.handleDeleteViewedBookingResponse(response)
               return
            }
         }
         3 -> {
            val response = value as StatusResponse?
            if (response != null) {
               // Only the presence of a StatusResponse matters, because its contents are not read.
               fragment.refreshData()
               return
            }
         }
         else -> {
            // Reached for any type other than 0 to 3, where the value is expected to be the
            // refreshing flag.
            val isRefreshing = value as Boolean?
            if (isRefreshing != null) {
               fragment.binding.swipeRefresh.setRefreshing(isRefreshing)
               return
            }
         }
      }

   }
}
