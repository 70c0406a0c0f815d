/*
 * Routes two-argument callbacks from many screens, views and list items to handling for each
 * screen, chosen by an integer branch fixed at construction. Each instance holds one target and
 * one branch. invoke casts the target and both arguments to the types that branch expects, then
 * calls into the target's view model, binding or navigation. Because the arguments arrive as Any?,
 * pairing a branch with the wrong target or argument types fails at the first cast rather than at
 * compile time. Several branches start screens for a result with request codes the receiver must
 * match, and three branches log out when a disconnect result is false.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.enums.PreviewStageStatusEnum
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.PreviewModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.roomowner.RoomsWaitingListActivity
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.views.StepInputPhotoView
import com.weldelin.dabang.views.components.NotificationSettingCV
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.sendbird.android.exception.SendbirdException

/**
 * Implements Function2 so an instance can be passed wherever a two-argument Unit callback is
 * expected; the same class serves every branch, and target and branch never change after
 * construction.
 */
class CallbackDispatcher(val target: Any, val branch: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Discards the value of dispatchInvoke, which is always Unit, so the interface's Unit return
     * holds.
     */
    override fun invoke(a1: Any?, a2: Any?) {
        dispatchInvoke(a1, a2)
    }

    /**
     * Every branch casts its target and both arguments before any side effect, so a null or
     * wrongly typed argument throws before that branch changes anything.
     */
    private fun dispatchInvoke(a1: Any?, a2: Any?): Any? {
        // Branches 0 to 16, except 12, have their own case; 12 and every other value fall to the
        // else case, which treats the target as a user profile fragment.
        when (branch) {
            0 -> {
                // Passes the tapped photo's position and its new flag straight to the view model,
                // which owns the photo list.
                val activity = target as MovePhotoListActivity
                val position = a1 as Int
                val value = a2 as Boolean
                activity.viewModel.updateValuePhotoList(position, value)
            }
            1 -> {
                val fragment = target as MyAdsFragment
                // A bare cast only checks the type: the first value must be an Int but is never
                // read.
                a1 as Int
                val dy = a2 as Int
                // The sticky filter bar takes over once the scroll offset reaches the inline
                // filter's height; with a height of 120, an offset of 150 shows the sticky bar and
                // hides the inline one, while 100 does the reverse.
                val visible = dy >= fragment.getHeightFilterView()
                fragment.binding.filterStickyTagCV.isVisible = visible
                fragment.binding.filterTagCV.isVisible = !visible
                // Runs on every scroll event, whichever bar ends up shown.
                fragment.hideFilterTags()
            }
            2 -> {
                val activity = target as NewFormSurveyActivity
                val conditionCode = a1 as Int
                a2 as String // unused

                // Only condition code 6 closes the keyboard; any other code is ignored. The phone
                // field's window token identifies the window whose input is hidden.
                if (conditionCode == 6) {
                    val edittext = activity.binding.phoneNumberInputField
                    // A null service lookup is absorbed by the safe call, and the keyboard then
                    // stays open.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(edittext.windowToken, 0)
                }
            }
            3 -> {
                val view = target as NotificationSettingCV
                val data = a1 as String
                val value = a2 as Boolean
                // Passes the setting key and its checked value to the listener held in the view's
                // state; with no listener set, the toggle has no effect here.
                view.state.checkedNotifListener?.invoke(data, value)
            }
            4 -> {
                val fragment = target as OwnerDashboardFragment
                // The pager and page index are only type-checked, so any page event dismisses the
                // onboarding modal, if present, and opens the package screen.
                a1 as ViewPager
                a2 as Int

                fragment.onboardingModal?.dismiss()
                fragment.openGoldPlusPackage()
            }
            5 -> {
                val activity = target as OwnerDownPaymentSettingsActivity
                val data = a1 as Int
                a2 as RadioCVState

                // Option 1 marks the down payment optional and any other option marks it required,
                // so 0 gives false; the radio state is only type-checked.
                activity.viewModel.isDownPaymentOptional = data == 1
                // Rebuilds the screen from the view model, so the flag must be set before this
                // call.
                activity.buildComponents()
            }
            6 -> {
                val activity = target as OwnerKosReviewActivity
                a1 as Int
                val index = a2 as Int

                // Only the second value, an index, drives the scroll handling.
                activity.handleOnScrolling(index)
            }
            7 -> {
                val fragment = target as OwnerProfileFragment
                // The exception is only type-checked; a null disconnect result, like true, leaves
                // both the button and the session alone.
                a1 as SendbirdException? // unused
                val disconnected = a2 as Boolean?

                if (disconnected == false) {
                    // Makes the logout text tappable again before the logout helper runs.
                    fragment.binding.logoutTextView.isClickable = true
                    // The hosting activity must be an AppCompatActivity; a fragment with no
                    // activity attached fails at this cast.
                    AuthService.logoutAction(fragment.dabangApp, fragment.activity as AppCompatActivity, false, false, "")
                }
            }
            8 -> {
                val activity = target as PreviewCreateKostActivity
                val position = a1 as Int
                val previewModel = a2 as PreviewModel

                // A null status means there is no stage at that position, and the tap does
                // nothing.
                val previewStatus = activity.viewModel.getPreviewStageStatus(position)
                if (previewStatus != null) {
                    // DISABLE maps to null, so a disabled stage ignores the tap just as a missing
                    // one does.
                    val status = if (previewStatus != PreviewStageStatusEnum.DISABLE) previewStatus else null
                    if (status != null) {
                        // The tapped stage is found by comparing its name with the view model's
                        // stage names at each enum index. The first equal name wins, and a name
                        // that matches none does nothing.
                        when (previewModel.name) {
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_DATA_KOST.index] -> {
                                // Each tracked stage number is the enum index plus one, so index 0
                                // is reported as 1.
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_DATA_KOST.index + 1, activity.viewModel.isFromEdit)
                                // Request codes 21 to 27 map one to one to the seven stages;
                                // onActivityResult must use the same numbers. The data and photo
                                // steps are opened by class name, with the extras their view
                                // models read; without those screens the app's update screen shows.
                                activity.launchReflectionActivityForResult("com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity", 21, activity.createKostStageExtras(true))
                            }
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_ADDRESS.index] -> {
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_ADDRESS.index + 1, activity.viewModel.isFromEdit)
                                // The address screen also learns whether the map has already been
                                // shown.
                                activity.startActivityForResult(InputAddressActivity.newIntent(activity, activity.viewModel.roomId, activity.viewModel.isFromEdit, activity.viewModel.isAlreadyShowMaps), 22)
                            }
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_PHOTO_KOST.index] -> {
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_PHOTO_KOST.index + 1, activity.viewModel.isFromEdit)
                                // While photo booking is active, both photo stages show a warning
                                // instead of opening the photo step.
                                if (activity.viewModel.isActivePhotoBooking) {
                                    activity.showWarningCannotEditPhoto()
                                } else {
                                    // The kos photo step gets no creation flag, unlike the room
                                    // photo step.
                                    activity.launchReflectionActivityForResult("com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity", 23, activity.createKostStageExtras(false))
                                }
                            }
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_PHOTO_ROOM.index] -> {
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_PHOTO_ROOM.index + 1, activity.viewModel.isFromEdit)
                                if (activity.viewModel.isActivePhotoBooking) {
                                    activity.showWarningCannotEditPhoto()
                                } else {
                                    activity.launchReflectionActivityForResult("com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity", 24, activity.createKostStageExtras(true))
                                }
                            }
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_FACILITIES.index] -> {
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_FACILITIES.index + 1, activity.viewModel.isFromEdit)
                                // Facilities, room allotment and price all take the creation flag,
                                // which is null when no creation type is set.
                                activity.startActivityForResult(InputFacilitiesActivity.newIntent(activity, activity.viewModel.roomId, activity.viewModel.createKostType?.creationFlag, activity.viewModel.isFromEdit), 25)
                            }
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.index] -> {
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.index + 1, activity.viewModel.isFromEdit)
                                activity.startActivityForResult(InputRoomAllotmentActivity.newIntent(activity, activity.viewModel.roomId, activity.viewModel.createKostType?.creationFlag, activity.viewModel.isFromEdit), 26)
                            }
                            activity.viewModel.previewStagesName[PreviewStageNameEnum.STAGE_PRICE.index] -> {
                                OwnerCreateKostTracker.trackStagePreviewClicked(activity, activity.viewModel.roomId, PreviewStageNameEnum.STAGE_PRICE.index + 1, activity.viewModel.isFromEdit)
                                activity.startActivityForResult(InputPriceKostActivity.newIntent(activity, activity.viewModel.roomId, activity.viewModel.createKostType?.creationFlag, activity.viewModel.isFromEdit), 27)
                            }
                        }
                    }
                }
            }
            9 -> {
                val activity = target as PromotedKosActivity
                a1 as View
                a2 as View

                // Stores the chosen item's two views on the activity, the first value as the image
                // and the second as the title; nothing else happens in this branch.
                activity.selectedKosImageView = a1
                activity.selectedKosTitleView = a2
            }
            10 -> {
                val activity = target as RegisterMamipayActivity
                a1 as String // unused
                val isEmpty = a2 as Boolean

                // While the flag is false, a call only sets it and validates nothing; every later
                // call checks the bank name field.
                if (activity.viewModel.isNeedCheckBankName) {
                    // Error text is set only when the second value is false and is cleared with
                    // null when it is true; the first value is never read.
                    val errorMessage = if (!isEmpty) activity.getString(com.dormelor.pay.R.string.msg_error_bank_name_must_be_choosen) else null
                    activity.binding.bankNameInputAutoComplete.setErrorInputWithBorder(errorMessage)
                    // A displayed error or a blank field unticks the terms check box.
                    if (activity.binding.bankNameInputAutoComplete.isLabelErrorDisplayed ||
                        activity.binding.bankNameInputAutoComplete.isBlank) {
                        activity.setTermCheckBoxChecked(false)
                    }
                    // Both of these calls run whether or not the box was unticked, so the next
                    // button reflects the new error state.
                    activity.showErrorSubmitMamipay(false)
                    activity.updateNextButtonState()
                } else {
                    activity.viewModel.isNeedCheckBankName = true
                }
            }
            11 -> {
                val activity = target as RoomsWaitingListActivity
                a1 as String // unused
                a2 as String // unused

                // The selection is bound before roomTypeModel is cleared, so the bind still sees
                // the previous room type.
                activity.viewModel.isAllPropertySelected = true
                activity.bindSelectedRoomType()
                activity.viewModel.roomTypeModel = null
            }
            13 -> {
                val item = target as ServiceSelectedItem
                val index = a1 as Int
                val cloneObject = a2 as GPItemPackageModel

                // The tapped clone's selected flag sets the item's flag, and also the ads product
                // view when a package entity exists.
                item.isSelectedGP = cloneObject.isSelected
                if (item.state.packageEntity != null) {
                    item.bindMamiAdsProductView(item.isSelectedGP)
                }

                // A tap toggles the selection. With packages A, B and C and B selected, tapping B
                // at index 1 clears every flag and the selection. Tapping C instead clears all,
                // marks index 2, scrolls to it and stores C.
                item.listPackageModel.let {
                    // An index outside the list changes nothing here, though the listener below
                    // still fires for an earlier selection.
                    if (index in it.indices) {
                        for (model in it) {
                            model.isSelected = false
                        }
                        // The comparison uses ==, which calls equals, so a clone equal to the
                        // stored package counts as the same one.
                        if (item.selectedPackageModel == cloneObject) {
                            item.selectedPackageModel = null
                            item.goldPlusPackageAdapter.notifyDataSetChanged()
                        } else {
                            it[index].isSelected = true
                            item.binding.gpPackageRecyclerView.scrollToPosition(index)
                            item.selectedPackageModel = cloneObject
                            item.goldPlusPackageAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Called on every tap that leaves a package selected; a deselection has none to pass.
                item.selectedPackageModel?.let { item.state.gpPackageClickListener.invoke(it) }
            }
            14 -> {
                val activity = target as SinggahsiniDashboardWebviewActivity
                a1 as SendbirdException? // unused
                val disconnected = a2 as Boolean?

                if (disconnected == false) {
                    AuthService.logoutAction(activity.dabangApp, activity, false, false, "")
                }
            }
            15 -> {
                val view = target as StepInputPhotoView
                val id = a1 as Int
                val photoModel = a2 as PhotoKosModel

                // Passes the view's step number along with the menu id and photo, so one listener
                // can serve several step views; with no listener nothing happens.
                view.eventListener?.onMenuClicked(view.stepNumber, id, photoModel)
            }
            16 -> {
                val activity = target as TenantContractSubmissionListActivity
                val registerId = a1 as Int
                val position = a2 as Int

                // The second value picks the action for the tapped submission: 0 opens its detail,
                // 1 the reject dialog and 2 a reload. Any other value does nothing.
                when (position) {
                    0 -> {
                        // The detail screen receives the submission id and the designer id from
                        // the current request; request code 103 must match the list screen's
                        // result handling.
                        activity.startActivityForResult(Intent(activity, TenantContractSubmissionDetailActivity::class.java).apply {
                            putExtra(
                                "extra_contract_submission_id",
                                registerId
                            )
                            putExtra(
                                "extra_song_id",
                                activity.viewModel.contractSubmissionRequest.designerId
                            )
                        }, 103)
                    }
                    1 -> {
                        // The dialog is shown only if it already exists, and it receives a
                        // callback built from the activity, the register id and the number 9.
                        activity.rejectDialog?.visible(activity.supportFragmentManager,
                            ActionDispatchLambda(activity, registerId, 9))
                    }
                    2 -> {
                        // Asks the view model to load this submission's detail by its register id.
                        activity.viewModel.loadDetailRegistration(registerId)
                    }
                }
            }
            else -> {
                // Reached for 12 and any branch without its own case, so a wrong branch number
                // surfaces as a failed cast here.
                val fragment = target as UserProfileFragment
                a1 as SendbirdException? // unused
                val disconnected = a2 as Boolean?

                if (disconnected == false) {
                    fragment.binding.logoutView.isClickable = true
                    // Unlike the owner profile branch, this logout passes true as its first flag.
                    AuthService.logoutAction(fragment.dabangApp, fragment.activity as AppCompatActivity, true, false, "")
                }
            }
        }
        // The Any? return type serves only invoke, which ignores it.
        return Unit
    }
}

/**
 * Extras that the create-kost step screens read: the creation flag (when the step takes one), the
 * edit flag, and the room id when it is positive.
 */
private fun PreviewCreateKostActivity.createKostStageExtras(withCreationFlag: Boolean): Map<String, Any?> = mapOf(
    "key_extra_creation_flag" to viewModel.createKostType?.creationFlag?.takeIf { withCreationFlag },
    "key_extra_is_edit" to viewModel.isFromEdit,
    "key_extra_room_id" to viewModel.roomId?.takeIf { it > 0 }
)
