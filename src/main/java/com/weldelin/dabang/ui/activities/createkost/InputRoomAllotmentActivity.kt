/*
 * Collects a kost's room size and, in create mode, its total and available room counts, validates
 * them and submits them through the view model. render starts an init routine on the main
 * dispatcher, and the observers registered in registerObserver react to the view model's load,
 * save, loading and error data. saveRoomAllotment is the one validation path: it checks the size
 * field, then the two count fields in order, reveals the allotment button on the first fully valid
 * pass, and submits only when a caller asks for the next step or for the allotment screen.
 * finishWithResult returns to the caller with the property id.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding
import com.weldelin.dabang.entities.createkos.InputRoomAllotmentEntity
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.viewModels.createkost.InputRoomAllotmentViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.createkos.StageInputTextCV
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.InputRoomAllotmentInitCoroutine
import unnamed.InputRoomAllotmentLambda
import unnamed.InputRoomAllotmentObserver

class InputRoomAllotmentActivity : BaseActivity<InputRoomAllotmentViewModel, ActivityInputRoomAllotmentBinding>(
    InputRoomAllotmentViewModel::class,
    ActivityInputRoomAllotmentBinding::inflate
) {

    companion object {
        /**
         * Result extras read in onActivityResult; both must be present before either count is
         * applied.
         */
        const val EXTRA_ROOM_TOTAL = "extra_room_total"
        const val EXTRA_ROOM_AVAILABLE = "extra_room_available"

        @VisibleForTesting
        const val MAX_TOTAL_ROOM = 100

        /**
         * A room id is put only when it is above zero, so null, 0 and negative ids all leave the
         * extra out. The edit flag is always put and defaults to false.
         */
        @JvmStatic
        fun newIntent(
            context: Context?,
            roomId: Int?,
            creationFlag: String? = null,
            isFromEdit: Boolean = false
        ): Intent {
            return Intent(context, InputRoomAllotmentActivity::class.java).apply {
                putExtra("key_extra_is_edit", isFromEdit)
                if (roomId != null && roomId > 0) {
                    putExtra("key_extra_room_id", roomId)
                }
                if (creationFlag != null) {
                    putExtra("key_extra_creation_flag", creationFlag)
                }
            }
        }
    }

    /**
     * Edit mode hides the collapsing app bar and shows a centred title with the line always on.
     * Create mode shows step 6 of 7 and lets the offset listener toggle the line.
     */
    internal fun setupAppBarListener() = with(binding) {
        if (viewModel.isFromEdit) {
            appBar.isVisible = false
            toolbarView.apply {
                setTitle(getString(R.string.msg_edit_kos))
                showToolbarLineView(true)
                setTitleCenter()
                setOnBackPressed { this@InputRoomAllotmentActivity.onBackPressed() }
            }
        } else {
            toolbarView.apply {
                setStepTitle(getString(com.dormelor.pay.R.string.title_step_form_format, 6, 7))
                setOnBackPressed { this@InputRoomAllotmentActivity.onBackPressed() }
            }
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // show the toolbar line once the app bar is fully collapsed
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                // Example: with a scroll range of 200, an offset of -200 gives true and -150 gives
                // false.
                toolbarView.showToolbarLineView(isCollapsed)
            })
        }
    }

    internal fun registerObserver() {
        // The observers (InputRoomAllotmentObserver 0 to 5): the loaded form, its button and checks.
        viewModel.getKostRoomApiResponse.observe(this, InputRoomAllotmentObserver(this, 0))
        viewModel.inputKostRoomApiResponse.observe(this, InputRoomAllotmentObserver(this, 1))
        viewModel.isLoading.observe(this, InputRoomAllotmentObserver(this, 2))
        viewModel.isReadyToRenderView.observe(this, InputRoomAllotmentObserver(this, 3))
        viewModel.isAfterSuccessInputData.observe(this, InputRoomAllotmentObserver(this, 4))
        viewModel.errorMessage.observe(this, InputRoomAllotmentObserver(this, 5))
    }

    /**
     * Both flags default to false, so this pass only validates: errors, field enabling and the
     * button reveal still happen, but nothing is submitted.
     */
    fun dismissKeyboard() {
        KeyboardUtils.hideSoftInput(this)
        saveRoomAllotment()
    }

    /**
     * The open-allotment flag is always put; the property id only when the view model has one,
     * narrowed with toInt.
     */
    internal fun finishWithResult(resultStatus: Int, resultOpenRoomAllotment: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("key_extra_open_room_allotment", resultOpenRoomAllotment)

        val propertyId = viewModel.propertyId
        if (propertyId != null) {
            resultIntent.putExtra("key_extra_property_id", propertyId.toInt())
        }

        setResult(resultStatus, resultIntent)
        finish()
    }

    /**
     * isValidInputRoom starts true. The size check sets it outright, and each later check can only
     * clear it. Submission needs both a valid result and onNextStep or shouldOpenRoomAllotment set
     * to true.
     */
    internal fun saveRoomAllotment(onNextStep: Boolean = false, shouldOpenRoomAllotment: Boolean = false) {
        var isValidInputRoom = true

        fun checkIsAllFieldValid(isValid: Boolean) {
            isValidInputRoom = isValid
        }

        // The size branches are exclusive: an existing error or an empty size fails, an other size
        // goes to its own validator, and any other choice passes.
        if (binding.stepInputSizeRoom.isError()) {
            checkIsAllFieldValid(false)
        } else if (binding.stepInputSizeRoom.isEmptySizeRoom()) {
            checkIsAllFieldValid(false)
            binding.stepInputSizeRoom.showErrorView(true,
                    getString(R.string.msg_error_empty_room_size))
        } else if (binding.stepInputSizeRoom.isSelectedOtherSizeRoom()) {
            // The validator reports through this callback; its error flag, inverted, becomes the
            // running validity.
            binding.stepInputSizeRoom.doValidateOtherRoom { isError, errorMessage ->
                binding.stepInputSizeRoom.showErrorView(isError, errorMessage ?: "")
                checkIsAllFieldValid(!isError)
            }
        } else {
            checkIsAllFieldValid(true)
        }

        // Room counts are checked only in create mode; in edit mode the counts come from the view
        // model further down.
        if (!viewModel.isFromEdit) {
            // check total room view
            fun checkIsTotalRoomValid(isValid: Boolean) {
                isValidInputRoom = isValidInputRoom && isValid
            }
            // Each check is given the running validity and may only lower it. A disabled field is
            // enabled only when everything before it passed, so the fields open one at a time.
            validateInputView(binding.inputTotalRoomView, isValidInputRoom,
                    ::checkIsTotalRoomValid)

            // check available room view
            fun checkIsAvailableRoomValid(isValid: Boolean) {
                isValidInputRoom = isValidInputRoom && isValid
            }
            // Example: the size is valid and both count fields are disabled. The total field is
            // enabled and reported as failed, so this call receives false and the available field
            // stays disabled until a later pass.
            validateInputView(binding.inputAvailableRoomView, isValidInputRoom,
                    ::checkIsAvailableRoomValid)

            val isAllInputRoomValid = isValidInputRoom

            // While the allotment button is still hidden, the pass ends as invalid even when every
            // field passed. A full pass reveals the button and scrolls to its title, so a submit
            // can only come from a later call.
            if (binding.setRoomAllotmentButtonCV.visibility != View.VISIBLE) {
                if (isAllInputRoomValid) {
                    binding.showRoomAllotmentButton()
                    isValidInputRoom = false

                    scrollToView(binding.titleSetRoomAllotmentTextView.top)
                } else {
                    isValidInputRoom = false
                }
            }
        }

        // is all input valid
        if (isValidInputRoom && (onNextStep || shouldOpenRoomAllotment)) {
            viewModel.isOpenRoomAllotment = shouldOpenRoomAllotment

            // An edit with an unchanged size sends no request: it tracks the step and returns
            // RESULT_OK without opening the allotment.
            if (viewModel.isFromEdit && !hasSizeRoomChanged()) {
                trackNextStep()
                finishWithResult(RESULT_OK, false)
                return
            }

            // Edit mode takes the counts from the view model; create mode parses the two text
            // fields with convertToInt.
            val totalRoom = if (viewModel.isFromEdit) viewModel.getRoomCount() else viewModel.convertToInt(binding.inputTotalRoomView.getInputText())
            val availableRoom = if (viewModel.isFromEdit) viewModel.getRoomAvailable() else viewModel.convertToInt(binding.inputAvailableRoomView.getInputText())

            viewModel.inputKostRoom(InputRoomAllotmentEntity(
                size = binding.stepInputSizeRoom.getSizeRoom(),
                roomCount = totalRoom,
                roomAvailable = availableRoom,
            ))
        }
    }

    /**
     * An enabled field fails on an existing error, or on empty text, which also gets the
     * empty-room message; otherwise it passes. A disabled field is enabled and reported as failed,
     * so the user fills it next. When the earlier checks failed, a disabled field stays untouched
     * and onValidate is not called. Every failure scrolls to the field.
     */
    private fun validateInputView(stageInputTextCV: StageInputTextCV, isAllInputRoomValid: Boolean, onValidate: (Boolean) -> Unit) {
        if (stageInputTextCV.isEnable()) {
            if (stageInputTextCV.isError()) {
                onValidate(false)
                scrollToView(stageInputTextCV.top)
            } else {
                if (stageInputTextCV.isEmpty()) {
                    stageInputTextCV.showError(getString(R.string.msg_total_room_cannot_be_empty))

                    onValidate(false)
                    scrollToView(stageInputTextCV.top)
                } else {
                    onValidate(true)
                }
            }
        } else {
            if (isAllInputRoomValid) {
                stageInputTextCV.setEnableView()

                onValidate(false)
                scrollToView(stageInputTextCV.top)
            }
        }
    }

    /**
     * The scroll is posted to run later on the view's thread, but the target offset is the value
     * read at the time of this call.
     */
    private fun scrollToView(position: Int) {
        binding.nestedScrollView.post {
            binding.nestedScrollView.smoothScrollTo(0, position)
        }
    }

    /**
     * Compares the size stored in the view model with the size now selected. Saving uses it to
     * skip unchanged edits, and onBackPressed uses it to decide on the warning.
     */
    internal fun hasSizeRoomChanged(): Boolean {
        return viewModel.getInitSizeRoom() != binding.stepInputSizeRoom.getSizeRoom()
    }

    internal fun trackNextStep() {
        // The tracked step is one past the room-allotment stage's index and is sent as a string to
        // the analytics event.
        val stepSequence = PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.index + 1

        if (viewModel.isFromEdit) {
            OwnerCreateKostTracker.trackAfterSuccessEditDataKost(
                this, viewModel.roomId, viewModel.propertyId, stepSequence, viewModel.isFromEdit)
        } else {
            OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(
                this, viewModel.roomId, viewModel.propertyId, stepSequence, viewModel.isFromEdit)
        }

        firebaseTracker.sendNewEventToFirebase(AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName,
                Bundle().apply {
                    putString("step", stepSequence.toString())
                })
    }

    /**
     * Switches the title and subtitle to their active colours before showing the button and
     * binding its handler.
     */
    internal fun ActivityInputRoomAllotmentBinding.showRoomAllotmentButton() {
        this@InputRoomAllotmentActivity.let {
            titleSetRoomAllotmentTextView.setTextColor(ContextCompat.getColor(it, R.color.mine_shaft))
            subtitleSetRoomAllotmentTextView.setTextColor(ContextCompat.getColor(it, com.weldelin.dabang.lib.core.ui.R.color.tundora))
        }

        setRoomAllotmentButtonCV.apply {
            visibility = View.VISIBLE
            // The button binder (InputRoomAllotmentLambda 3): a tap saves and opens the allotment.
            bind(InputRoomAllotmentLambda(this@InputRoomAllotmentActivity, 3))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8 with RESULT_OK and non-null data is handled. The returned counts
        // replace the view model's initial values as well as the fields' text, so they become the
        // baseline onBackPressed compares against.
        if (requestCode == 8 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra(EXTRA_ROOM_TOTAL) && data.hasExtra(EXTRA_ROOM_AVAILABLE)) {
                val totalRoom = data.getIntExtra(EXTRA_ROOM_TOTAL, 0)
                val availableRoom = data.getIntExtra(EXTRA_ROOM_AVAILABLE, 0)

                viewModel.setInitTotalRoom(totalRoom)
                viewModel.setInitAvailableRoom(availableRoom)

                binding.inputTotalRoomView.setTextInput(totalRoom.toString())
                binding.inputAvailableRoomView.setTextInput(availableRoom.toString())
            }
        }
    }

    override fun onBackPressed() {
        // The result is OK once a save has succeeded, even if the user then backs out; otherwise
        // it is CANCELED.
        val resultStatus = if (viewModel.isAfterSuccessInputData.value == true) RESULT_OK else RESULT_CANCELED
        // The form counts as changed if the size differs, or, in create mode only, if either
        // count's text differs from its initial value.
        var isFormChanged = hasSizeRoomChanged()

        if (!viewModel.isFromEdit) {
            if (viewModel.getInitTotalRoom() != binding.inputTotalRoomView.getInputText()) {
                isFormChanged = true
            }

            if (viewModel.getInitAvailableRoom() != binding.inputAvailableRoomView.getInputText()) {
                isFormChanged = true
            }
        }

        // Only the yes value finishes. Any other value, including null, leaves the screen open.
        if (isFormChanged) {
            val confirmationView = BottomConfirmationWithImageView()
            confirmationView.visible(
                supportFragmentManager,
                getString(com.dormelor.pay.R.string.title_warning_back_screen),
                getString(R.string.msg_warning_back_without_save),
                getString(R.string.cancel),
                getString(R.string.action_move_page),
                object : EventListener<Int> {
                    override fun onEvent(value: Int?) {
                        if (value == BottomConfirmationWithImageView.VALUE_YES) {
                            finishWithResult(resultStatus, false)
                        }
                    }
                }
            )
            confirmationView.setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
        } else {
            finishWithResult(resultStatus, false)
        }
    }

    /**
     * On a yes, this saves with shouldOpenRoomAllotment set to true, which submits only when the
     * form passes validation.
     */
    private class SavedDataWarningListener(
        private val activity: InputRoomAllotmentActivity
    ) : EventListener<Int> {
        override fun onEvent(value: Int?) {
            if (value == BottomConfirmationWithImageView.VALUE_YES) {
                activity.saveRoomAllotment(shouldOpenRoomAllotment = true)
            }
        }
    }

    /**
     * Observers are registered on the main dispatcher after the toolbar is set up; the room data
     * is loaded after them so it reaches the observers.
     */
    override fun render(): Job = launch(context = Dispatchers.Main) {
        InputRoomAllotmentInitCoroutine(this@InputRoomAllotmentActivity)
    }

}
