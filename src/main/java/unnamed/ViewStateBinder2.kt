/*
 * Implements one callback class whose behaviour is fixed at construction by a case number and a
 * captured object, and every call uses both. Each call casts the captured object and the incoming
 * value to the types its case expects. It then either forwards a click to an optional listener,
 * hands a network response to a view model, or fills a component State with text, margins, colours
 * and images. Nothing checks the types up front, so a wrong pairing of case number and arguments
 * fails with ClassCastException only when the callback runs. Cases 0 to 28 are listed explicitly,
 * and any other number falls through to the menu-label case.
 */
package unnamed

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.feature.broadcastChat.models.GoldPlusBenefitModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.GoldPlusBenefitsItemCV
import com.weldelin.dabang.feature.mamiads.models.ContentModel
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsAllocateCV
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsClickReportCV
import com.weldelin.dabang.feature.mamiads.ui.components.OnBoardingMamiAdsCV
import com.weldelin.dabang.feature.mamiphoto.ui.components.MamiPhotoHistoryCV
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoPackageViewModel
import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.MyRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinGuidelineFragment
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.mamiprime.models.ReviewModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.ReviewCV
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.feature.mamitour.viewModels.TourGuideViewModel
import com.weldelin.dabang.feature.myKos.models.MyKosItemModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBenefitItemCV
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.rating.RatingCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.weldelin.dabang.viewModels.PremiumViewModel
import com.weldelin.dabang.views.OwnerIdentityCardDialog
import com.weldelin.dabang.views.components.MamiPointEntryPointCV
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerGoldPlusGuideCV
import com.weldelin.dabang.views.components.OwnerManageMenuItemCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.ui.adapters.NotificationAdapter
import com.dormelor.pay.ui.components.MonthItemComponent
import com.dormelor.pay.ui.fragments.OnBoardingAddTenantFragment
import com.dormelor.pay.ui.views.components.MockDropdownCV
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel

// Shared callback body; [variant] selects which bound action runs on [captured].
final class ViewStateBinder2(private val captured: Any?, private val variant: Int) : (Any?) -> Unit {
    /**
     * Callers see only side effects, because the function type returns Unit.
     */
    override fun invoke(value: Any?) {
        dispatchInvoke(value)
    }

