/*
 * Routes one-argument callbacks to per-view logic chosen by an integer tag. Each instance pairs a
 * captured target with a tag. invoke casts the target and the argument to the types that tag
 * expects. It then fills a component state, forwards a click to a stored listener, toggles
 * visibility or error display, or switches server settings at splash. Only tag 0 returns a real
 * value, a Boolean membership test, and every other branch returns Unit. Each branch casts
 * unconditionally, so callers must pair the tag with a matching target and argument, or invoke
 * throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.controllers.SplashController
import com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV
import com.weldelin.dabang.feature.booking.ui.components.TermAndConditionCV
import com.weldelin.dabang.feature.broadcastChat.ui.components.TotalBroadcastReceiverCV
import com.weldelin.dabang.feature.chat.component.SurveyKosLinkCV
import com.weldelin.dabang.feature.chat.component.SurveyTenantConfirmationCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelProgressCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.TenantInfoSectionCV
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantProfileCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.DevSession
import com.weldelin.dabang.lib.sharedpref.constants.Constants
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.CustomCheckBoxCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.TenantWaitingListModel
import com.weldelin.dabang.ui.adapters.TenantNotificationAdapter
import com.weldelin.dabang.ui.fragments.billing.TransferredBillingFragment
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV
import com.weldelin.dabang.views.createkos.StageInputAdditionalCostCV
import com.weldelin.dabang.views.createkos.StageInputChecklistCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV
import com.google.android.gms.tasks.CancellationTokenSource
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.setErrorView
import com.dormelor.pay.ui.activities.SuccessCheckInActivity
import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity

/**
 * target is the receiver that the chosen branch works on, and tag selects the branch. Neither is
 * checked at construction, so a wrong pairing fails only when invoke runs.
 */
