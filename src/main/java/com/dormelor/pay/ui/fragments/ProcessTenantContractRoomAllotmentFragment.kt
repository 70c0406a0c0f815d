/*
 * Lets the owner pick a room unit for a contract submission from a searchable list, save the
 * choice, and open the room allotment screen to edit rooms. render hands setup to
 * RoomAllotmentSetupCoroutine on the main dispatcher. The fragment's setup methods attach the
 * layout manager, the search field, the save button and the view model observers. Each
 * cacheRoomDatas emission builds a new adapter and highlights the current unit again.
 * RoomAllotmentCallbacks instances, each chosen by an integer code, hold the other listener
 * bodies. A successful return from the allotment screen shows a confirmation and reloads the
 * allotment through the view model.
 */
package com.dormelor.pay.ui.fragments

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentProcessTenantContractRoomAllotmentBinding
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RoomAllotmentCallbacks
import unnamed.RoomAllotmentSetupCoroutine

class ProcessTenantContractRoomAllotmentFragment :
    BaseFragment<ProcessTenantContractSubmissionViewModel>(
        ProcessTenantContractSubmissionViewModel::class,
        R.layout.fragment_process_tenant_contract_room_allotment
    ) {
    internal val binding by viewBinding(FragmentProcessTenantContractRoomAllotmentBinding::bind)

    /**
     * A fresh adapter replaces this on each cacheRoomDatas emission. It is null until the first
     * one, so every use goes through a safe call.
     */
    private var roomNumberAdapter: OwnerRoomNumberAdapter? = null

    override fun render(): Job = launch(Dispatchers.Main, block = RoomAllotmentSetupCoroutine(this))

    internal fun registerObservers() {
        // The raw response goes straight to the view model's handler, and this observer does no
        // view work.
        viewModel.bookingRoomAllotmentResponse.observe(this) {
            viewModel.handleBookingRoomAllotmentResponse(it)
        }
        viewModel.bookingRoomAllotment.observe(this) {
            // The room lists are already filled by the response handler; the picked unit is marked.
            viewModel.updateSelectedRoomPosition()
            binding.processContractRemainingRoom.text = getString(R.string.title_available_room_format, it.data.roomAvailable)
        }
        viewModel.cacheRoomDatas.observe(this) { roomDatas ->
            roomNumberAdapter = OwnerRoomNumberAdapter(requireContext(), roomDatas, true)
            roomNumberAdapter?.blockViewListener = RoomAllotmentCallbacks(this, 7)
            // The adapter hands the row's position; case 1 keeps the room id, then the row is checked.
            roomNumberAdapter?.selectedItemListener = { RoomAllotmentCallbacks(this, 1)(roomDatas[it].id); highlightCurrentUnit(true) }
            // The last row's add-room label opens the room allotment, as the snackbar's action does.
            roomNumberAdapter?.addRoomListener = { openOwnerUpdateRoomAllotment() }
            // The current pick stays enabled even when the reloaded allotment has it occupied (as OwnerRoomNumberObserver).
            roomNumberAdapter?.currentUnitRoomId = viewModel.currentUnitRoomId
            binding.processContractRoomList.adapter = roomNumberAdapter
            highlightCurrentUnit(true)
        }
        viewModel.isEmptyListResult.observe(this, Observer(RoomAllotmentCallbacks(this, 4)))
        viewModel.masterRoomDatas.observe(this, Observer(RoomAllotmentCallbacks(this, 5)))
        // An empty or null list passes false, so nothing is highlighted or scrolled.
        viewModel.masterRoomDatas.observe(this) { roomDatas ->
            highlightCurrentUnit(!roomDatas.isNullOrEmpty())
        }
    }

    internal fun setupButton() {
        binding.processContractSaveRoomButton.bind(RoomAllotmentCallbacks(this, 0))
    }

    internal fun setupRecyclerView() {
        with(binding) {
            val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The white background drawable becomes the divider. If it cannot be loaded, the
            // decoration keeps its default divider.
            requireActivity().pickDrawable(com.weldelin.dabang.core.R.drawable.bg_white_16)?.let {
                itemDecoration.setDrawable(it)
            }
            processContractRoomList.layoutManager = LinearLayoutManager(requireContext())
            processContractRoomList.addItemDecoration(itemDecoration)
        }
    }

    internal fun setupSearchView() {
        binding.roomNumberInputFieldCV.bind(RoomAllotmentCallbacks(this, 3))
    }

    /**
     * Does nothing when no current unit is set (id 0) or highLight is false. Otherwise it asks the
     * adapter for that unit's row, marks it and scrolls to it. With no adapter yet the position
     * falls back to 1, so only the scroll to row 1 takes effect.
     */
    fun highlightCurrentUnit(highLight: Boolean) {
        if (viewModel.currentUnitRoomId != 0 && highLight) {
            val selectedUnitPosition = roomNumberAdapter?.getUnitPosition(viewModel.currentUnitRoomId) ?: 1
            roomNumberAdapter?.bindSelectedView(true, selectedUnitPosition)
            binding.processContractRoomList.scrollToPosition(selectedUnitPosition)
        }
    }

    /**
     * The action label and its click handler are added only when withAction is true. The action
     * opens the same allotment screen as the add-room row.
     */
    fun showSnackbar(messages: String, withAction: Boolean) {
        val mamiSnackbar = MamiSnackbarView(requireContext(), binding.containerView)
        mamiSnackbar.setTitle(messages)
        mamiSnackbar.setVisibleActionTextView(withAction, getString(R.string.action_change))
        mamiSnackbar.setDuration(SnackbarDurationEnum.LONG)
        if (withAction) mamiSnackbar.setActionClickListener {
            openOwnerUpdateRoomAllotment()
        }
        mamiSnackbar.show()
    }

    /**
     * Opens the allotment activity by its class name, passing the current songId and the edit-mode
     * flag.
     */
    fun openOwnerUpdateRoomAllotment() {
        // Request code 11 is handled in onActivityResult
        launchReflectionActivityForResult(
            "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity",
            11,
            mapOf(
                "extra_room_id" to viewModel.songId,
                "key_from_is_edit_kos" to true
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from request 11 is handled here: it confirms the edit and
        // reloads the allotment. A cancelled result or any other request goes to the superclass.
        if (requestCode == 11
            && resultCode == Activity.RESULT_OK
        ) {
            showSnackbar(getString(R.string.title_succeed_room_edit), false)
            viewModel.loadRoomAllotment()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
