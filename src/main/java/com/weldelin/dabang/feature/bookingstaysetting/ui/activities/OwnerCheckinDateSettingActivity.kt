/*
 * Lets an owner set the minimum and maximum check-in date and sends the valid result back. render
 * runs OwnerCheckinDateSettingInitializer on the main dispatcher. The setup methods wire the close
 * icon, the section list and the button. updateSectionList rebuilds the two setting rows from the
 * view model's current inputs, and the unit modal and the button both write through the view model
 * before redrawing. sectionAdapter must be set by setupSectionList before updateSectionList has
 * any effect.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.app.Activity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssOwnerCheckinDateSettingBinding
import com.weldelin.dabang.feature.bookingstaysetting.enums.CheckinDateSettingTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.CheckinDateSettingCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerCheckinDateSettingViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CheckinDateSettingListener
import unnamed.ClickDispatcher3
import unnamed.OwnerCheckinDateSettingInitializer
import unnamed.OwnerCheckinDateSettingsAction

/**
 * Screen where an owner sets the nearest and farthest check-in dates; the result goes back to the
 * booking settings as payload_checkin_date_settings.
 */
class OwnerCheckinDateSettingActivity :
    BaseActivity<OwnerCheckinDateSettingViewModel, ActivityBssOwnerCheckinDateSettingBinding>(
        OwnerCheckinDateSettingViewModel::class,
        ActivityBssOwnerCheckinDateSettingBinding::inflate
    ) {

    companion object {
        /**
         * The tag under which the unit modal is added to the fragment manager.
         */
        const val CHECKIN_DATE_MODAL_TAG = "checkin_date_modal"
    }

    /**
     * Holds the most recently shown modal; each call to showCheckinDateUnitModal replaces it.
     */
    var checkinDateModal: OwnerCheckinDateSettingsModalCV? = null

    /**
     * Null until setupSectionList runs; updateSectionList's safe call turns any earlier call into
     * a no-op.
     */
    private var sectionAdapter: FastItemAdapter<Component<*>>? = null

    override fun render(): Job = launch(Dispatchers.Main, block = OwnerCheckinDateSettingInitializer(this))

    fun setupHeader() {
        binding.activityCloseIcon.setOnClickListener(ClickDispatcher3(this, 19))
    }

    fun setupSectionList() {
        // The action's result is cast to the adapter type, and this suppresses the compiler
        // warning about the generic argument, which cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        sectionAdapter = OwnerCheckinDateSettingsAction(this, 2)() as FastItemAdapter<Component<*>>
    }

    fun setupButton() {
        binding.activityButtonView.bind(CheckinDateSettingListener(this, 3))
    }

    /**
     * The identifiers carry the current inputs, so a changed setting redraws its row.
     */
    fun updateSectionList() {
        // Both rows share one layout key, so they can reuse each other's views; they differ only
        // by listener index (0 for the minimum, 2 for the maximum) and by identifier.
        sectionAdapter?.diffCalculateAdapter(
            listOf(
                Component(CheckinDateSettingCV::class.java.hashCode()) { CheckinDateSettingCV(it) }
                    .onAttached { it.bind(CheckinDateSettingListener(this, 0)) }
                    .onDetached { it.unbind() }
                    .setIdentifier(viewModel.getMinCheckinDateInputIdentifier()),
                Component(CheckinDateSettingCV::class.java.hashCode()) { CheckinDateSettingCV(it) }
                    .onAttached { it.bind(CheckinDateSettingListener(this, 2)) }
                    .onDetached { it.unbind() }
                    .setIdentifier(viewModel.getMaxCheckinDateInputIdentifier())
            )
        )
    }

    /**
     * Valid inputs go back to the caller; otherwise the list is redrawn with its error states.
     */
    fun handleOnButtonClick() {
        // On invalid input no result is set and the activity stays open.
        if (viewModel.isValidInput()) {
            // The payload intent goes back with RESULT_OK, and finish closes the screen right
            // after.
            setResult(Activity.RESULT_OK, viewModel.getCheckinDatePayloadActivityResult())
            finish()
        } else {
            updateSectionList()
        }
    }

    /**
     * The chosen unit keeps the amount already entered for that setting.
     */
    fun showCheckinDateUnitModal(type: CheckinDateSettingTypeEnum) {
        // The modal is configured through create's builder block for the given setting type.
        val modal = OwnerCheckinDateSettingsModalCV.create {
            modalType = OwnerCheckinDateSettingsModalCV.ModalType.UNIT
            modalTitle = getString(R.string.feature_booking_stay_setting_title_time_unit)
            modalSubtitle = viewModel.getCheckinDateModalUnitSubtitle(type)
            optionList = viewModel.getCheckinDateUnitRadioList(type)
            // unitIndex is the chosen option's position; the amount is the second part of the
            // current input pair for type.key, so only the unit changes.
            onConfirmButtonClick = { unitIndex ->
                val value = viewModel.getCurrentCheckinDateInput(type.key).second
                if (type == CheckinDateSettingTypeEnum.MINIMUM) {
                    viewModel.setMinimumCheckinDateInput(unitIndex, value)
                } else {
                    viewModel.setMaximumCheckinDateInput(unitIndex, value)
                }
                updateSectionList()
            }
        }
        checkinDateModal = modal
        // The modal is shown at once on the support fragment manager under CHECKIN_DATE_MODAL_TAG.
        modal.showNow(supportFragmentManager, CHECKIN_DATE_MODAL_TAG)
    }
}
