/*
 * Runs one of two actions, picked by the id given at construction, on the stored receiver and the
 * first call argument. Id 6 treats the receiver as an AddKostItemCV.State and passes its item to
 * its click listener, doing nothing when that listener is null. Id 7 sets the text of a
 * TextViewCV.State argument to the empty-additional-cost message, read through the receiver's
 * context as an AdditionalCostSectionCV. Any other id does nothing after reading the first
 * argument.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.databinding.ActivityBillingFilterKostBinding
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.ui.components.BookingDurationSectionCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSUploadPhotoCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.CostItemCV
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.InfoCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.badge.BadgeIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.navbar.AvatarNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.views.billing.BillingFilterComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.AddKostItemCV
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.dormelor.pay.models.DeviceDetailModel
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import java.util.Locale

// Cases of ComponentBinder8 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBinder8NewerVersion(
    private val `$receiver`: Any,
    private val `$id`: Int,
) {
    fun invoke(vararg args: Any?) {
        // args[0] is read before the id is checked, so a call with no arguments throws
        // ArrayIndexOutOfBoundsException whatever the id is.
        val p1 = args[0]
        when (`$id`) {
            6 -> {
                // Id 6 still needs a View argument. The cast runs first and throws
                // ClassCastException for anything else, and a null argument throws as well.
                val v = p1 as View
                // Cast only for smart casting; the clicked view itself is ignored.
                `$receiver` as AddKostItemCV.State

                (`$receiver`).onClickListener?.invoke((`$receiver`).item)
            }
            // Id 7 needs two casts to succeed: the argument as a TextViewCV.State, then the
            // receiver as an AdditionalCostSectionCV. The second cast happens only while the
            // string is read.
            7 -> {
                val s = p1 as TextViewCV.State
                // Inside with(s), text is the state's own property, so the assignment changes the
                // passed-in state in place and nothing is returned.
                with(s) {
                    // getString resolves the resource through the section's context, so the
                    // message is looked up in that context's current configuration each time this
                    // runs.
                    text = (`$receiver` as AdditionalCostSectionCV).context.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_empty_additional_cost)
                }
            }
        }
    }
}
