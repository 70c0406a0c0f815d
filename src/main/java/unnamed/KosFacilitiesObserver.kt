/*
 * Observes three kinds of LiveData for the facilities dialog, and the constructor's type picks
 * which one. Type 0 passes each non-null API response to the view model, and type 1 rebuilds the
 * dialog's list of facility components. Any other type shows or hides the shimmer placeholder. The
 * list is rebuilt in full and handed to the adapter, replacing what it held before.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.dialogs.DividerAttachedHandler
import com.weldelin.dabang.dialogs.DividerComponentFactory
import com.weldelin.dabang.dialogs.DividerDetachedHandler
import com.weldelin.dabang.dialogs.FacilityAttachedHandler
import com.weldelin.dabang.dialogs.FacilityComponentFactory
import com.weldelin.dabang.dialogs.FacilityDetachedHandler
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.dialogs.LabelAttachedHandler
import com.weldelin.dabang.dialogs.LabelComponentFactory
import com.weldelin.dabang.dialogs.LabelDetachedHandler
import com.weldelin.dabang.dialogs.RoomSizeFacilityComponentFactory
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.networks.responses.KosFacilityResponse
import com.weldelin.dabang.views.components.KosFacilityCV

// type 0: room facilities API response, 1: facility list, otherwise: shimmer loading state
class KosFacilitiesObserver(val dialog: KosFacilitiesDialog, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Null responses are ignored, so the view model only sees real responses.
                val apiResponse = value as ApiResponse?
                if (apiResponse != null) {
                    dialog.viewModel.handleRoomFacilitiesApiResponse(apiResponse)
                }
            }
            1 -> {
                // A null response fails the facilities check below, so nothing is shown and the
                // adapter keeps its old list.
                val kosFacilityResponse = value as KosFacilityResponse?
                if (kosFacilityResponse?.error == null && kosFacilityResponse?.facilities != null) {
                    val modelList = kosFacilityResponse.facilities
                    // Built in group order: a divider and a label for each group with items, a
                    // room-size entry after the first group's header, then one component per item.
                    val list = ArrayList<Component<*>>()
                    modelList?.forEachIndexed { index, kosFacilitiesModel ->
                        val items = kosFacilitiesModel.items
                        // Groups with no items get no divider or label, but the room-size step
                        // below still runs for index 0.
                        if (items != null && items.isNotEmpty()) {
                            val componentBinder7 = IntValueBinder(index, 22)

                            // Each component's id is the hash of its view class, so every divider
                            // shares one id.
                            list.add(Component(DividerCV::class.java.hashCode(), DividerComponentFactory())
                                    .onAttached(DividerAttachedHandler(componentBinder7))
                                    .onDetached(DividerDetachedHandler.INSTANCE)
                            )

                            val componentBinder2 = ComponentBinder2(kosFacilitiesModel.label, 3)

                            list.add(Component(TextViewCV::class.java.hashCode(), LabelComponentFactory())
                                    .onAttached(LabelAttachedHandler(componentBinder2))
                                    .onDetached(LabelDetachedHandler.INSTANCE)
                            )
                        }
                        // Only the first group carries the room-size entry, and only while the
                        // dialog state holds a room size. Example: groups A (two items) and B
                        // (none) with a room size set give divider, label, room size, and two
                        // items; B adds nothing.
                        if (index == 0 && dialog.state.roomSize != null) {
                            val roomSize = dialog.state.roomSize ?: ""
                            val stateBinderLambda2 = StateBinderLambda2(25, dialog, roomSize)

                            // The room-size entry shares the KosFacilityCV id with the ordinary
                            // facility entries.
                            list.add(Component(KosFacilityCV::class.java.hashCode(), RoomSizeFacilityComponentFactory())
                                    .onAttached(FacilityAttachedHandler(stateBinderLambda2))
                                    .onDetached(FacilityDetachedHandler.INSTANCE)
                            )
                        }

                        // A null or empty item list maps to an empty list, so addAll below is
                        // always given a list.
                        val list2 = kosFacilitiesModel.items?.takeIf { it.isNotEmpty() }?.map { kosFacilityModel ->
                            val facilityIconBinder = FacilityIconBinder(3, kosFacilityModel.iconUrl, dialog, kosFacilityModel.name)

                            // Each item's icon URL and name go to its binder along with the
                            // dialog.
                            Component(KosFacilityCV::class.java.hashCode(), FacilityComponentFactory())
                                    .onAttached(FacilityAttachedHandler(facilityIconBinder))
                                    .onDetached(FacilityDetachedHandler.INSTANCE)
                        } ?: ArrayList()

                        list.addAll(list2)
                    }
                    // If the adapter is null, the built list is dropped.
                    dialog.facilitiesAdapter?.setNewList(list)
                }
            }
            else -> {
                // Only true shows the shimmer, and both false and null hide it.
                val isLoading = value as Boolean?
                dialog.binding.kosFacilitiesShimmer.root.visibility =
                        if (isLoading == true) View.VISIBLE else View.GONE
            }
        }
    }
}
