/*
 * Sets up the room-allotment fragment when run as a coroutine. Observers, the list, search and the
 * button are wired first, and then the allotment load starts. Tapping the empty-list view opens
 * the owner's room-allotment update.
 */
package unnamed

import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment
import kotlinx.coroutines.CoroutineScope

class RoomAllotmentSetupCoroutine(private val fragment: ProcessTenantContractRoomAllotmentFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerObservers()
        fragment.setupRecyclerView()
        fragment.setupSearchView()
        fragment.setupButton()
        fragment.viewModel.loadRoomAllotment()
        fragment.binding.emptyListToUpdateRoom.setOnClickListener { fragment.openOwnerUpdateRoomAllotment() }
    }
}
