/*
 * Configures the pieces of the owner booking setting screen, with one instance per caseId. Each
 * call casts its argument to the type that case expects: a component state, a Boolean, a View or
 * an Activity. It then either fills that state from the activity and activity.viewModel or writes
 * a flag into the view model. Click, switch and radio listeners stored in the states run later and
 * call back into the view model or the activity. Some of them call bindProspectiveTenantSection,
 * so the dependent components are configured again from the updated view model.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSCriteriaSettingCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.OwnerBookingSettingPreviewCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// Binds the components of the owner booking setting screen; caseId selects which one.
class OwnerBookingSettingBinder(
    val activity: OwnerBookingSettingActivity,
    val caseId: Int
) : (Any?) -> Unit {
    /**
     * Exactly one branch runs per call. If the argument is null or does not match the type the
     * branch casts to, the cast throws before any state is written.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            // The hint holds the selected kos as formatted at bind time. It changes only when this
            // state is bound again.
            0 -> (p1 as InputSelectCV.State).run {
                inputTitle = activity.resources.getString(R.string.feature_booking_stay_setting_title_kos_name)
                inputHint = activity.viewModel.getFormattedSelectedKos()
                // Stored in the state and run on a later dropdown click, not during binding.
                onCustomDropdownClickListener = {
                    activity.handleUnlockKos()
                }
            }

            1 -> (p1 as TextViewCV.State).run {
                componentMargin = Rectangle(top = Spacing.x16)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title4
                text = activity.getString(R.string.feature_booking_stay_setting_title_document_setting)
                textColor = ColorPalette.MINE_SHAFT
            }

            2 -> (p1 as ButtonCV.State).run {
                buttonWidth = MATCH_PARENT
                buttonText = activity.getString(com.weldelin.dabang.core.R.string.action_save)
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonSize = ButtonCV.ButtonSize.LARGE
                // The save action is the same as case 7, which receives the clicked View instead
                // of configuring a button.
                onClickListener = {
                    activity.viewModel.saveSetting()
                }
            }

            3 -> (p1 as TextViewCV.State).run {
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                text =
                    activity.getString(R.string.feature_booking_stay_setting_msg_booking_stay_setting)
                textColor = ColorPalette.TUNDORA
            }

            // Cases 4, 5 and 15 only record an accordion's expanded Boolean in the view model;
            // nothing is bound again here.
            4 -> {
                val isExpand = p1 as Boolean
                activity.viewModel.rentCountAccordionExpanded = isExpand
            }

            5 -> {
                val isExpand = p1 as Boolean
                activity.viewModel.prospectiveTenantExpanded = isExpand
            }

            // The radio list is rebuilt from maxTenantList on each bind. An item is selected when
            // its tagId equals selectedMaxTenant, so an item with tagId 3 is selected when
            // selectedMaxTenant is 3.
            6 -> (p1 as RadioGroupCV.State).run {
                val mappedList = activity.viewModel
                    .maxTenantList.map target@{
                        return@target RadioCVState().apply {
                            // A null tagId becomes id 0, and that id is what the selection
                            // listener later passes on.
                            id = it.tagId ?: 0
                            radioDescription = it.name
                            isRadioSelected = it.tagId == activity.viewModel
                                .selectedMaxTenant
                            // Whether the item is enabled comes from isMaxRenterEnable, using 1
                            // when the item has no maxRenter.
                            activity.viewModel
                                .isMaxRenterEnable(it.maxRenter ?: 1)
                                .let { isEnable -> isEnabled = isEnable }
                        }
                    }
                radioButtonList = mappedList
                // Only the middle lambda parameter, the chosen radio state, is used. Its id is
                // passed to setOnChangeMaxTenant.
                onRadioSelectedListener = { _, it, _ ->
                    activity.viewModel.apply {
                        activity.viewModel.setOnChangeMaxTenant(it.id)
                    }
                }
            }

            7 -> (p1 as View).run {
                activity.viewModel.saveSetting()
            }

            8 -> (p1 as TextViewCV.State).run {
                componentMargin = Rectangle(top = Spacing.x8)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                text =
                    activity.getString(R.string.feature_booking_stay_setting_title_tenant_count)
                textColor = ColorPalette.MINE_SHAFT
            }

            // The switch starts from isEmployeeOrStudentActive.
            9 -> (p1 as BSSCriteriaSettingCV.State).run {
                componentMargin = Rectangle(top = Spacing.x8)
                title =
                    activity.getString(R.string.feature_booking_stay_setting_title_employee_or_student)
                isActive = activity.viewModel.isEmployeeOrStudentActive
                // The flag is written before the three calls that follow, so any of them that
                // reads it sees the new value. The section is then bound again so its components
                // reflect the change.
                onSwitchChange = { _, active ->
                    activity.viewModel.isEmployeeOrStudentActive = active
                    activity.viewModel.checkDefaultChangeEmployeeOrStudentOnly()
                    activity.viewModel.activateShowResetDialog()
                    activity.bindProspectiveTenantSection()
                }
            }

            10 -> (p1 as RadioGroupCV.State).run {
                val mappedList = activity.viewModel
                    .employeeOrStudentList.map {
                        return@map RadioCVState().apply {
                            id = it.tagId ?: 0
                            radioDescription = it.name
                            // The check against 0 means nothing is selected while
                            // selectedEmployeeOrStudent is 0. Without it, an item with tagId 0
                            // would be selected in that case.
                            isRadioSelected =
                                activity.viewModel.selectedEmployeeOrStudent != 0 && it.tagId == activity.viewModel
                                    .selectedEmployeeOrStudent
                            // Unlike case 6, every item here is enabled.
                            isEnabled = true
                        }
                    }
                radioButtonList = mappedList
                // The id of the chosen radio goes to setOnChangeEmployeeOrStudentOnly. The section
                // is not bound again here.
                onRadioSelectedListener = { _, it, _ ->
                    activity.viewModel.setOnChangeEmployeeOrStudentOnly(it.id)
                }
            }

            11 -> (p1 as BSSCriteriaSettingCV.State).run {
                componentMargin = Rectangle(top = Spacing.x8)
                // Falls back to the string resource when getWithSpouseModel returns null or its
                // name is null.
                title = activity.viewModel.getWithSpouseModel()?.name ?: activity.getString(
                    R.string.feature_booking_stay_setting_title_with_spouse
                )
                isActive = activity.viewModel.isWithSpouseActive
                // The change goes through setOnChangeIsHaveSpouse rather than a direct field
                // write. Then the prospective tenant section is bound again.
                onSwitchChange = { _, active ->
                    activity.viewModel.setOnChangeIsHaveSpouse(active)
                    activity.bindProspectiveTenantSection()
                }
            }

            12 -> (p1 as View).run {
                // The safe call skips dismissal when no empty dialog is held. This matches the
                // right button of the case 18 modal.
                activity.emptyDialog?.dismiss()
            }

            13 -> (p1 as View).run {
                activity.emptyDialog?.dismiss()
                // Dismisses first, then closes the screen, the same as the left button of the case
                // 18 modal.
                activity.finish()
            }

            14 -> (p1 as BSSCriteriaSettingCV.State).run {
                componentMargin = Rectangle(top = Spacing.x8)
                // Same pattern as case 11, using the child model and its fallback string.
                title = activity.viewModel.getWithChildModel()?.name ?: activity.getString(
                    R.string.feature_booking_stay_setting_title_with_child
                )
                isActive = activity.viewModel.isWithChildActive
                onSwitchChange = { _, active ->
                    activity.viewModel.setOnChangeIsHaveChild(active)
                    activity.bindProspectiveTenantSection()
                }
            }

            15 -> {
                val isExpand = p1 as Boolean
                activity.viewModel.settingReviewAccordionExpanded = isExpand
            }

            16 -> (p1 as OwnerBookingSettingPreviewCV.State).run {
                // Both the minimum and the maximum preview use the same checkinDatePreview
                // template. Only the formatted values differ: one comes from minCheckInDate and
                // the other from maxCheckInDate.
                minCheckinDateTemplate = activity.viewModel.ownerConfig.checkinDatePreview
                minCheckinDateValue = activity.viewModel.getFormattedCheckInDate(activity.viewModel.minCheckInDate)
                maxCheckinDateTemplate = activity.viewModel.ownerConfig.checkinDatePreview
                maxCheckinDateValue = activity.viewModel.getFormattedCheckInDate(activity.viewModel.maxCheckInDate)
                onLinkClickListener = {
                    activity.handleOnPreviewLinkClick()
                }
            }

            17 -> {
                // Opens the given activity's class for result with the selected kos.
                val targetActivity = p1 as Activity
                // Only the runtime class of the passed Activity is used, not the instance itself.
                // The request code is 11, and extra_id is null when no kos is selected.
                activity.launchActivityForResult(
                    targetActivity::class,
                    11,
                    mapOf(
                        "extra_is_booking" to true,
                        "extra_id" to activity.viewModel.selectedKos?.id
                    )
                )
            }

            18 -> (p1 as DefaultModalCV.State).run {
                illustration = Illustration.BOOKING_CANNOT
                title = activity.getString(R.string.feature_booking_stay_setting_title_empty_dialog)
                subtitle = activity.getString(R.string.feature_booking_stay_setting_msg_empty_dialog)
                leftButtonText =
                    activity.getString(R.string.feature_booking_stay_setting_action_exit)
                rightButtonText =
                    activity.getString(R.string.feature_booking_stay_setting_action_setting_again)
                // The modal can be cancelled without pressing either button.
                isCancelable = true
                // The right button only dismisses the dialog and keeps the screen open.
                rightButtonOnClickListener = {
                    activity.emptyDialog?.dismiss()
                }
                // The left button dismisses the dialog and then finishes the activity.
                leftButtonOnClickListener = {
                    activity.emptyDialog?.dismiss()
                    activity.finish()
                }
            }

            else -> (p1 as AlertCV.State).run {
                // Handles every caseId outside 0 to 18, negative values included.
                alertType = AlertType.INFO_ALERT
                // The string template turns a null infoAlert into the text "null".
                alertDescription = "${activity.viewModel.ownerConfig.infoAlert}"
                alertButtonText =
                    activity.getString(R.string.feature_booking_stay_setting_title_info_alert_action_booking_setting)
                onAlertButtonClickListener = {
                    activity.handleInfoAlertButtonClick()
                }
            }
        }
    }
}
