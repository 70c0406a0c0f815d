/*
 * Shows a modal listing a room's public facilities, with a header built from the bound property
 * fields. Callers pass those fields through bind before the view is created, since onViewCreated
 * reads them once. onViewCreated then attaches one FacilitiesObserver per view-model LiveData,
 * creates the list adapter and requests the facilities only if no response is cached yet. The
 * builder methods turn facility data into list rows.
 */
package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.DialogGeneralFacilitiesBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.viewModels.GeneralFacilitiesViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.KosFacilityCV
import unnamed.FacilitiesObserver

class GeneralFacilitiesDialog : BaseModalCV() {
  /**
   * Plain holder read in onViewCreated; every field may be null and is shown or sent as an empty
   * string.
   */
  class State : ComponentState() {
    var propertyName: String? = null
    var propertyType: String? = null
    var propertyArea: String? = null
    var roomId: String? = null
    var roomSize: String? = null
  }

  val viewModel by viewModels<GeneralFacilitiesViewModel>()

  internal val binding by viewBinding(DialogGeneralFacilitiesBinding::bind)

  internal var adapter: FastItemAdapter<Component<*>>? = null

  /**
   * Starts empty, so a dialog shown without bind gets a blank header and requests facilities with
   * an empty room id.
   */
  var state = State()

  init {
    fragmentRes = R.layout.dialog_general_facilities
  }

  fun bind(state: State) {
    this.state = state
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      // Each placeholder loading view is bound with an empty configuration block.
      oneLoadingPublic.bind { }
      twoLoadingPublic.bind { }
      threeLoadingPublic.bind { }
      fourLoadingPublic.bind { }
      fiveLoadingPublic.bind { }
    }

    viewModel.run {
      // The three LiveData sources share one observer class, and a distinct index (0, 1, 2)
      // selects which one it handles.
      isShowPublicFacilitiesLoading.observe(viewLifecycleOwner, FacilitiesObserver(this@GeneralFacilitiesDialog, 0))
      publicFacilitiesApiResponse.observe(viewLifecycleOwner, FacilitiesObserver(this@GeneralFacilitiesDialog, 1))
      publicFacilitiesResponse.observe(viewLifecycleOwner, FacilitiesObserver(this@GeneralFacilitiesDialog, 2))
    }

    setupAdapter()

    // For example, type "Kos", name "Alpha" and area "Beta" give "Kos - Alpha Beta", and all-null
    // fields give " -  ".
    binding.roomInformationTextView.text = "${state.propertyType.orEmpty()} - ${state.propertyName.orEmpty()} ${state.propertyArea.orEmpty()}"

    // The viewModels instance outlives view recreation, so a kept response is not fetched again.
    if (viewModel.publicFacilitiesResponse.value == null) {
      viewModel.getPublicFacilities(state.roomId.orEmpty())
    }
  }

  fun setupAdapter() {
    // The safe call leaves adapter null when the binding has no recycler view.
    adapter = binding.generalFacilitiesRecyclerView?.linearLayoutAdapter(requireContext())
  }

  // The rows FacilitiesObserver 2 lists: a divider and a label per group, then one row per facility.
  fun buildFacilityDivider(index: Int): Component<*> =
    FrameContainer.newComponent({ DividerCV(it) }) { }.setIdentifier("facility_divider_$index")

  /**
   * The identifier comes from the label text, so labels with equal text share an identifier.
   */
  fun buildFacilityLabelComponent(label: String?): Component<*> =
    LinearContainer.newComponent({ TextViewCV(it) }) { text = label }.setIdentifier("facility_label_$label")

  fun buildFacilityComponent(iconUrl: String?, name: String?): Component<*> =
    ConstraintContainer.newComponent({ KosFacilityCV(it) }) {
      facilityName = name
      facilityIconUrl = iconUrl
    }.setIdentifier("facility_$name")
}
