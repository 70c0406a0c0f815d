/*
 * Drives the prime room-type list. With actionType 0 it applies a loaded response to the view
 * model and the view; otherwise it treats the value as a scroll trigger and requests the next
 * page. It works both as a function and as a LiveData observer.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomTypeResponse
import com.weldelin.dabang.feature.mamiprime.ui.fragments.ListPropertyPrimeFragment

class RoomTypeLoadHandler(private val fragment: ListPropertyPrimeFragment, private val actionType: Int) :
        Function1<Any?, Unit>, androidx.lifecycle.Observer<Any?> {

    override fun invoke(obj: Any?) {
        dispatchInvoke(obj)
    }

    override fun onChanged(value: Any?) {
        dispatchInvoke(value)
    }

    private fun dispatchInvoke(obj: Any?): Any {
        return when (actionType) {
            0 -> handleRoomTypeResponse(
                fragment, obj as RoomTypeResponse?)
            else -> loadMoreRoomTypes(
                fragment, obj as Int)
        }
    }
}

private fun handleRoomTypeResponse(
    fragment: ListPropertyPrimeFragment,
    roomTypeResponse: RoomTypeResponse?
) {
    // A null response leaves everything unchanged, including the loading flag.
    if (roomTypeResponse != null) {
        if (fragment.viewModel.idRegisterPage != 1) {
            fragment.viewModel.idRegisterPage = 1
            fragment.viewModel.viewPageId.value = 1
        }
        fragment.viewModel.isLoading.value = false
        // Page 1 means a fresh load, so old items are dropped before appending, while later pages
        // extend the list.
        if (fragment.viewModel.page == 1) {
            fragment.viewModel.roomsTypeModel.clear()
        }

        // A null room list adds nothing.
        fragment.viewModel.roomsTypeModel.addAll(roomTypeResponse.roomTypes.orEmpty())
        fragment.bindOwnerRoomTypeView(roomTypeResponse.roomTypes, false)
        fragment.viewModel.checkPagination(roomTypeResponse)
    }
}

private fun loadMoreRoomTypes(
    fragment: ListPropertyPrimeFragment,
    lastItem: Int
) {
    // A new page is loaded only when more pages remain and isLoading is exactly false; a null
    // value also blocks the load. Setting the flag first stops repeat triggers until
    // handleRoomTypeResponse clears it.
    if(fragment.viewModel.hasLoadMore) {
        if (fragment.viewModel.isLoading.value == false) {
            fragment.viewModel.isLoading.value = true
            fragment.viewModel.loadRoomType()
        }
    }
}
