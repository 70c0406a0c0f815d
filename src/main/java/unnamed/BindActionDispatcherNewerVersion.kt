/*
 * Dispatches on a kind fixed at construction, together with one captured object. Each case casts
 * that object and the incoming argument to the types the kind implies, then either binds a label
 * state or applies a filter click. Kinds 10 and 11 style the label of a GoldPlusEntryPointCV, 10
 * from the component's state and 11 from the component itself. Kinds 27 and 28 run the same
 * click-then-notify sequence on two different filter view types, each with its own FilterModel
 * class. Any other kind does nothing.
 */
package unnamed

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.models.CountdownModel
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.models.notifications.FCMPayloadModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.feature.goldplus.models.GPBenefitModel
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusInterceptPopUpContentEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.ui.component.GoldPlusEntryPointCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusBenefitCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusDashboardRegisterCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.mamipoin.models.GuidelineMamipointModel
import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel
import com.weldelin.dabang.feature.mamipoin.ui.views.GuidelinesMamipointTenantItemComponent
import com.weldelin.dabang.feature.mamipoin.ui.views.HistoryPointTenantItemComponent
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperModel
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.utils.TooltipUtils
import com.weldelin.dabang.models.PropertyEmptyAdapterModel
import com.weldelin.dabang.models.PropertyTitleAdapterModel
import com.weldelin.dabang.models.goldplus.GPUpgradeBenefitModel
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.views.components.GPDetailBenefitCV
import com.weldelin.dabang.views.components.HomeOwnerLoginCV
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.ui.activities.FormAddTenantActivity
import com.dormelor.pay.ui.activities.FormUpdateRoomActivity
import com.dormelor.pay.ui.adapters.HorizontalFilterAdapter
import com.dormelor.pay.ui.views.HorizontalFilterView
import com.dormelor.pay.ui.views.components.GPBillItemCV
import java.util.concurrent.CompletableFuture

// Cases of BindActionDispatcher that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class BindActionDispatcherNewerVersion(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) {
    /**
     * The result of each branch is discarded, so invoke only has side effects and never returns a
     * value to the caller.
     */
    fun invoke(vararg args: Any?) {
        // There is no else branch, so an unlisted kind falls through silently and no cast is
        // attempted.
        when (kind) {
            // Kind 10 expects the captured object to be a GoldPlusEntryPointCV.State and the
            // argument to be a LabelCV.State. A mismatch throws ClassCastException.
            10 -> {
                val state = captured as GoldPlusEntryPointCV.State
                val labelState = arg as LabelCV.State
                labelState.labelText = state.statusText
                // The waiting flag alone picks the style: isWaiting true gives RAINBOW_YELLOW, and
                // false gives RAINBOW_WHITE. The text is copied regardless of the flag.
                labelState.labelStyle = if (state.isWaiting) LabelCV.LabelStyle.RAINBOW_YELLOW
                else LabelCV.LabelStyle.RAINBOW_WHITE
                // The trailing Unit gives this block the same value type as the other branches.
                Unit
            }
            // Unlike kind 10, this kind captures the component rather than its state and hands the
            // label state to the component's bindLabel.
            11 -> GoldPlusEntryPointCV.bindLabel(captured as GoldPlusEntryPointCV, arg as LabelCV.State)
            // Kind 27 pairs a HorizontalFilterCV with the horizontalFilter package's FilterModel.
            27 -> {
                val filterView = captured as HorizontalFilterCV
                val filter = arg as FilterModel
                // The view's click handler runs before the adapter is told, so the adapter is
                // notified after the view has reacted to the new filter.
                filterView.onFilterClicked(filter)
                // If filterAdapter is null, the safe call skips the notification, but the click
                // above has already been handled.
                filterView.filterAdapter?.notifyFilterData(filter)
                Unit
            }
            // Kind 28 repeats kind 27 step for step, but for HorizontalFilterView. Because the two
            // FilterModel types are distinct classes, using the wrong kind for a view fails at the
            // cast.
            28 -> {
                val filterView = captured as HorizontalFilterView
                // The fully qualified name is needed because the plain FilterModel import already
                // refers to the horizontalFilter class used by kind 27.
                val filter = arg as com.weldelin.dabang.core.mamipay.models.FilterModel
                filterView.onFilterClicked(filter)
                filterView.filterAdapter?.notifyFilterData(filter)
                Unit
            }
        }
    }
}
