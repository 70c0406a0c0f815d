/*
 * Dispatches on kind against a target cast to the type that kind expects. Kind 0 takes a reading
 * from a kotlin.time AbstractLongTimeSource, and kind 8 works on a Room
 * AndroidSQLiteDriverConnectionPool. invoke declares no return type, so whatever a branch produces
 * is dropped and the call returns Unit.
 */
package unnamed

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.driver.AndroidSQLiteConnection
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.dialogs.BottomAdditionalPriceTenantDialog
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.activities.AdsPromotionActivity
import com.weldelin.dabang.ui.activities.BookingFacilityActivity
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.CancelSurveyActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.dormelor.pay.ui.activities.AcceptBookingActivity
import com.dormelor.pay.ui.activities.AdditionalPriceActivity
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.dialogs.BookingActivationDialog
import com.dormelor.pay.ui.fragments.AddTenantSelectKosFragment
import kotlin.time.AbstractLongTimeSource

// Cases of ActionDispatcher3 that hold an outside library's inline internals, moved here verbatim;
// this file stays out of the build with the library-internals group.
class ActionDispatcher3LibraryInternals(val target: Any, val kind: Int) {
    /**
     * The arguments passed here are ignored; target and kind, fixed at construction, decide
     * everything.
     */
    fun invoke(vararg args: Any?) {
        // when is used as a statement, so a kind other than 0 or 8 matches no branch and nothing
        // runs.
        when (kind) {
        // The reading is discarded. target must be an AbstractLongTimeSource, or the cast throws
        // ClassCastException.
        0 -> (target as AbstractLongTimeSource).read()
        // Opens a connection with the pool's own fields and wraps it, returning the wrapped
        // result.
        8 -> {
            (target as AndroidSQLiteDriverConnectionPool).let { pool ->
                androidx.room.coroutines.b(pool.a.open(pool.b) as AndroidSQLiteConnection)
            }
        }
        }
    }
}
