/*
 * Shows a searchable list of rooms as radio components and lets the owner choose the room number
 * for a tenant, then returns or saves that choice. render launches ChangeRoomNumberInitCoroutine
 * on the main dispatcher. registerObserver ties view-model LiveData to the title, tenant text, add
 * button and confirm button, and renderView wires up search, confirm and add. Confirm runs
 * validateSelectedOption, which finishes at once, calls the save API and waits for isEditSuccess,
 * or returns the selected room as the result. Adding a room opens another activity by class name,
 * and its result clears the search and reloads the data.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerChangeRoomNumberBinding
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerChangeRoomNumberViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChangeRoomNumberInitCoroutine
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import unnamed.CallbackDispatcher2
import unnamed.OwnerRoomNumberAction
import unnamed.RoomNumberActionHandler
import unnamed.RoomNumberObserver
import unnamed.SendButtonStateBinder

class OwnerChangeRoomNumberActivity : BaseActivity<OwnerChangeRoomNumberViewModel, ActivityOwnerChangeRoomNumberBinding>(
  OwnerChangeRoomNumberViewModel::class,
  ActivityOwnerChangeRoomNumberBinding::inflate
) {
  /**
   * Read once from the intent; if the extra is missing, the value is false, so success goes
   * through finishAfterValidate.
   */
  private val isFromEditKos by lazy { intent.getBooleanExtra(EXTRA_FROM_IS_EDIT_KOS, false) }

  /**
   * Built lazily by OwnerRoomNumberAction and cast without a check, so the value can be null.
   */
  val itemAdapter: FastItemAdapter<Component<*>>? by lazy {
    @Suppress("UNCHECKED_CAST")
    (OwnerRoomNumberAction(this, 0).invoke() as FastItemAdapter<Component<*>>?)
  }

  // The screen's parameters come from the intent before the rooms are requested.
  override fun render(): Job = launch(Dispatchers.Main, block = ChangeRoomNumberInitCoroutine(this))

  internal fun registerObserver() {
    // isLoading, availableRoomCount and rooms each get a second observer from RoomNumberObserver
    // further down, and both observers run on each change.
    viewModel.isLoading.observe(this) { isLoading ->
      binding.confirmButton.bind { this.isLoading = isLoading == true }
    }
    viewModel.roomTitle.observe(this) {
      binding.titleSelectRoomTextView.text = it.orEmpty()
    }
    viewModel.tenantName.observe(this) {
      binding.tenantInfoTextView.text = getString(R.string.feature_manage_contract_title_tenant_room_number, it.orEmpty())
    }
    viewModel.availableRoomCount.observe(this) {
      // The add button shows only when no rooms are available, for example a count of 0; any other
      // count, or null, hides it.
      binding.addButton.isVisible = it == 0
    }
    viewModel.bookingRoomAllotmentResponse.observe(this) {
      viewModel.handleBookingRoomAllotmentResponse(it)
    }
    viewModel.rooms.observe(this) { rooms ->
      binding.confirmButton.bind { isEnabled = !rooms.isNullOrEmpty() }
    }
    viewModel.updateRoomResponse.observe(this) {
      viewModel.handleUpdateRoomResponse(it)
    }
    viewModel.isEditSuccess.observe(this) { isSuccess ->
      if (isSuccess == true) {
        // When opened from kos editing, the screen finishes without setting a result; otherwise it
        // returns the selected room.
        if (isFromEditKos) finish() else finishAfterValidate()
      }
    }
    viewModel.isLoading.observe(this, RoomNumberObserver(this, 0))
    viewModel.availableRoomCount.observe(this, RoomNumberObserver(this, 3))
    viewModel.rooms.observe(this, RoomNumberObserver(this, 5))
  }

  internal fun renderView() {
    binding.activityToolbarView?.useCenteredTitle(getString(R.string.feature_manage_contract_title_update_room_number))
    binding.activityToolbarView?.showToolbarLineView(true)
    binding.activityToolbarView?.setOnBackPressed { onBackPressed() }
    binding.searchRoomCV.bind {
      text = ""
      onDelayedTextChangedListener = { viewModel.onSearch(it) }
    }
    binding.confirmButton.bind {
      isLoading = false
      onClickListener = { validateSelectedOption() }
    }
    binding.addButton.bind { onClickListener = { openOwnerUpdateRoomAllotment() } }
    binding.addButton.bind(RoomNumberActionHandler(this, 0))
    binding.searchRoomCV.bind(RoomNumberActionHandler(this, 5))
    binding.confirmButton.bind(SendButtonStateBinder(this, false, 9))
  }

  /**
   * Each call builds a new radio-group component from the given states; a selection goes through
   * CallbackDispatcher2 with index 14.
   */
  fun getRadioState(states: List<RadioCVState>): Component<*> =
    FrameContainer.newComponent<RadioGroupCV.State, RadioGroupCV>({ RadioStateViewFactory(this)(it) as RadioGroupCV }) {
      radioButtonList = states
      onRadioSelectedListener = CallbackDispatcher2(this@OwnerChangeRoomNumberActivity, 14)
    }

  fun getEmptyState(): Component<*> =
    LinearContainer.newComponent<EmptyStateCV.State, EmptyStateCV>({ EmptyStateViewFactory(this)(it) as EmptyStateCV }, state = RoomNumberActionHandler(this, 4))

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Either outcome from the add-room screen clears the search field. Success reloads the room
    // allotment details, while a cancel re-runs the search with an empty query.
    if (requestCode == CODE_ADD_ROOM && resultCode == RESULT_OK) {
      binding.searchRoomCV.bind {
        text = ""
        onDelayedTextChangedListener = { viewModel.onSearch(it) }
      }
      viewModel.getDetailRoomAllotment()
    } else if (requestCode == CODE_ADD_ROOM && resultCode != RESULT_OK) {
      binding.searchRoomCV.bind {
        text = ""
        onDelayedTextChangedListener = { viewModel.onSearch(it) }
      }
      viewModel.onSearch("")
    } else super.onActivityResult(requestCode, resultCode, data)
  }

  @VisibleForTesting
  fun finishAfterValidate() {
    val intent = android.content.Intent().apply {
      // Whatever selectedRoom holds at this moment is returned, including null.
      putExtra(KEY_RESULT_SELECTED_OPTION, viewModel.selectedRoom)
    }
    setResult(android.app.Activity.RESULT_OK, intent)
    finish()
  }

  @VisibleForTesting
  fun openOwnerUpdateRoomAllotment() {
    // Opens the room allotment screen by class name, passing songId as the room id with the edit
    // flag set to true; it reports back under CODE_ADD_ROOM.
    launchReflectionActivityForResult(
      "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity",
      CODE_ADD_ROOM,
      mapOf(EXTRA_ROOM_ID to viewModel.songId, EXTRA_FROM_IS_EDIT_KOS to true)
    )
  }

  @VisibleForTesting
  // The room picked in the room list becomes the selection that confirm sends.
  fun getPickedRoom(id: Int) {
    viewModel.setSelectedRoomNumber(id)
  }

  fun validateSelectedOption() {
    // A missing selection counts as id 0, so a null room, or a room whose id is 0, closes the
    // screen with no result.
    val selectedRoom = viewModel.selectedRoom
    if ((selectedRoom?.id ?: 0) == 0) {
      finish()
      return
    }
    // With automatic save, the API call runs and the isEditSuccess observer finishes the screen
    // later; otherwise the result is returned right away.
    if (viewModel.isAutomateSave) {
      viewModel.saveChangeRoomAPI()
    } else {
      finishAfterValidate()
    }
  }

  companion object {
    const val EXTRA_ROOM_ID = "extra_room_id"
    const val EXTRA_FROM_IS_EDIT_KOS = "key_from_is_edit_kos"
    const val KEY_RESULT_SELECTED_OPTION = "result_selected_option"
    /**
     * Request code that onActivityResult checks for the add-room screen.
     */
    const val CODE_ADD_ROOM = 1234

    fun link() {
      // Registers a factory for this activity with Mirror under the reflection class, so it can be
      // looked up by reflection.
      Mirror.link(FeatureManageContractReflection.OwnerChangeRoomNumberActivity::class) { OwnerChangeRoomNumberActivity() }
    }
  }
}
