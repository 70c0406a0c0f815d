package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.DialogKosFacilitiesBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.networks.responses.KosFacilityResponse
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.viewModels.KosFacilitiesViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

/**
 * Modal listing a room's facilities, loaded through KosFacilitiesViewModel for the room id in
 * state.
 */
class KosFacilitiesDialog : BaseModalCV() {

   @VisibleForTesting
   val viewModel: KosFacilitiesViewModel by viewModels()
   internal val binding by viewBinding(DialogKosFacilitiesBinding::bind)

   var state: State = State()
   private var facilitiesAdapter: FastItemAdapter<Component<*>>? = null

   init {
      setFragmentRes(R.layout.dialog_kos_facilities)
   }

   /**
    * Must be called before the view is created; onViewCreated reads state once.
    */
   fun bind(state: State) {
      this.state = state
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      viewModel.roomFacilitiesApiResponse.observe(viewLifecycleOwner) {
         viewModel.handleRoomFacilitiesApiResponse(it)
      }
      viewModel.roomFacilitiesResponse.observe(viewLifecycleOwner) {
         handleRoomFacilitiesResponse(it)
      }
      viewModel.isShowRoomFacilitiesLoading.observe(viewLifecycleOwner) {
         // The list hides while loading is true and shows for false or null.
         binding.kosFacilitiesRecyclerView?.isVisible = it != true
      }

      context?.apply {
         facilitiesAdapter = binding.kosFacilitiesRecyclerView?.linearLayoutAdapter(this)
      }

      // Missing fields become empty, e.g. type "Kos", no name, area "Depok" gives "Kos -  Depok".
      val text1 = "${state.propertyType ?: ""} - ${state.propertyName ?: ""} ${state.propertyArea ?: ""}"
      binding.roomInformationTextView.text = text1

      // Skips the request when a response is already held, such as after the view is recreated.
      if (viewModel.roomFacilitiesResponse.value == null) {
         // A null roomId is sent as an empty string.
         viewModel.getKosRoomFacilities(state.roomId ?: "");
      }
   }

   /**
    * Lists each facility group that has items: a divider, the group label, then one row per
    * facility; the room size row follows the first group's label when the state has a size. A
    * null or failed response leaves the list as it was.
    */
   @VisibleForTesting
   fun handleRoomFacilitiesResponse(response: KosFacilityResponse?) {
      if (response == null || response.error != null) return
      val components = ArrayList<Component<*>>()
      response.facilities?.forEachIndexed { index, group ->
         val items = group.items
         if (items.isNullOrEmpty()) return@forEachIndexed
         components.add(
            FrameContainer.newComponent({ DividerCV(it) }).setIdentifier("facility_divider_$index")
         )
         components.add(
            LinearContainer.newComponent({ TextViewCV(it) }) {
               text = group.label
            }.setIdentifier("facility_label_$index${group.label}")
         )
         val roomSize = state.roomSize
         if (index == 0 && roomSize != null) {
            components.add(
               ConstraintContainer.newComponent({ KosFacilityCV(it) }) {
                  facilityName = roomSize
               }.setIdentifier("facility_room_size_$roomSize")
            )
         }
         items.forEach { facility ->
            components.add(
               ConstraintContainer.newComponent({ KosFacilityCV(it) }) {
                  facilityName = facility.name
                  facilityIconUrl = facility.iconUrl
               }.setIdentifier("facility_${index}_${facility.name}${facility.iconUrl}")
            )
         }
      }
      facilitiesAdapter?.setNewList(components)
   }

   class State() : ComponentState() {
      var roomId: String? = null
      var roomSize: String? = null
      var propertyName: String? = null
      var propertyType: String? = null
      var propertyArea: String? = null
   }

}
