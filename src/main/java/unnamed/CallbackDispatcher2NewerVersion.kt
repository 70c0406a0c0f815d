package unnamed

import unnamed.SendButtonStateBinder as StateBinder
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.ui.components.InputRadioCV
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.chat.viewModels.ReportUserViewModel
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerChangeRoomNumberBinding
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerRejectExtendContractBinding
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerChangeRoomNumberViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerRejectExtendContractViewModel
import com.weldelin.dabang.helper.extensions.hideSoftKeyboard
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.ui.activities.HistoryTenantBookingActivity
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterBottomDialog
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterSelector
import com.weldelin.dabang.viewModels.FilterKosViewModel
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.weldelin.dabang.viewModels.createkost.SelectPhotoSectionViewModel
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.views.components.SurveyRatingCV
import com.github.kittinunf.fuel.core.Response
import com.dormelor.pay.models.KosWithContractSubmissionModel
import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity
import com.dormelor.pay.viewModels.TenantContractSelectKosViewModel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

// Cases of CallbackDispatcher2 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class CallbackDispatcher2NewerVersion(@JvmField val target: Any?, @JvmField val kind: Int) {
    fun invoke(vararg args: Any?) {
        when (kind) {
            else -> {
                val activity = target as WaitingListFormActivity
                val option = first as Int
                third as Int
                // The keyboard is hidden and focus is cleared before the options are reset, so no
                // field keeps editing a date that is about to be hidden.
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    activity.hideSoftKeyboard(currentFocus)
                    currentFocus.clearFocus()
                }
                // All entry-date fields are reset first. Each option then shows only its own
                // fields.
                activity.resetEntryDateOptions()
                // Option 0 means an exact date, 1 means as soon as possible, 2 means an estimated
                // start and end, and 3 means not scheduled. Any other value sets no status, but
                // the send button is still rebound.
                if (option != 0) {
                    if (option == 1) {
                        activity.viewModel.entryDateStatus = "asap"
                    } else if (option != 2) {
                        if (option == 3) {
                            activity.viewModel.entryDateStatus = "not_scheduled"
                        }
                    } else {
                        val startDateField = activity.binding.startDateOptionInputFieldCV
                        startDateField.visible()
                        startDateField.bind { WaitingListFormCallbacks(activity, 12)(this) }
                        // The monitor is posted so it runs after the field has become visible and
                        // been bound.
                        startDateField.post(DeferredTaskRunnable(6, activity, startDateField))
                        val endDateField = activity.binding.endDateOptionInputFieldCV
                        endDateField.visible()
                        endDateField.bind { WaitingListFormCallbacks(activity, 11)(this) }
                        endDateField.post(DeferredTaskRunnable(6, activity, endDateField))
                        val noExactDateOptionGroup = activity.binding.noExactDateOptionGroup
                        noExactDateOptionGroup.visible()
                        activity.viewModel.entryDateStatus = "estimate"
                    }
                } else {
                    val exactDateField = activity.binding.exactDateOptionInputFieldCV
                    exactDateField.visible()
                    exactDateField.bind { WaitingListFormCallbacks(activity, 10)(this) }
                    exactDateField.post(DeferredTaskRunnable(6, activity, exactDateField))
                    activity.viewModel.entryDateStatus = "definite_date"
                }
                // The send button is rebound last, so it reflects the status just set.
                activity.rebindSendButton()
                return unit
            }
            5 -> {
                val user = first as User?
                val sendbirdException = second as SendbirdException?
                val error = third as Exception?
                val onConnect = target as Function2<User?, SendbirdException?, Unit>
                // Re-initialising the SDK is only tried when the error message says Sendbird is
                // not initialised. onConnect is still called straight away with the original user
                // and exception, whether or not re-initialisation happens.
                if (SendBirdUtils.isSendbirdNotInitialized(error?.message)) {
                    SendBirdUtils.initSendbirdSdk(ApplicationProvider.context, SendbirdInitHandler(0, onConnect))
                }
                onConnect.invoke(user, sendbirdException)
                return unit
            }
            12 -> {
                val activity = target as MainSearchActivity
                val propertyEntity = first as PropertyEntity
                val imageView = second as View
                val titleView = third as View
                activity.selectedKosImageView = imageView
                activity.selectedKosTitleView = titleView
                val bundle = Bundle()
                // The bundle is posted on the default EventBus, not delivered directly. Only
                // subscribers registered at the time of posting receive it.
                bundle.putInt(MainSearchActivity.TAG, 9)
                bundle.putParcelable("key_id_ads_detail", propertyEntity)
                EventBus.getDefault().post(bundle)
                return unit
            }
        }
    }
}
