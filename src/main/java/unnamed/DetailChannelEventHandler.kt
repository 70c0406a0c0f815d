/*
 * Routes one numbered callback of the chat detail screen. Each instance is built with an integer,
 * and when it is invoked with one untyped argument it casts that argument to the type its case
 * expects. It then either updates the activity's binding, passes the value to the activity's view
 * models, fills a UI component state handed in by the caller, or opens another screen by class
 * name. Network work shows up as neighbouring pairs of cases: one passes the raw ApiResponse to a
 * view-model handle method, and another reacts to the typed result, such as room meta, owner chat
 * limit, last seen or booking shortcut. Every case returns Unit except the expired-chat case,
 * which returns an ExpiredGroupModel.
 */
package unnamed

import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getFlashSaleRentTypeLabel
import com.weldelin.dabang.feature.base.helpers.getOtherFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.feature.base.networks.responses.OwnerLastSeenResponse
import com.weldelin.dabang.feature.broadcastChat.models.GPInvoiceModel
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GPMembershipResponse
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.models.networks.BookingShortcutResponse
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatLimitResponse
import com.weldelin.dabang.feature.chat.networks.responses.RoomMetaResponse
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.GroupChannelEvents
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.typography.TouchableSpan
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shared observer and listener callback for [DetailChannelActivity]; [kind] selects which one this instance handles.
 */