    /**
     * Returns Unit for every case except 11, which yields a list element. Nullable casts appear
     * only where null is an expected input: absent responses in cases 7, 8 and 24, and a missing
     * rating in case 28.
     */
    private fun dispatchInvoke(value: Any?): Any? {
        // Each branch casts both arguments before doing anything, so a mismatched value throws
        // before any state is touched.
        when (variant) {
            0 -> {
                val state = captured as MamiAdsAllocateCV.State
                val checked = value as Boolean
                val listener = state.onChangeSwitchListener
                // A switch change or click with no listener set is ignored. The same null-check
                // pattern repeats in cases 1, 3, 4, 9, 12, 13, 25 and 26.
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            1 -> {
                val state = captured as MamiAdsClickReportCV.State
                val v = value as View
                val listener = state.onClickListener
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            2 -> {
                // Case 2 expects the app object as the captured value and a token string as the
                // call argument, and passes the token to sendRegistrationToServer.
                val app = captured as MamiApp
                val token = value as String
                app.sendRegistrationToServer(token)
                return Unit
            }
            3 -> {
                val state = captured as MamiPhotoHistoryCV.State
                val v = value as View
                val listener = state.clickListener
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            4 -> {
                val state = captured as MamiPointEntryPointCV.State
                val v = value as View
                val listener = state.onClickListener
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            5 -> {
                val source = captured as ReviewModel
                val state = value as ReviewCV.State
                val activity = MamiPrimeOnBoardingActivity.Companion
                val r16 = Spacing.x16
                // Padding is built from Spacing.x16 alone, while the margin's four Rectangle
                // arguments receive x16, x12, x16 and x12 in that order.
                state.componentPadding = Rectangle(r16)
                val r12 = Spacing.x12
                state.componentMargin = Rectangle(r16, r12, r16, r12)
                // Avatar, name, property name and review text are copied from the captured review
                // model unchanged.
                state.avatarUrl = source.avatarUrl
                state.name = source.name
                state.propertyName = source.propertyName
                state.review = source.review
                return Unit
            }
            6 -> {
                val source = captured as ImageHolder.State
                val state = value as ImageHolder.State
                // Case 6 copies drawable, tint and size from the captured ImageHolder state into
                // the new one, and leaves its other fields untouched.
                state.imageDrawable = source.imageDrawable
                state.imageTint = source.imageTint
                state.imageSize = source.imageSize
                return Unit
            }
            7 -> {
                val vm = captured as TourGuideViewModel
                val apiResponse = value as ApiResponse?
                if (apiResponse != null) {
                    vm.handleMamiTourGuideResponse(apiResponse)
                    return Unit
                }
                return Unit
            }
            8 -> {
                val vm = captured as PhotoPackageViewModel
                val apiResponse = value as ApiResponse?
                MamiTourOnBoardingActivity.Companion
                // Same guard as case 7, but the response goes to the photo-package view model's
                // property-availability handler.
                if (apiResponse != null) {
                    vm.handlePropertyAvailabilityResponse(apiResponse)
                    return Unit
                }
                return Unit
            }
            9 -> {
                val state = captured as DormelorBBKTermsEntryPointCV.State
                val v = value as View
                val listener = state.onClickListener
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            10 -> {
                val fragment = captured as MamipoinGuidelineFragment
                val model = value as FilterModel
                MamipoinGuidelineFragment.Companion
                // The raw key, possibly null, goes into the filter field, while tracking receives
                // an empty string in place of null. A model whose key is null therefore stores
                // null in the field but still triggers tracking.
                fragment.viewModel.guidelineFilterEditText.value = model.key
                var key = model.key
                if (key == null) {
                    key = ""
                }
                fragment.trackingMamipointScheme(key)
                return Unit
            }
            // Case 11 looks up the element at the given index. An index outside the list throws
            // IndexOutOfBoundsException, and a null element comes back as null.
            11 -> return (captured as List<*>)[value as Int]
            12 -> {
                val state = captured as MockDropdownCV.State
                val v = value as View
                val listener = state.onClick
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            13 -> {
                val state = captured as MonthItemComponent.State
                val v = value as View
                val listener = state.onItemClick
                if (listener != null) {
                    // Unlike the other click cases, this listener receives the item's key, so the
                    // handler can tell which item was tapped.
                    listener.invoke(state.key)
                    return Unit
                }
                return Unit
            }
            14 -> {
                val itemState = captured as MyKosBenefitItemCV.State
                val textState = value as TextViewCV.State
                // Style and colour are fixed, and a null benefit name becomes an empty string, so
                // the text field never receives null.
                textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                var name = itemState.name
                if (name == null) {
                    name = ""
                }
                textState.text = name
                textState.textColor = ColorPalette.TUNDORA
                return Unit
            }
            15 -> {
                val source = captured as Spanned
                val st = value as TextViewCV.State
                val activity = MyKosContractActivity.Companion
                // Only the top margin, Spacing.x6, is set by name, and the other sides keep
                // Rectangle's defaults.
                st.componentMargin = Rectangle(top = Spacing.x6)
                st.text = source
                st.textColor = ColorPalette.MINE_SHAFT
                st.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1
                return Unit
            }
            16 -> {
                val itemModel = captured as MyKosItemModel
                val state = value as MyKosBenefitItemCV.State
                val fragment = MyKosFragment.Companion
                val r16 = Spacing.x16
                // Left, right and bottom get Spacing.x16, and the top keeps Rectangle's default.
                state.componentMargin = Rectangle(left = r16, right = r16, bottom = r16)
                state.name = itemModel.text
                state.icon = itemModel.icon
                return Unit
            }
            17 -> {
                val state = captured as LoyaltyLevelCV.State
                val view = value as LoyaltyLevelCV
                val fragment = MyKosFragment.Companion
                // Case 17 binds the captured state directly into the LoyaltyLevelCV view instead
                // of filling a fresh state object.
                view.bind(state)
                return Unit
            }
            18 -> {
                val source = captured as DividerCV.DividerStyle
                val state = value as DividerCV.State
                val active = MyKosInformationActivity.Companion
                // The top margin is fixed at x16, and the divider style is whatever value was
                // captured when the callback was built.
                state.componentMargin = Rectangle(top = Spacing.x16)
                state.dividerStyle = source
                return Unit
            }
            19 -> {
                val activity = captured as MyRewardActivity
                val model = value as DetailStatusRedeemModel
                MyRewardActivity.Companion
                val id = model.id
                // A redeem model without an id opens nothing. Otherwise the id is converted with
                // toLong for the intent, so 42 becomes 42L.
                if (id != null) {
                    activity.startActivity(DetailRedeemActivity.getIntentToActivity(activity, id.toLong()))
                    return Unit
                }
                return Unit
            }
            20 -> {
                val adapter = captured as NotificationAdapter
                val st = value as TextViewCV.State
                // The label text is read from the adapter's context at bind time, so it follows
                // that context's resources and locale.
                st.text = adapter.context.getString(com.weldelin.dabang.core.R.string.notification_filter_label_bill)
                st.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                st.textColor = ColorPalette.MINE_SHAFT
                return Unit
            }
            21 -> {
                val fragment = captured as OnBoardingAddTenantFragment
                val st = value as IllustrationCV.State
                // getOrNull returns null for an index outside the illustrations list. For example,
                // index 3 with three illustrations falls back to EMPTY_STATE instead of throwing.
                val list = fragment.viewModel.illustrations.getOrNull(fragment.index)
                st.illustration = if (list != null) list else Illustration.EMPTY_STATE
                // Without an attached context both dimensions become 0, giving a 0 by 0 custom
                // size. Otherwise the dp_223 and dp_150 resources are read as pixel sizes for the
                // current density.
                val w = fragment.context?.resources?.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_223) ?: 0
                val h = fragment.context?.resources?.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_150) ?: 0
                st.imageSize = ImageSize.custom(w, h)
                st.scaleType = ImageView.ScaleType.CENTER_CROP
                return Unit
            }
            22 -> {
                val source = captured as GoldPlusBenefitModel
                val state = value as GoldPlusBenefitsItemCV.State
                val activity = OnBoardingBroadcastChatActivity.Companion
                // Title and icon are copied straight across, while the model's description fills
                // the state's message field.
                state.title = source.title
                state.message = source.description
                state.icon = source.icon
                return Unit
            }
            23 -> {
                val source = captured as ContentModel
                val state = value as OnBoardingMamiAdsCV.State
                val activity = OnBoardingMamiAdsActivity.Companion
                // Each onboarding content block gets only an x32 bottom margin, and its title,
                // description and image are copied into title, message and imageUrl.
                state.componentMargin = Rectangle(bottom = Spacing.x32)
                state.title = source.title
                state.message = source.description
                state.imageUrl = source.image
                return Unit
            }
            24 -> {
                val viewModel = captured as PremiumViewModel
                // This case uses the ApiResponse class from the responses package, not the v3
                // class used in cases 7 and 8, so a v3 response passed here throws
                // ClassCastException.
                val apiResponse = value as com.weldelin.dabang.lib.core.network.responses.ApiResponse?
                OwnerAdsFragment.Companion
                if (apiResponse != null) {
                    viewModel.handleMamiAdsProfileResponse(apiResponse)
                    return Unit
                }
                return Unit
            }
            25 -> {
                val state = captured as OwnerDashboardKosReviewSectionCV.State
                val v = value as View
                val listener = state.onLinkClickListener
                if (listener != null) {
                    listener.invoke()
                    return Unit
                }
                return Unit
            }
            26 -> {
                val state = captured as OwnerGoldPlusGuideCV.State
                val v = value as View
                val listener = state.onClickListener
                if (listener != null) {
                    // The double-bang throws NullPointerException if webViewUrl is null while a
                    // listener is set, and with no listener the URL is never read.
                    listener.invoke(state.webViewUrl!!)
                    return Unit
                }
                return Unit
            }
            27 -> {
                val dialog = captured as OwnerIdentityCardDialog
                val model = value as IdentityCardModel
                // Selecting the card in the adapter also enables the save button, and this
                // callback never disables it again.
                dialog.identityCardAdapter.selectItem(model)
                dialog.binding.saveButton.isEnabled = true
                return Unit
            }
            28 -> {
                val source = captured as Float?
                val state = value as RatingCV.State
                // A null rating is shown as 0.0, with small icons tinted in the brand colour.
                state.rating = if (source != null) source else 0.0f
                state.ratingIconSize = IconSize.SMALL
                state.ratingColorTint = ColorPalette.BRAND
                return Unit
            }
            else -> {
                val view = captured as OwnerManageMenuItemCV
                val labelState = value as LabelCV.State
                labelState.labelText = view.context.getString(com.weldelin.dabang.R.string.msg_new)
                labelState.labelStyle = LabelCV.LabelStyle.PILL_RED
                return Unit
            }
        }
    }
}
