/*
 * Routes a callback by kind: kind 5 handles a Sendbird connection result, and kind 12 handles a
 * property picked on the main search screen. Each case casts target and the incoming values to the
 * types it expects, so a kind paired with the wrong target or arguments throws ClassCastException.
 * Kind 5 may start SDK initialisation before it reports back to its callback. Kind 12 stores two
 * views on the activity and then posts a Bundle on EventBus for subscribers to act on.
 */
package unnamed

import unnamed.SendButtonStateBinder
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
        // Only kinds 5 and 12 have a branch. Any other kind matches nothing and returns without
        // doing anything.
        when (kind) {
            5 -> {
                // user and sendbirdException are passed on to onConnect untouched, and only the
                // third value's message decides whether initialisation is tried. A null error
                // gives a null message to the check.
                val user = first as User?
                val sendbirdException = second as SendbirdException?
                val error = third as Exception?
                val onConnect = target as Function2<User?, SendbirdException?, Unit>
                // Re-initialising the SDK is only tried when the error message says Sendbird is
                // not initialised. onConnect is still called straight away with the original user
                // and exception, whether or not re-initialisation happens.
                if (SendBirdUtils.isSendbirdNotInitialized(error?.message)) {
                    // The init handler is built with kind 0 and the same onConnect, so that
                    // callback is handed to the initialisation path as well as being invoked
                    // below.
                    SendBirdUtils.initSendbirdSdk(ApplicationProvider.context, SendbirdInitHandler(0, onConnect))
                }
                onConnect.invoke(user, sendbirdException)
                return unit
            }
            12 -> {
                val activity = target as MainSearchActivity
                // The order is fixed: the property, then the image view, then the title view.
                // Swapping the two views would not fail the casts but would store them in the
                // wrong fields.
                val propertyEntity = first as PropertyEntity
                val imageView = second as View
                val titleView = third as View
                // Both views are set before the bundle is posted, so by the time the post runs the
                // activity already holds the views for the chosen property.
                activity.selectedKosImageView = imageView
                activity.selectedKosTitleView = titleView
                val bundle = Bundle()
                // The bundle is posted on the default EventBus, not delivered directly. Only
                // subscribers registered at the time of posting receive it.
                bundle.putInt(MainSearchActivity.TAG, 9)
                // PropertyEntity must be Parcelable to be stored here, and receivers read it back
                // by this exact key alongside the TAG value of 9.
                bundle.putParcelable("key_id_ads_detail", propertyEntity)
                EventBus.getDefault().post(bundle)
                return unit
            }
        }
    }
}
