/*
 * Runs one case chosen by an integer action id, where the constructor fixes the two context
 * objects and invoke supplies the object to configure. Only id 26 has a body: it takes a contract
 * detail activity (primary) and an extend request (secondary), and fills the extend section state
 * passed to invoke with a formatted description and two click handlers. The handlers call back
 * into the activity's view model, adapter and list only when the user answers, not during invoke.
 * Any other id returns without doing anything, and arguments of the wrong type throw
 * ClassCastException at the first cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.database.dao.NotificationDao_Impl
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityNotificationBinding
import com.weldelin.dabang.dialogs.SurveyDataConfirmationModalCV
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingCriteriaModel
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSCriteriaSettingCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.OwnerBookingSettingPreviewCV
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.MyUserMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherImageFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherUserMessageHolder
import com.weldelin.dabang.feature.managecontract.models.ReqExtendModel
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.components.ExtendInfoSectionCV
import com.weldelin.dabang.feature.myKos.models.HelpItemModel
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.ScreenUtils
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper
import com.weldelin.dabang.models.SurveyTagModel
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity
import com.weldelin.dabang.ui.activities.NotificationActivity
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.weldelin.dabang.views.components.CheckboxNotificationCV
import com.weldelin.dabang.views.components.NotificationSettingCV
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Cases of [MultiActionFunction] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class MultiActionFunctionNewerVersion(
    private val actionId: Int,
    private val primary: Any?,
    private val secondary: Any?,
) {
    /**
     * For id 26, p1 must be the ExtendInfoSectionCV.State that the section will render. The state
     * is changed in place and nothing is returned, so the caller has to pass the same instance it
     * later shows or submits to its adapter.
     */
    fun invoke(p1: Any?) {
        // There is no else branch, so an unknown action id is silently ignored rather than
        // failing.
        when (actionId) {
            // This is the extend-contract confirmation case. It sets the description text and both
            // button callbacks on one state object, so a single call prepares the whole
            // confirmation section.
            26 -> {
                // The casts run in order (activity, request, state), so a mismatch throws before
                // any field of the state is touched and leaves it unchanged.
                val roomContractActivity = primary as OwnerContractDetailActivity
                val reqExtend = secondary as ReqExtendModel
                val extendInfoSectionState = p1 as ExtendInfoSectionCV.State

                // Inside apply, the bare property names refer to the state. The two lambdas
                // capture roomContractActivity and reqExtend by reference, so they read the
                // activity's view model and the request's fields when the button is clicked, not
                // when invoke runs.
                extendInfoSectionState.apply {
                    // The string resource is formatted with three arguments in a fixed order: the
                    // extend duration converted to text, the rent count type label, and the
                    // checkout date label. That order must match the placeholders in the resource,
                    // or the text will show values in the wrong slots.
                    extendDescription = roomContractActivity.getString(
                        com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_confirmation_extend_contract,
                        reqExtend.valueExtendDuration().toString(),
                        reqExtend.generateRentCountTypeToLabel(),
                        reqExtend.getCheckoutLabelDate()
                    )
                    // A null status becomes an empty string and a null confirmation id becomes 0
                    // before the request is made.
                    onPositiveButtonClicked = {
                        roomContractActivity.viewModel.doConfirmationExtend(
                            houseId = reqExtend.businessId,
                            status = reqExtend.status ?: "",
                            confirmationId = reqExtend.confirmationId ?: 0,
                            rent_count = reqExtend.rentCountId
                        )
                    }
                    // Declining turns off auto scroll, so the list refresh that follows does not
                    // jump to the bottom.
                    onNegativeButtonClicked = {
                        roomContractActivity.viewModel.isNeedAutoScrollDown = false
                        roomContractActivity.sectionListAdapter?.diffCalculateAdapter(
                            roomContractActivity.list
                        )
                    }
                }
            }

        }
    }
}
