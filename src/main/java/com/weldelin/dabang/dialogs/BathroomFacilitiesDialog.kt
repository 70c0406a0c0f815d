/*
 * A modal that lists the bathroom facilities of one room, with a header line built from the bound
 * State. Callers set State through bind before the view is created. onViewCreated inflates the
 * binding, wires five loading skeletons and observes three view model streams through
 * BathroomFacilitiesObserver, told apart by an index. It then creates the list adapter, fills the
 * header and asks the view model for facilities only when it holds no response yet.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weldelin.dabang.databinding.DialogBathroomFacilitiesBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.viewModels.BathroomFacilitiesViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import unnamed.BathroomFacilitiesObserver
import unnamed.ComponentStateBinder5

class BathroomFacilitiesDialog : BaseModalCV() {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlives a re-created view; the
     * null check in onViewCreated depends on that.
     */
    val viewModel: BathroomFacilitiesViewModel by viewModels()
    /**
     * Set in onViewCreated and left null when there is no context or the recycler view binding is
     * null.
     */
    internal var adapter: FastItemAdapter<*>? = null
    /**
     * Read once in onViewCreated, so bind must be called before the view is created.
     */
    var state: State = State()

    internal lateinit var binding: DialogBathroomFacilitiesBinding

    fun bind(state: State) {
        this.state = state
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection,
        // passing false so the root is not attached to the container.
        binding = DialogBathroomFacilitiesBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DialogBathroomFacilitiesBinding
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each loading placeholder gets its own binder index, 2 to 6 (ComponentStateBinder5's
        // skeleton sizes), so the five skeletons are bound separately.
        binding.dialogOneLoadingBathroom.bind(ComponentStateBinder5(2) as (RectangleSkeletonCV.State) -> Unit)
        binding.dialogTwoLoadingBathroom.bind(ComponentStateBinder5(3) as (RectangleSkeletonCV.State) -> Unit)
        binding.dialogThreeLoadingBathroom.bind(ComponentStateBinder5(4) as (RectangleSkeletonCV.State) -> Unit)
        binding.dialogFourLoadingBathroom.bind(ComponentStateBinder5(5) as (RectangleSkeletonCV.State) -> Unit)
        binding.dialogFiveLoadingBathroom.bind(ComponentStateBinder5(6) as (RectangleSkeletonCV.State) -> Unit)
        // The integer tells the observer which of the three streams it serves, in the order they
        // are registered here: 0, 1, 2.
        viewModel.isShowBathRoomLoading.observe(viewLifecycleOwner, BathroomFacilitiesObserver(this, 0))
        viewModel.bathroomFacilitiesApiResponse.observe(viewLifecycleOwner, BathroomFacilitiesObserver(this, 1))
        viewModel.bathroomFacilitiesResponse.observe(viewLifecycleOwner, BathroomFacilitiesObserver(this, 2))
        context?.let { adapter = binding.bathroomFacilitiesRecyclerview?.linearLayoutAdapter(it) }
        // Nulls become empty strings, so type "Kos", name "Melati" and area null give "Kos -
        // Melati " rather than "null".
        binding.roomInformationTextView.text = "${state.propertyType ?: ""} - ${state.propertyName ?: ""} ${state.propertyArea ?: ""}"
        // Skips the request when a response already exists; a null roomId is sent as an empty
        // string.
        if (viewModel.bathroomFacilitiesResponse.value == null) {
            viewModel.getBathroomFacilities(state.roomId.orEmpty())
        }
    }


    class State : ComponentState() {
        var roomId: String? = null
        var roomSize: String? = null
        var propertyName: String? = null
        var propertyType: String? = null
        var propertyArea: String? = null
    }
}
