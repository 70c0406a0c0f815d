/*
 * Dispatches on the id given at construction: invoke casts the stored receiver to the type that id
 * implies and calls one method on it. Only id 18 has a case; it treats the receiver as a
 * FormBiodataFragment and opens its room allotment. Any other id makes invoke do nothing. The
 * arguments passed to invoke play no part, so the result depends only on the id and receiver
 * paired when the object was built.
 */
package unnamed

import com.weldelin.dabang.adapters.HistoryFavoriteAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.GuidelineMamipointTenantFragment
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.feature.pprs.ui.components.EncouragePerformanceCV
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity
import com.weldelin.dabang.ui.activities.DetailLoyaltyActivity
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.activities.GPReviewActivity
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.views.FormSearchView
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.FormAddTenantActivity
import com.dormelor.pay.ui.activities.FormBankProfileActivity
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.dormelor.pay.ui.components.DisbursementComponent
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment
import com.dormelor.pay.ui.fragments.FormBiodataFragment

// Cases of BackPressListener that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class BackPressListenerNewerVersion(val receiver: Any, val id: Int) {
    /**
     * The vararg parameter accepts any call shape, but no branch reads it; everything comes from
     * the receiver and id fields.
     */
    fun invoke(vararg args: Any?) {
        // The when is used as a statement with no else branch, so an id without a case is silently
        // a no-op rather than an error.
        when (id) {
    // The cast throws ClassCastException if id 18 was paired with a receiver of another type, so
    // whoever constructs this must keep the id and the receiver type matched.
    18 -> { var fragment = receiver as FormBiodataFragment; fragment.openRoomAllotment() }
        }
    }
}
