/*
 * Hosts the screen where a kost's facilities are entered across five checklist stages, with
 * rendering and data handling split between an initializer, observers and the view model. `render`
 * runs `InputFacilitiesInitializer` on the main dispatcher and then hides the keyboard.
 * `registerObserver` binds each view-model LiveData to its own `InputFacilitiesObserver`.
 * `handleChecklistStage` and `updateActiveStep` validate or open a stage, scroll to it and mark
 * which step is active. Leaving the screen always finishes with `RESULT_CANCELED` plus the
 * property id when one is known, after a confirmation sheet if `isDataChanged` is set.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.viewModels.createkost.InputFacilitiesViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.createkos.StageInputChecklistCV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ActivityInputFacilitiesInflater
import unnamed.AppBarOffsetListener
import unnamed.InputFacilitiesInitializer
import unnamed.InputFacilitiesObserver
import unnamed.ViewScrollTask

class InputFacilitiesActivity :
    BaseActivity<InputFacilitiesViewModel, ActivityInputFacilitiesBinding>(
        InputFacilitiesViewModel::class,
        ActivityInputFacilitiesInflater.inflater
    ) {

    companion object {

        /**
         * These numbers are matched against `getStepNumber()` in `updateActiveStep`; any other
         * value leaves every step marked inactive.
         */
        const val STEP_PUBLIC_FACILITIES = 1
        const val STEP_ROOM_FACILITIES = 2
        const val STEP_BATHROOM_FACILITIES = 3
        const val STEP_PARKING_FACILITIES = 4
        const val STEP_NEAR_FACILITIES = 5

        @JvmStatic
        fun newIntent(context: Context?, roomId: Int?, creationFlag: String? = null, isFromEdit: Boolean = false): Intent {
            return Intent(context, InputFacilitiesActivity::class.java).apply {
                creationFlag?.let {
                    putExtra("key_extra_creation_flag", it)
                }
                putExtra("key_extra_is_edit", isFromEdit)
                if (roomId != null && roomId > 0) {
                    putExtra("key_extra_room_id", roomId)
                }
            }
        }
    }

    override fun render(): Job {
        // Running on `Dispatchers.Main` keeps the initializer and the keyboard call on the UI
        // thread, and the keyboard is hidden only after initialization has finished.
        return launch(Dispatchers.Main) {
            InputFacilitiesInitializer(this@InputFacilitiesActivity).initialize()
            dismissKeyboard()
        }
    }

    fun dismissKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    internal fun registerObserver() {
        // The second argument selects which observer behaviour is used
        viewModel.isLoading.observe(this, InputFacilitiesObserver(this, 3))
        viewModel.isReadyToRenderView.observe(this, InputFacilitiesObserver(this, 4))
        viewModel.errorMessage.observe(this, InputFacilitiesObserver(this, 5))
        viewModel.getAllFasilitiesApiResponse.observe(this, InputFacilitiesObserver(this, 0))
        viewModel.getKostFasilitiesApiResponse.observe(this, InputFacilitiesObserver(this, 6))
        viewModel.inputKostFasilitiesApiResponse.observe(this, InputFacilitiesObserver(this, 1))
        viewModel.isSuccesInputFacilities.observe(this, InputFacilitiesObserver(this, 2))
    }

    internal fun setupAppBarListener() = with(binding) {
        // Edit mode hides the app bar and shows a centred "edit kos" title. Create mode instead
        // shows a step title formatted with 5 and 7 and attaches an offset listener to the app
        // bar.
        if (viewModel.isFromEdit) {
            appBar.visibility = View.GONE
            toolbarView?.apply {
                setTitle(getString(R.string.msg_edit_kos))
                showToolbarLineView(true)
                setTitleCenter()
                setOnBackPressed { onBackPressed() }
            }
        } else {
            toolbarView.setStepTitle(getString(com.dormelor.pay.R.string.title_step_form_format, 5, 7))
            toolbarView.setOnBackPressed { onBackPressed() }
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(13, this, this@InputFacilitiesActivity))
        }
    }

    fun finishWithResult(resultCode: Int) {
        val returnIntent = Intent()
        // The property id is converted with `toInt()`. When it is null the result intent carries
        // no property id extra.
        viewModel.propertyId?.let {
            returnIntent.putExtra("key_extra_property_id", it.toInt())
        }
        setResult(resultCode, returnIntent)
        finish()
    }

    /**
     * Only two cases report through `validateListener`. If the stage is enabled, it reports false
     * only when `isForceCheck`, `isErrorRules()` and `isNotForceDisable()` all hold, after showing
     * the error and scrolling to it; otherwise it reports true. If the stage is disabled and
     * `isForceEnable` is set, it enables the stage, marks its step active, reports false and
     * scrolls. A disabled stage without `isForceEnable` never invokes the callback. For example,
     * an enabled stage with no rule errors reports true even when `isForceCheck` is set.
     */
    fun handleChecklistStage(
        cvChecklistStage: StageInputChecklistCV,
        isForceEnable: Boolean,
        isForceCheck: Boolean,
        validateListener: ((Boolean) -> Unit)
    ) {
        when {
            cvChecklistStage.isEnable() -> {
                if (isForceCheck && cvChecklistStage.isErrorRules() && cvChecklistStage.isNotForceDisable()) {
                    cvChecklistStage.showErrorView()

                    // perform scroll
                    cvChecklistStage.top.run {
                        // Posting the scroll to the NestedScrollView's queue makes it run after
                        // pending layout work, using the stage's current `top` offset.
                        binding.nestedScrollView.post(ViewScrollTask(binding, this, 6))
                    }

                    validateListener.invoke(false)
                } else {
                    validateListener.invoke(true)
                }
            }
            // Reaching this branch means the stage is disabled, so it reports false even after
            // being enabled here, and the stage is not yet validated.
            isForceEnable -> {
                // Enable view
                cvChecklistStage.setEnableView()

                // Update active step bar
                updateActiveStep(cvChecklistStage.getStepNumber())

                // Listener
                validateListener.invoke(false)

                // perform scroll
                cvChecklistStage.top.run {
                    binding.nestedScrollView.post(ViewScrollTask(binding, this, 6))
                }
            }
        }
    }

    /**
     * Every step is cleared first so that at most one stage shows as active. An unknown step
     * number leaves all five inactive.
     */
    fun updateActiveStep(stepNumber: Int) {
        binding.run {
            publicFacilitiesView.setActiveStepNumber(isActive = false)
            roomFacilitiesView.setActiveStepNumber(isActive = false)
            bathromFacilitiesView.setActiveStepNumber(isActive = false)
            parkingFacilitiesView.setActiveStepNumber(isActive = false)
            nearFacilitiesView.setActiveStepNumber(isActive = false)

            when (stepNumber) {
                STEP_PUBLIC_FACILITIES -> {
                    publicFacilitiesView.setActiveStepNumber()
                }
                STEP_ROOM_FACILITIES -> {
                    roomFacilitiesView.setActiveStepNumber()
                }
                STEP_BATHROOM_FACILITIES -> {
                    bathromFacilitiesView.setActiveStepNumber()
                }
                STEP_PARKING_FACILITIES -> {
                    parkingFacilitiesView.setActiveStepNumber()
                }
                STEP_NEAR_FACILITIES -> {
                    nearFacilitiesView.setActiveStepNumber()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The confirmation sheet finishes the activity only on `VALUE_YES`. Any other action
        // leaves the screen open with the unsaved input.
        if (viewModel.isDataChanged) {
            BottomConfirmationWithImageView().apply {
                visible(
                    supportFragmentManager,
                    title = this@InputFacilitiesActivity.getString(com.dormelor.pay.R.string.title_warning_back_screen),
                    message = this@InputFacilitiesActivity.getString(R.string.msg_warning_back_without_save),
                    negativeButtonText = this@InputFacilitiesActivity.getString(R.string.cancel),
                    positifTextButton = this@InputFacilitiesActivity.getString(R.string.action_move_page),
                    eventListener = object : EventListener<Int> {
                        override fun onEvent(action: Int?) {
                            if (action == BottomConfirmationWithImageView.VALUE_YES) {
                                finishWithResult(Activity.RESULT_CANCELED)
                            }
                        }
                    }
                )
                setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
            }
        } else {
            // With no unsaved changes the screen closes straight away, with the same cancelled
            // result as a confirmed exit.
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }
}