class DetailChannelEventHandler(val activity: DetailChannelActivity, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts without checking that the argument fits its kind, so a caller must pass
     * the type matching the kind it was constructed with. A mismatch throws ClassCastException,
     * and the non-null casts such as String, QuestionBootEntity, RoomMetaResponse or
     * DefaultModalCV.State also throw when given null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Messages are refreshed only when a channel arrives; a null channel leaves the
                // list untouched.
                val response = arg as GroupChannel?
                response?.apply { activity.viewModel.refreshAllMessages() }
                Unit
            }
            1 -> {
                val response = arg as GroupChannel?
                response?.apply {
                    val binding = activity.getBinding<ActivityDetailChannelBinding>()
                    val groupChannelEvents = GroupChannelEvents(activity)
                    // The typing bar appears with the formatted typing names while at least one
                    // user is typing. It is set to GONE for a null or empty list, so an old typing
                    // label does not stay on screen after everyone stops.
                    if (!typingUsers.isNullOrEmpty()) {
                        binding.currentEventView.visibility = View.VISIBLE
                        binding.currentEventTextView.text =
                            groupChannelEvents.displayTyping(typingUsers)
                    } else {
                        binding.currentEventView.visibility = View.GONE
                    }
                }
                Unit
            }
            2 -> {
                // The caller supplies the row state and this branch mutates it in place. Padding
                // is built from Spacing.x16 and Spacing.x8, and the title style is set to CUSTOM
                // together with an explicit Label3 text style and brand colour. A medium
                // chevron-down icon tinted TUNDORA goes on the right.
                val response = arg as ListItemOneRowCV.State
                response.componentPadding = Rectangle(Spacing.x16, Spacing.x8)
                response.titleStyle = ListItemOneRowCV.TitleStyle.CUSTOM
                response.titleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label3
                response.titleCVState.textColor = ColorPalette.BRAND
                response.titleText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_title_tenant_product_expand_toggle)
                response.rightIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.CHEVRON_DOWN
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.TUNDORA
                }
                Unit
            }
            3 -> {
                // Only an explicit true shows the loading overlay; both false and null hide it.
                val response = arg as Boolean?
                activity.getBinding<ActivityDetailChannelBinding>().loadingView.visibility =
                    if (response == true) View.VISIBLE else View.GONE
                Unit
            }
            4 -> {
                (arg as View?)!!.apply {
                    activity.isTenantProductExpanded = true
                    activity.updateTenantProductViews(activity.viewModel.isShowAds)
                }
                Unit
            }
            5 -> {
                // Stores the date string on the view model as the current calendar date.
                val dateValue = arg as String
                activity.viewModel.currentDateCalendar = dateValue
                Unit
            }
            6 -> {
                // The argument is trimmed before it fills the expired-chat format string, so an
                // argument of " 3 days " is inserted as "3 days". A null argument is passed to the
                // format as null.
                val response = arg as String?
                val text = activity.getString(
                    com.weldelin.dabang.feature.chat.R.string.msg_expired_chat,
                    response?.trim()
                )
                val action = activity.getString(com.weldelin.dabang.feature.chat.R.string.action_expired_chat)
                // Only tenants get the extra paragraph, placed after two newlines. For everyone
                // else, including an unknown isTenant (null), an empty string is appended instead.
                val additionalMessage = if (activity.viewModel.isTenant == true) {
                    "\n\n" + activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_msg_expired_chat)
                } else ""
                // The help URL is read from remote config under url_help_chat_expired. Tapping the
                // action span hands this model to DetailChannelWebLinkActions.
                val webViewModel = WebViewModel(
                    RemoteConfig.getString("url_help_chat_expired"),
                    2,
                    true
                )
                // The whole message is styled as Label3 and coloured BOULDER. It is built as the
                // text, one space, the tappable action, then the optional tenant paragraph.
                ExpiredGroupModel(
                    messageExpired = Span.textAppearance(
                        TextAppearanceSpan(activity, com.weldelin.dabang.lib.core.ui.R.style.Label3),
                        Span.color(
                            ColorPalette.BOULDER,
                            text,
                            " ",
                            Span.touch(
                                action,
                                style = TouchableSpan(
                                    ColorPalette.BOULDER,
                                    ColorPalette.BOULDER,
                                    false,
                                    false,
                                    DetailChannelWebLinkActions(activity, webViewModel, 0)
                                )
                            ),
                            additionalMessage
                        )
                    )
                )
            }
            7 -> {
                // A non-null Sendbird exception triggers rebuilding the chat message collection;
                // null does nothing.
                val response = arg as SendbirdException?
                response?.apply {
                    activity.createChatMessageCollection()
                }
                Unit
            }
            8 -> {
                // Hands the raw upgrade API response to the view model, which parses it; the typed
                // GPUpgradeResponse is handled in the next case.
                val response = arg as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                response?.apply {
                    activity.viewModel.handleGPUpgradeResponse(this)
                }
                Unit
            }
            9 -> {
                // Opens the payment invoice screen by class name through the activity's
                // editResultLauncher, so the result comes back to the activity. A null invoice or
                // URL is still passed, as a null url_web extra.
                val response = arg as GPUpgradeResponse?
                response?.apply {
                    activity.launchReflectionActivityWithResult(
                        fullPath = "com.dormelor.pay.ui.activities.InvoiceActivity",
                        extras = mapOf(
                            "url_web" to invoice?.url
                        ),
                        activityResultLauncher = activity.editResultLauncher
                    )
                }
                Unit
            }
            10 -> {
                // The survey id must be non-null; null makes the !! throw before any survey opens.
                val response = arg as Int?
                activity.openDetailSurvey(
                    tenantSurvey = TenantSurveyEntity(surveyId = response!!)
                )
                Unit
            }
            11 -> {
                val response = arg as GPMembershipResponse?
                response?.apply {
                    // Failure path: a false status or missing data posts the server's meta message
                    // (possibly null) and resets the FTUE tooltips. It then returns from the apply
                    // block without storing any membership.
                    if (!isStatus || data == null) {
                        activity.viewModel.message.postValue(
                            meta?.message
                        )
                        activity.resetFtueTooltips()
                        return@apply
                    }
                    // The stored GP status is set before the chat box and quota views are
                    // refreshed.
                    activity.viewModel.gpMembership = data?.gpStatus
                    activity.updateChatBoxState()
                    activity.updateChatQuotaInfo()
                    // The membership is fetched only for a logged-in owner in the chat-limit
                    // experiment whose membership is known not to be GP2. With a null membership,
                    // isRegisteredGP2() == false evaluates null == false, which is false, so
                    // nothing is fetched.
                    if (DormeLorSession.isLoggedInOwner &&
                        activity.viewModel.ownerChatStatus?.isExperimentChatLimit == true &&
                        activity.viewModel.gpMembership?.isRegisteredGP2() == false
                    ) {
                        activity.viewModel.getUnreadSurveyRating()
                    }
                }
                Unit
            }
            12 -> {
                // The string value is ignored; any emission refetches the room meta.
                val response = arg as String?
                activity.viewModel.getRoomMeta()
                Unit
            }
            13 -> {
                val response = arg as com.weldelin.dabang.lib.core.network.v3.ApiResponse?

                response?.apply {
                    // Passes the raw owner chat limit response to the view model; the parsed
                    // OwnerChatLimitResponse is handled in the next case.
                    activity.viewModel.handleCallOwnerChatLimitResponse(this)
                }
                Unit
            }
            14 -> {
                val response = arg as OwnerChatLimitResponse?

                response?.apply {
                    // Under the OPENED_WITH_TOAST policy, the quota toast is shown, the session
                    // records that the decrease warning was shown, and a global flag asks for the
                    // owner chat status to be refreshed. Under any other policy, a missing
                    // membership is fetched first; if one is already loaded, the chat box and
                    // quota views are refreshed straight away.
                    if (policy == ChatPolicyEnum.OPENED_WITH_TOAST.value) {
                        activity.showQuotaInfoToast(true)
                        DormeLorSession.hasShownDecreaseQuotaWarning = true
                        GlobalFlag.shouldRefreshOwnerChatStatus = true
                    } else {
                        if (activity.viewModel.gpMembership == null) {
                            activity.chatViewModel.getGoldPlusMembershipStatus()
                        } else {
                            activity.updateChatBoxState()
                            activity.updateChatQuotaInfo()
                        }
                    }
                }
                Unit
            }
            15 -> {
                // The flag is stored as given, even if null. Pretext rendering and scrolling to
                // the bottom then run regardless of its value.
                activity.isAutoScrollEnabled = arg as Boolean?
                activity.renderChatPretext()
                activity.scrollToBottom()
                Unit
            }
            16 -> {
                val response = arg as QuestionBootEntity
                // Passes the chosen pretext question to the view model to send.
                activity.viewModel.sendPretext(response)
                Unit
            }
            17 -> {
                // Opens the app's main activity by class name, with extras for booking history,
                // draft booking and the chatroom redirection source.
                val map = mapOf(
                    "extra_history_booking" to true,
                    "extra_history_draft_booking" to true,
                    "extra_redirection_source" to "chatroom"
                )
                activity.launchReflectionActivity("com.weldelin.dabang.ui.activities.MainActivity", extras = map)
                Unit
            }
            18 -> {
                // The exception's message is passed to tracking; it is null when no exception was
                // given.
                val response = arg as SendbirdException?
                activity.trackChatSuccessSent(response?.message)
                Unit
            }
            19 -> {
                // Null is ignored. Any non-null value, true or false, re-evaluates the booking
                // status label from the view model's type and text fields.
                val response = arg as Boolean?
                if (response != null) {
                    // A missing type or text becomes an empty string. The type selects the status
                    // enum, and the text becomes the label caption.
                    val result = (activity.viewModel.bookingStatusType ?: "") to (activity.viewModel.bookingStatusText ?: "")
                    val bookingStatusEnum = StringHelper.getBookingStatusEnum(result.first)
                    // For any status other than OTHER and FINISH, the label is bound, slid up and
                    // made visible. A coroutine then starts on the main dispatcher, running
                    // SecondTitleHideCoroutine, and its job is kept in renderJob. For OTHER or
                    // FINISH, the label is hidden instead.
                    if (bookingStatusEnum != ChatBookingStatus.OTHER && bookingStatusEnum != ChatBookingStatus.FINISH) {
                        activity.findBookingStatusLabel()?.apply {
                            bind(BookingStatusLabelBinder(16, result.second, bookingStatusEnum))

                            startAnimation(
                                AnimationUtils.loadAnimation(
                                    activity,
                                    com.weldelin.dabang.R.anim.slide_up
                                )
                            )
                            visible()
                        }
                        activity.renderJob = activity.lifecycleScope.safeLaunch(
                            CoroutineHelper.mainDispatcher
                        ) { activity.SecondTitleHideCoroutine() }
                    } else {
                        activity.findBookingStatusLabel()?.gone()
                    }
                }
                Unit
            }
            20 -> {
                // A non-null value switches the quota info card's button loading state; null
                // leaves the card unchanged.
                val response = arg as Boolean?
                response?.let { loading ->
                    activity.getBinding<ActivityDetailChannelBinding>().chatQuotaInfoSmallCV.apply {
                        bind { isLoadingBtn = loading }
                    }
                }
                Unit
            }
            21 -> {
                val response = arg as GPInvoiceModel?
                response?.invoiceUrl?.takeIf { !it.isNullOrBlank() }?.let {
                    activity.launchReflectionActivityForResult(
                        fullPath = "com.dormelor.pay.ui.activities.InvoiceActivity",
                        requestCode = 87,
                        extras = mapOf(
                            "url_web" to it
                        )
                    )
                }
                Unit
            }
            22 -> {
                // This case takes the ApiResponse from the network.responses package, not the v3
                // one the other handler cases use.
                val response = arg as com.weldelin.dabang.lib.core.network.responses.ApiResponse?
                response?.apply {
                    activity.viewModel.handleRoomMetaApiResponse(this)
                }
                Unit
            }
            23 -> {
                // Nothing runs when data is null. The tracking, product link and owner logic run
                // only for kos properties, while the survey deep-link check at the end runs for
                // any non-null data.
                val response = arg as RoomMetaResponse
                response.data?.let { data ->
                    if (activity.viewModel.isKosProperty.value == true) {
                        // Tracking runs in GlobalScope on the main dispatcher, so it is not tied
                        // to the activity's lifecycle.
                        GlobalScope.launch(Dispatchers.Main) { TrackChatRoomOpenedAction(activity, data)() }
                        activity.apply {
                            if (DormeLorSession.isLoggedInUser) {
                                // A null canSurvey counts as no survey.
                                val hasSurvey = data.canSurvey == true
                                val priceEntity: PriceFormatEntity? = data.priceTitleFormats?.getCurrentPriceEntity()
                                // The kost-survey scheme is matched case-insensitively and cleared
                                // before it is acted on. Clearing it means a later room-meta
                                // emission does not open the survey flow a second time.
                                if (viewModel.directScheme.equals("kost-survey", true)) {
                                    viewModel.directScheme = ""
                                    clickToKostSurvey(hasSurvey)
                                }

                                // Both labels are shared with the product link binder
                                val rentType = Ref.ObjectRef<String>()
                                // The rent type starts as the current price's no-space label, or
                                // empty when there is no current price. A current price with a
                                // discount replaces both the rent type and the discount label.
                                // Failing that, another discounted price sets only the discount
                                // label, and with neither the discount label stays unset.
                                rentType.element = priceEntity?.displayedRentTypeNoSpace.orEmpty()
                                val discountLabel = Ref.ObjectRef<CharSequence>()
                                val otherDiscount: PriceFormatEntity? = data.priceTitleFormats?.getOtherDiscount()
                                if (priceEntity != null && priceEntity.isAvailableDiscount) {
                                    rentType.element = getFlashSaleRentTypeLabel(priceEntity)
                                    discountLabel.element = getFlashSaleDiscountLabel(priceEntity, DiscountStyle.C)
                                } else if (otherDiscount != null) {
                                    discountLabel.element = getOtherFlashSaleDiscountLabel(otherDiscount, DiscountStyle.C)
                                }

                                // With no survey yet the secondary button offers to book one.
                                if (data.tenantSurvey == null) {
                                    // These activity fields are set before the binder is built.
                                    // With no tenant survey, they hold the survey prompt and
                                    // DetailChannelActions kind 5; otherwise they hold null and a
                                    // no-op action.
                                    pendingMessage = getString(com.weldelin.dabang.lib.core.ui.R.string.survey_kos)
                                    clickAction = DetailChannelActions(activity, 5)
                                } else {
                                    pendingMessage = null
                                    clickAction = {}
                                }

                                getBinding<ActivityDetailChannelBinding>().tenantProductLinkCV.bind(
                                    ChannelProductBinder(
                                        data,
                                        BasicIcon.FLASH,
                                        ColorPalette.ROSE_MADDER,
                                        discountLabel,
                                        priceEntity,
                                        rentType,
                                        activity,
                                        hasSurvey
                                    )
                                )
                                // The expand toggle is shown only in the logged-in user branch.
                                getBinding<ActivityDetailChannelBinding>().tenantProductExpandToggleCV.visible()
                            } else {
                                // The owner product link appears only when the booking shortcut is
                                // not shown; a null shortcut flag counts as not shown.
                                if (viewModel.isShowBookingShortcut.value != true) {
                                    getBinding<ActivityDetailChannelBinding>().ownerProductLinkCV.apply {
                                        visible()
                                        bind(OwnerProductLinkStateBinder(data, activity))
                                    }
                                }
                            }
                            // This uses the same owner, experiment and non-GP2 check as the
                            // membership case, including its null-membership result of false.
                            if (DormeLorSession.isLoggedInOwner &&
                                viewModel.ownerChatStatus?.isExperimentChatLimit == true &&
                                viewModel.gpMembership?.isRegisteredGP2() == false
                            ) {
                                chatViewModel.getGoldPlusMembershipStatus()
                            }
                            // Scrolling to the bottom happens only when the view model allows it.
                            if (viewModel.isAllowToScrollToBottom()) {
                                scrollToBottom()
                            }
                        }
                    }
                    // Survey deep links are driven by actionSurvey, and a surveyId of 0 skips both
                    // branches. detail_survey opens the survey detail, while rating_survey opens
                    // the rating screen with the source "notification".
                    if (activity.viewModel.actionSurvey == "detail_survey" &&
                        activity.viewModel.surveyId != 0
                    ) {
                        activity.openDetailSurvey(
                            tenantSurvey = TenantSurveyEntity(
                                surveyId = activity.viewModel.surveyId
                            )
                        )
                    } else if (activity.viewModel.actionSurvey == "rating_survey" &&
                        activity.viewModel.surveyId != 0
                    ) {
                        activity.openRatingSurvey(activity.viewModel.surveyId, "notification")
                    }
                }
                Unit
            }
            24 -> {
                val text = arg as String?
                text?.apply {
                    // Non-null text replaces the draft message value; null keeps the current
                    // draft.
                    activity.viewModel.messageText.value = this
                }
                Unit
            }
            25 -> {
                // Fills the modal state passed in by the caller. The modal cannot be cancelled,
                // and the right button dismisses it and runs DetailChannelHandler kind 4.
                val arg = arg as DefaultModalCV.State
                arg.apply {
                    title = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_title_tenant_just_booking)
                    subtitle = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_desc_tenant_just_booking)
                    rightButtonText = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_ok_i_understand)
                    rightButtonOnClickListener = DetailChannelHandler(activity, 4)
                    rightButtonDismissOnClick = true
                    illustration = Illustration.NEED_HELP
                    isCancelable = false
                    showIndicator = false
                    titleMaxLines = 2
                }
                Unit
            }
            26 -> {
                val response = arg as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                response?.apply {
                    // Passes the raw last-seen response to the view model to handle.
                    activity.viewModel.handleCallOwnerLastSeenResponse(this)
                }
                Unit
            }
            27 -> {
                // The parsed response is not read; any emission refreshes the owner's last-seen
                // display from activity state.
                val response = arg as OwnerLastSeenResponse?
                activity.updateLastSeen()
                Unit
            }
            28 -> {
                val response = arg as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                response?.apply {
                    // Passes the raw booking shortcut response to the view model to handle.
                    activity.viewModel.handleBookingShortcutApiResponse(this)
                }
                Unit
            }
            else -> {
                // This branch also receives every kind not listed above, including negative ones,
                // and casts the argument as a booking shortcut.
                val response = arg as BookingShortcutResponse?
                if (response != null) {
                    activity.getBinding<ActivityDetailChannelBinding>().confirmationBookingCV.apply {
                        bind(BookingConfirmationBinder(response, response, activity, 19))
                        // The confirmation card is bound in every case but is visible only when
                        // the booking type equals the WAITING_CONFIRMATION type; any other type
                        // hides it.
                        val showBookingPayment = (response.bookingType == ChatBookingStatus.WAITING_CONFIRMATION.type)
                        visibility = if (showBookingPayment) View.VISIBLE else View.GONE
                    }
                }
                Unit
            }
        }
    }
}
