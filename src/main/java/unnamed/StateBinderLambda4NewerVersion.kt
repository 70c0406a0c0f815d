/*
 * Fills UI component state objects, picking a case by classId and casting the two captured values
 * and the incoming argument to the types that case expects. Most cases copy captured data into the
 * state and attach click handlers built from the captures, so those handlers keep the objects they
 * were given at bind time. Cases 20 and 24 do not build state: they pass a click on to a stored
 * callback. A classId with no case returns without doing anything, and a capture of the wrong type
 * fails at its cast.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.withSeparator
import com.weldelin.dabang.databinding.ActivityPromoAndVoucherBinding
import com.weldelin.dabang.dialogs.RadioListBottomSheet
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.enums.LimitingGoldPlusEnum
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityPreviewBroadcastChatBinding
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsClickReportCV
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.feature.pprs.adapter.RecommendationSwiperAdapter
import com.weldelin.dabang.fragments.PromoNotificationFragment
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.viewModels.RecommendationKostListViewModel
import com.weldelin.dabang.views.components.KosVoucherItemCV
import com.weldelin.dabang.views.components.PromoNotificationCV
import com.weldelin.dabang.views.components.PropertyMamiAdsCV
import com.weldelin.dabang.views.components.QuestionFieldCV
import com.weldelin.dabang.views.components.RegisterKostHomePageCV
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.models.ReasonRejectModel
import com.dormelor.pay.ui.adapters.ReasonRejectAdaptor
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog
import com.moengage.inbox.core.model.InboxMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Cases of [StateBinderLambda4] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class StateBinderLambda4NewerVersion(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) {
    /**
     * The type p1 must have depends on classId: a component State for the binding cases. Cases 20
     * and 24 ignore it and work only from the captures.
     */
    fun invoke(p1: Any?) {
        when (classId) {
            // Binding is handed to bindPromoText with the captured promo text, the entry point and
            // the text state, in that order.
            2 -> return PremiumBalanceEntryPointCV.bindPromoText(
                first as String,
                second as PremiumBalanceEntryPointCV,
                p1 as TextViewCV.State
            )
            3 -> {
                val state = first as PremiumBalanceEntryPointCV.State
                val entryPoint = second as PremiumBalanceEntryPointCV
                val buttonState = p1 as ButtonCV.State
                // A waiting balance shows the pay label, and any other state shows buy.
                buttonState.buttonText = if (state.isWaiting) {
                    // Both labels are looked up through the entry point's own context, so they
                    // follow that view's resources.
                    entryPoint.context.getString(com.weldelin.dabang.lib.core.ui.R.string.pay)
                } else {
                    entryPoint.context.getString(com.weldelin.dabang.lib.core.ui.R.string.buy)
                }
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
                // The handler holds this same state object with kind 24, so a click works on the
                // state as it was when bound.
                buttonState.onClickListener = StateClickHandler(state, 24)
            }
            4 -> {
                val balance = first as BalanceEntity
                val activity = second as PremiumBalanceFormActivity
                val balanceState = p1 as BalanceMamiAdsCV.State
                // The GP status is read at bind time, so a later change needs a rebind before it
                // shows.
                balanceState.ownerGPKey = GoldPlusStatusHelper.getGPStatus()
                balanceState.balanceEntity = balance
                // Radio checked changes go to the form activity through handler kind 0.
                balanceState.checkedChangeRadioButtonListener = PremiumBalanceFormHandler(activity, 0)
            }
            5 -> {
                val activity = first as PremiumTransactionDetailActivity
                // The list is cast as nullable, so a null package list gets through here and is
                // stored in goldplusPackages as it is.
                val packages = second as List<PackageEntity>?
                val itemState = p1 as ServiceSelectedItem.State
                // The package is read from the view model's current value and may be null if
                // nothing has been posted yet.
                itemState.packageEntity = activity.viewModel.packageEntity.value
                // Delete shows only when there is at least one package. Both a null list and an
                // empty list hide it.
                itemState.isDeleteMamiAdsVisible = packages != null && !packages.isEmpty()
                // The benefit hint is computed again on every bind instead of being cached in the
                // state.
                itemState.alertDescription = activity.getBenefitHint()
                itemState.goldplusPackages = packages
                // Edit and delete share the action class and differ only by kind, 1 and 2. The
                // error and package-click listeners below use the bind lambda with kinds 2 and 3.
                itemState.editMamiAdsClickListener = PremiumTransactionDetailAction(activity, 1)
                itemState.deleteMamiAdsClickListener = PremiumTransactionDetailAction(activity, 2)
                itemState.showErrorMessageListener = PremiumTransactionDetailBindLambda(activity, 2)
                itemState.gpPackageClickListener = PremiumTransactionDetailBindLambda(activity, 3)
            }
            8 -> {
                val text = first as String
                val entryPoint = second as PrimeEntryPointCV
                val textState = p1 as TextViewCV.State
                textState.text = text
                textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label3_Bold
                // The colour comes from the entry point's promoTextColor when this runs, so a
                // later change to it needs a rebind.
                textState.textColor = entryPoint.promoTextColor
            }
            13 -> {
                val voucher = first as BookingVoucherEntity
                val activity = second as PromoAndVoucherActivity
                val voucherState = p1 as KosVoucherItemCV.State
                // Only three spacings are passed, so the remaining side keeps Rectangle's default.
                voucherState.componentMargin = Rectangle(Spacing.x16, Spacing.x12, Spacing.x16)
                voucherState.voucher = voucher
                // Both actions capture the same voucher and activity. They differ only by kind: 0
                // for see-detail and 1 for copy.
                voucherState.onSeeDetailClicked = PromoVoucherAction(activity, voucher, 0)
                voucherState.onCopyClicked = PromoVoucherAction(activity, voucher, 1)
            }
            14 -> {
                val message = first as InboxMessage
                val fragment = second as PromoNotificationFragment
                val notificationState = p1 as PromoNotificationCV.State
                // Only the bottom margin is set, so notifications in a list are separated by x8.
                notificationState.componentMargin = Rectangle(bottom = Spacing.x8)
                notificationState.notification = message
                // This handler takes its kind first and the fragment second, the reverse of the
                // other handlers here.
                notificationState.onClick = PromoNotificationHandler(1, fragment)
            }
            16 -> {
                val text = first as String
                val kostItem = second as PropertyKostItem
                val buttonState = p1 as ButtonCV.State
                buttonState.buttonText = text
                buttonState.buttonSize = ButtonCV.ButtonSize.MEDIUM
                buttonState.buttonType = ButtonCV.ButtonType.SECONDARY
                // The same zero spacing is used for the width and for three margin sides.
                val x0 = Spacing.x0
                // Spacing.x0 sets zero width and zero margin on every side except the start, which
                // gets x4.
                buttonState.buttonWidth = x0.value
                buttonState.componentMargin = Rectangle(Spacing.x4, x0, x0, x0)
                // The button is disabled unless the item has the edit-kos permission. Its click
                // handler is still attached either way.
                buttonState.isEnabled = kostItem.hasPermission(LimitingGoldPlusEnum.EDIT_KOS.value)
                // Kind 7 of PropertyKostClickListener captures the kost item, so it still fires
                // when the button is disabled.
                buttonState.onClickListener = PropertyKostClickListener(kostItem, 7)
            }
            18 -> {
                val container = first as PropertyMamiAdsCV
                // A null label state selects the counter branch below.
                val labelState = second as LabelCV.State?
                val reportState = p1 as MamiAdsClickReportCV.State
                reportState.componentPadding = Rectangle(Spacing.x12)
                // The info text is copied from the container's current state at bind time.
                reportState.infoText = container.state.clickReportText
                // Label and counter never show together. A non-null label clears the counter.
                // Otherwise the label is cleared and the counter takes totalClickWeekly, so with
                // no label and a weekly total of 42, the report shows counter 42.
                if (labelState != null) {
                    reportState.labelState = labelState
                    reportState.counter = null
                } else {
                    reportState.labelState = null
                    reportState.counter = container.state.totalClickWeekly
                }
                // The click handler gets the container, not the report state, with kind 29.
                reportState.onClickListener = ContainerClickHandler(container, 29)
            }
            20 -> {
                val state = first as RadioButtonItemComponent.State
                val component = second as RadioButtonItemComponent
                // Clicking with no onItemClick callback set skips the callback, but the radio
                // button below is still checked.
                state.onItemClick?.invoke(state.key, state.value)
                // The button is checked after the callback has run, so the callback sees the
                // selection from before this click.
                component.binding.selectedRadioButton.isChecked = true
            }
            24 -> {
                val adapter = first as RecommendationSwiperAdapter
                val holder = second as RecommendationSwiperAdapter.SwiperViewHolder
                // layoutPosition is read at click time, so it gives the holder's current place in
                // the layout. When no listener is set, the click does nothing.
                adapter.onItemClickListener?.invoke(holder.layoutPosition)
            }
        }
    }
}
