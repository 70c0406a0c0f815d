/*
 * Modal that shows a room's facilities in a RecyclerView, loaded through KosFacilitiesViewModel.
 * Callers pass property and room details with bind before the view exists. onViewCreated reads
 * them to build the heading and to request the facilities for state.roomId. LiveData observers
 * tied to the view lifecycle react to the API response, the facility list and the loading flag,
 * and the list is hidden while loading.
 */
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
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.viewModels.KosFacilitiesViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.KosFacilitiesObserver

class KosFacilitiesDialog : BaseModalCV() {

   @VisibleForTesting
   val viewModel: KosFacilitiesViewModel by viewModels()
   internal val binding by viewBinding(DialogKosFacilitiesBinding::bind)

   var state: State = State()
   internal var facilitiesAdapter: FastItemAdapter<Component<*>>? = null

   init {
      setFragmentRes(R.layout.dialog_kos_facilities)
   }

   /**
    * Must be called before onViewCreated, because the heading and the room id are read only there.
    */
   fun bind(state: State) {
      this.state = state
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      viewModel.roomFacilitiesApiResponse.observe(viewLifecycleOwner, KosFacilitiesObserver(this, 0))
      viewModel.roomFacilitiesResponse.observe(viewLifecycleOwner, KosFacilitiesObserver(this, 1))
      viewModel.isShowRoomFacilitiesLoading.observe(viewLifecycleOwner, KosFacilitiesObserver(this, 2))
      // A second observer on the same flag hides the list while it is true and shows it when it is
      // false or null.
      viewModel.isShowRoomFacilitiesLoading.observe(viewLifecycleOwner) {
         binding.kosFacilitiesRecyclerView?.isVisible = it != true
      }

      // Without a context, or if the layout lacks the recycler view, facilitiesAdapter stays null.
      context?.apply {
         facilitiesAdapter = binding.kosFacilitiesRecyclerView?.linearLayoutAdapter(this)
      }

      // Missing parts become empty strings. For example, type "A", name null and area "B" gives "A
      // -  B" with a double space.
      val text1 = "${state.propertyType ?: ""} - ${state.propertyName ?: ""} ${state.propertyArea ?: ""}"
      binding.roomInformationTextView.text = text1

      // The request runs only when the view model holds no list yet, so recreating the view does
      // not fetch again. A null roomId is sent as an empty string.
      if (viewModel.roomFacilitiesResponse.value == null) {
         viewModel.getKosRoomFacilities(state.roomId ?: "");
      }
   }

   /**
    * Every field defaults to null until the caller sets it.
    */
   class State() : ComponentState() {
      var roomId: String? = null
      var roomSize: String? = null
      var propertyName: String? = null
      var propertyType: String? = null
      var propertyArea: String? = null
   }

}