class ViewActionDispatcher(
    val target: Any,
    val tag: Int,
): (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Tags 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls to the else branch for the billing fragment.
        when(tag) {
            0 -> {
                // Membership test. For example, target listOf(1, 2) with p1 = 2 yields true and p1
                // = 3 yields false.
                return (target as Collection<*>).contains(p1)
            }
            1 -> {
                // Only the check listener comes from target. The three colors and the hidden
                // description type are fixed values that overwrite whatever p1 already held.
                val binding = target as CheckBoxCV.State
                val state = p1 as CheckBoxCV.State
                state.apply {
                    (this as CustomCheckBoxCV.State).apply {
                        checkedEnabledColor = ColorPalette.FLIRT_BRAND
                        checkedDisabledColor = ColorPalette.COTTON_CANDY
                        rippleColor = ColorPalette.PINK_LACE
                    }
                    checkBoxDescriptionType = CheckBoxCV.Type.HIDDEN
                    onCheckChangedListener = binding.onCheckChangedListener
                }
            }
            2 -> {
                val binding = target as LoyaltyLevelProgressCV.State
                val state = p1 as LoyaltyLevelProgressCV
                // The progress view renders itself from the state carried in target.
                state.bind(binding)
            }
            3 -> {
                val binding = target as SinggahsiniModalCV
                val state = p1 as View
                // The clicked view is ignored, and any click dismisses the modal held in target.
                binding.dismiss()
            }
            4 -> {
                val binding = target as SpecialGoldplusPeriodSegmentCV
                val state = p1 as LabelCV.State
                state.apply {
                    // Fills the label as a red pill with the favorite string, resolved through the
                    // segment's own context.
                    labelText = binding.context.getString(com.weldelin.dabang.lib.core.ui.R.string.favorite)
                    labelStyle = LabelCV.LabelStyle.PILL_RED
                }
                // Only the top side of the Rectangle is given here, so the other sides take its
                // defaults.
                binding.setComponentMargin(Rectangle(
                    top = Spacing.x8,
                ))
            }
            5 -> {
                val binding = target as SplashActivity
                val state = p1 as Boolean
                // Server switching runs only when p1 is true and DevSession has no selected
                // server. Otherwise control goes straight to the splash controller.
                if (state && !DevSession.isServerSelected) {
                    val isMigrateChat = binding.remoteConfig.getBoolean("migration_chat")
                    val currentServer = binding.dabangApp.sessionManager.stagingServerName
                    val endpointDormelor = binding.remoteConfig.getString("dormelor_server_name")
                    val endpointMamipay = binding.remoteConfig.getString("mamipay_server_name")

                    // The switch happens only while the staging name differs from the remote
                    // endpoint. For example, with the flag on, current "a" and remote "b" switch
                    // to "b". A later call then finds "b" equal to "b" and skips, so the token is
                    // not reset again.
                    if (isMigrateChat && currentServer != endpointDormelor) {
                        // Both stored server names and the guest token are replaced before the
                        // server URL and the Sendbird SDK are re-initialized, so both init calls
                        // run after the session holds the new values.
                        binding.dabangApp.sessionManager.stagingServerName = endpointDormelor
                        MamiApp.sessionManager.serverLocation = endpointMamipay
                        DormeLorSession.userToken = Constants.GUEST_TOKEN
                        binding.dabangApp.initServerUrl(endpointDormelor)
                        binding.dabangApp.initSendBirdSdk()
                    }
                }
                // Runs whatever p1 was, after any server switch has finished.
                binding.splashController.onStart()
            }
            6 -> {
                val binding = target as StageInputAdditionalCostCV
                val state = p1 as Boolean
                // True shows the cost list and false hides it. Then the optional listener is asked
                // to revalidate, and a null listener skips that step.
                binding.binding.additionalCostRecyclerView.isVisible = state
                binding.isNeedValidateDataListener?.invoke()
            }
            7 -> {
                val binding = target as StageInputChecklistCV
                val state = p1 as AlertCV.State
                state.apply {
                    // A fixed large error alert whose texts come from the component's context;
                    // nothing else is read from target.
                    alertType = AlertType.ERROR_ALERT
                    alertTypeSize = AlertTypeSize.LARGE
                    alertTitle = binding.context.getString(com.weldelin.dabang.R.string.msg_select_facilities)
                    alertDescription =
                        binding.context.getString(com.weldelin.dabang.R.string.msg_error_min_select_one_facilities)
                }
            }
            8 -> {
                val binding = target as StageInputPriceWithCheklistCV
                val state = p1 as String?
                if (state != null)
                    binding.showError(isVisible = true, errorMessage = state)
                else
                    binding.showError(isVisible = false, errorMessage = "")
            }
            9 -> {
                val binding = target as StageInputTextWithCheklistCV
                val state = p1 as String?
                if (state != null) {
                    binding.showError(isVisible = true, errorMessage = state)
                    binding.binding.textInputEditText.setErrorView(true)
                }
                else {
                    // The clearing path also removes the field's error styling, mirroring the
                    // non-null path.
                    binding.showError(isVisible = false, errorMessage = "")
                    binding.binding.textInputEditText.setErrorView(false)
                }
            }
            10 -> {
                val binding = target as SuccessCheckInActivity
                val state = p1 as String?
                state?.let {
                    binding.binding.kostNameTextView.text =
                        binding.getString(com.dormelor.pay.R.string.title_checkin_succeed, it)
                }
            }
            11 -> {
                val binding = target as SurveyKosLinkCV
                val state = p1 as TextViewCV.State
                state.apply {
                    // context is read with ?., so a null context sets the text to null instead of
                    // throwing.
                    text = binding.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.did_tenant_survey_in_youre_kos)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
            12 -> {
                val binding = target as SurveyTenantConfirmationCV.State
                val state = p1 as View
                // The clicked view is ignored, and the confirm listener runs only if it is set.
                binding.confirmClickListener?.invoke()
            }
            13 -> {
                val binding = target as SwiperCV.State
                val state = p1 as Int
                // Forwards the clicked position to the optional item listener; a null listener
                // means nothing happens.
                binding.onItemClickListener?.let { it(state.toInt()) }
            }
            14 -> {
                val binding = target as TabItemCV.State
                val state = p1 as View
                // Reports the tab's key converted to a string, not its position or the clicked
                // view.
                binding.onItemSelected?.let { it(binding.key.toString()) }
            }
            15 -> {
                val binding = target as TagCV.State
                val state = p1 as View
                // Tags with the DISABLE style swallow clicks. Every other style passes the clicked
                // view to the optional listener.
                if (binding.tagStyle != TagCV.TagStyle.DISABLE) {
                    binding.onClickListener?.let { it(state) }
                }
            }
            16 -> {
                val binding = target as CancellationTokenSource
                val state = p1 as Throwable
                // Any failure cancels the token source, and the Throwable itself is not inspected.
                binding.cancel()
            }
            17 -> {
                val binding = target as TenantContractSelectKosActivity
                val state = p1 as Boolean?
                state?.let {
                    binding.binding.loadingView.isVisible = it
                }
            }
            18 -> {
                val binding = target as TenantContractSubmissionListActivity
                val state = p1 as Boolean?
                state?.let {
                    binding.binding.loadingView.isVisible = it
                }
            }
            19 -> {
                val viewStateUpdater = target as TenantInfoSectionCV.State
                val state = p1 as AvatarCV.State
                state.apply {
                    // The avatar URL is converted to a string from the section state, and the size
                    // is fixed at medium.
                    avatarUrl = viewStateUpdater.avatarUrl.toString()
                    avatarSize = AvatarSize.MEDIUM
                }
            }
            20 -> {
                val binding = target as TenantNotificationAdapter
                val state = p1 as TextViewCV.State
                state.apply {
                    // Fills a main filter label using the adapter's context, with a fixed body
                    // style and color.
                    text = binding.context.getString(com.weldelin.dabang.core.R.string.notification_filter_label_main)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
            21 -> {
                val binding = target as TenantPrivacyPolicyCV.State
                val state = p1 as View
                // The preview listener is called with a plain invoke rather than ?., so its type
                // here is non-null.
                binding.tenantPreviewListener.invoke()
            }
            22 -> {
                val binding = target as TenantProfileCV.State
                val state = p1 as AlertCV.State
                state.apply {
                    // Copies the legal text, the button text and the button listener from the
                    // profile state into a large warning alert.
                    alertTypeSize = AlertTypeSize.LARGE
                    alertType = AlertType.WARNING_ALERT
                    alertDescription = binding.descLegalText
                    alertButtonText = binding.actLegalText
                    onAlertButtonClickListener = binding.actLegalListener
                }
            }
            23 -> {
                val viewStateUpdater = target as TenantProfileCV
                val state = p1 as AvatarCV.State
                state.apply {
                    // The photo URL is read from the view's state at call time, so a later state
                    // change needs another call to show up.
                    avatarUrl = viewStateUpdater.state.photoUrl
                    avatarSize = AvatarSize.LARGE
                }
            }
            24 -> {
                val binding = target as TenantWaitingListModel.SegmentType
                val state = p1 as TextViewCV.State
                state.apply {
                    // Both the text and its color come from the segment type, and only the text
                    // style is fixed.
                    text = binding.label
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                    textColor = binding.color
                }
            }
            25 -> {
                val binding = target as OwnerRoomTypeModel
                val state = p1 as RoomSelectedItemCV.State
                // Stores the model reference itself into the item state.
                state.roomTypeModel = binding
            }
            26 -> {
                val binding = target as TermAndConditionCV.State
                val state = p1 as View
                // The clicked view is ignored, and the send action runs only if one is set.
                binding.onSendClick?.invoke()
            }
            27 -> {
                val binding = target as TitleNavBarCV.State
                val state = p1 as ImageHolder.State
                state.apply {
                    // Shows the navigation state's menu icon at medium icon size.
                    imageDrawable = binding.menuIcon
                    imageSize = IconSize.MEDIUM
                }
            }
            28 -> {
                val binding = target as TotalBroadcastReceiverCV.State
                val state = p1 as View
                // The clicked view is ignored, and the receiver-list listener runs only if it is
                // set.
                binding.seeBroadcastReceiverOnClickListener?.invoke()
            }
            else -> {
                // Fallback for every unmatched tag. A null position or a null listener does
                // nothing; otherwise the detail page opens for that Int.
                val binding = target as TransferredBillingFragment
                val state = p1 as Int?
                state?.let {
                    binding.listener?.openDetailPage(it)
                }
            }
        }
        // Reached by every branch except tag 0, which returns inside its own branch.
        return Unit
    }
}
