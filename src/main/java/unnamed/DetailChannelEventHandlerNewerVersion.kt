/*
 * Handles chat-room events by kind. Only kind 23, the room-meta response, does any work; every
 * other kind returns Unit. For a kos property it starts chat-opened tracking on the main thread.
 * For a logged-in user it then works out the price and flash-sale labels, picks the survey button
 * text and action from the tenant's survey state, and binds the tenant product link and the survey
 * confirmation card. Otherwise it binds the owner product link when the booking shortcut is
 * hidden. For a non-kos room that has an apartment ad id, it launches the room detail loader in
 * the activity's lifecycle scope. In both cases it ends by opening any survey detail or rating
 * screen requested through the view model.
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
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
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
 * Case 23 (room meta) of [DetailChannelEventHandler], written for a newer version of the chat room
 * than this tree holds: it sets the room's secondaryText and pendingAction, where this tree's
 * ChannelProductBinder and DetailChannelHandler 18 read pendingMessage and clickAction, and
 * binds an eight-argument TenantProductLinkBinder, where this tree's takes (state, target);
 * AcceptSurveyListener, SecondaryButtonAction, AcceptSurveyKosAction, SurveyConfirmationBinder,
 * OwnerProductLinkBinder and updateSurveyLinks are in no file, and the tree's RoomDetailLoader is the
 * kos detail's. The built case 23 runs its lines that fit. Moved out verbatim; kept out of the build.
 */
class DetailChannelEventHandlerNewerVersion(val activity: DetailChannelActivity, val kind: Int) {
    /**
     * The result is always Unit. For kind 23, arg must be a RoomMetaResponse, and any other type
     * throws ClassCastException at the cast below.
     */
    fun invoke(arg: Any?): Any? {
        return when (kind) {
            23 -> {
                val response = arg as RoomMetaResponse
                // When the response carries null data, everything below is skipped, including the
                // pending survey navigation at the end.
                response.data?.let { data ->
                    if ((activity.viewModel as DetailChannelViewModel).isKosProperty.value == true) {
                        GlobalScope.launch(
                            context = Dispatchers.Main,
                            block = TrackChatRoomOpenedAction(activity, data, null)
                        )
                        activity.apply {
                            if (DormeLorSession.isLoggedInUser) {
                                // hasSurvey comes from the room meta stored in the view model, not
                                // from this response's data. It is false when that value or its
                                // data is null, and true only when canSurvey is exactly true.
                                val hasSurvey = (viewModel as DetailChannelViewModel).roomMetaResponse.value?.let { roomMeta ->
                                    roomMeta.data?.canSurvey == true
                                } ?: false
                                val priceEntity: PriceFormatEntity? = data.priceTitleFormats?.currentPriceEntity
                                // The kost-survey scheme is compared case-insensitively and is
                                // consumed once. It is cleared before the survey opens, so a later
                                // room-meta update for the same screen does not open the survey
                                // again.
                                if (viewModel.directScheme.equals("kost-survey", true)) {
                                    viewModel.directScheme = ""
                                    clickToKostSurvey(hasSurvey)
                                }

                                // Both labels are shared with the product link binder
                                val rentType = Ref.ObjectRef<String>()
                                // Ref.ObjectRef holders let the binder below share the slots that
                                // the following branches fill. The rent type starts as the current
                                // price's no-space display text, or as an empty string when there
                                // is no current price.
                                rentType.element = priceEntity?.displayedRentTypeNoSpace.orEmpty()
                                val discountIcon = BasicIcon.FLASH
                                val discountColor = ColorPalette.ROSE_MADDER
                                val discountLabel = Ref.ObjectRef<CharSequence?>()
                                val otherDiscount: PriceFormatEntity? = data.priceTitleFormats?.otherDiscount
                                // A discount on the current price takes priority and also replaces
                                // the rent-type label. Otherwise only the discount label comes
                                // from the other discount. With neither, the label stays null and
                                // the rent type keeps its default.
                                if (priceEntity != null && priceEntity.isAvailableDiscount()) {
                                    rentType.element = getFlashSaleRentTypeLabel(activity, priceEntity)
                                    discountLabel.element = getFlashSaleDiscountLabel(activity, priceEntity, DiscountStyle.C)
                                } else if (otherDiscount != null) {
                                    discountLabel.element = getOtherFlashSaleDiscountLabel(activity, otherDiscount, DiscountStyle.C)
                                }

                                val tenantSurvey = data.tenantSurvey
                                // The survey state picks the secondary button. With no survey, the
                                // button offers the kos survey, using AcceptSurveyKosAction 5. A
                                // completed survey without submitted attendance offers a rating. A
                                // completed survey with attendance, or a survey not yet completed,
                                // clears the text and uses SecondaryButtonAction 14 or 15
                                // respectively.
                                if (tenantSurvey != null) {
                                    if (tenantSurvey.isCompletedSurvey()) {
                                        if (!tenantSurvey.hasSubmittedAttendance) {
                                            secondaryText = getString(com.weldelin.dabang.lib.core.ui.R.string.give_rating)
                                            pendingAction = AcceptSurveyListener(0, tenantSurvey, activity)
                                        } else {
                                            secondaryText = null
                                            pendingAction = SecondaryButtonAction(14)
                                        }
                                    } else {
                                        secondaryText = null
                                        pendingAction = SecondaryButtonAction(15)
                                    }
                                } else {
                                    secondaryText = getString(com.weldelin.dabang.lib.core.ui.R.string.survey_kos)
                                    pendingAction = AcceptSurveyKosAction(activity, 5)
                                }
                                // Logs the text chosen above, which may be null when a survey
                                // exists but offers no secondary button.
                                logIfDebug("SecondaryText $secondaryText")

                                // The binder receives the two Ref holders themselves rather than
                                // their current values, together with the price entity, the icon
                                // and colour constants, hasSurvey and the activity.
                                getBinding<ActivityDetailChannelBinding>().tenantProductLinkCV.bind(
                                    TenantProductLinkBinder(
                                        data,
                                        discountIcon,
                                        discountColor,
                                        discountLabel,
                                        priceEntity,
                                        rentType,
                                        activity,
                                        hasSurvey
                                    )
                                )
                                updateSurveyLinks(3, null)

                                // The survey date is read even when no tenant survey exists, so it
                                // can be null when it is passed to the confirmation binder below.
                                val surveyDate = data.tenantSurvey?.surveyDate
                                val confirmationTime = data.tenantSurvey?.maxAppointmentConfirmationTime
                                // The confirmation card is shown and bound only when a maximum
                                // appointment confirmation time exists. Without one, the card is
                                // hidden, so a card from an earlier update does not linger.
                                if (confirmationTime == null) {
                                    getBinding<ActivityDetailChannelBinding>().tenantSurveyConfirmationCV.gone()
                                } else {
                                    getBinding<ActivityDetailChannelBinding>().tenantSurveyConfirmationCV.apply {
                                        visible()
                                        bind(SurveyConfirmationBinder(surveyDate, confirmationTime, activity, 0))
                                    }
                                }
                            } else {
                                // When the booking shortcut is showing, the owner product link is
                                // not rebound and the survey links are left unchanged. A null
                                // shortcut flag counts as not showing.
                                if ((viewModel as DetailChannelViewModel).isShowBookingShortcut.value != true) {
                                    getBinding<ActivityDetailChannelBinding>().ownerProductLinkCV.bind(
                                        OwnerProductLinkBinder(data, activity)
                                    )
                                    logIfDebug("Observe roomMeta ... ${data.tenantSurvey}")
                                    updateSurveyLinks(1, data.tenantSurvey)
                                }
                            }
                            // The GoldPlus membership request runs only for a logged-in owner in
                            // the chat-limit experiment whose membership is known and not GP2. If
                            // gpMembership is null, the safe call yields null, the comparison with
                            // false fails, and no request is made.
                            if (DormeLorSession.isLoggedInOwner &&
                                viewModel.ownerChatStatus?.isExperimentChatLimit() == true &&
                                viewModel.gpMembership?.isRegisteredGP2() == false
                            ) {
                                (chatViewModel as ChatViewModel).getGoldPlusMembershipStatus()
                            }
                            // The view model decides whether this update may move the list.
                            // Without that check, every room-meta refresh would jump the chat to
                            // its last message.
                            if (viewModel.isAllowToScrollToBottom()) {
                                scrollToBottom()
                            }
                        }
                    } else {
                        // Non-kos rooms load their details only when an apartment ad id is
                        // present. A null or blank id skips the load, and no tracking runs on this
                        // path.
                        if (!(activity.viewModel as DetailChannelViewModel).idApartmentAds.value.isNullOrBlank()) {
                            activity.lifecycleScope.launch(
                                context = Dispatchers.Main,
                                block = RoomDetailLoader(activity, data, null)
                            )
                        }
                    }
                    // This runs for kos and non-kos rooms alike, once room data exists. A surveyId
                    // of 0 opens neither screen, and any other actionSurvey value does nothing.
                    if (activity.viewModel.actionSurvey == "detail_survey" &&
                        activity.viewModel.surveyId != 0
                    ) {
                        // The survey detail screen is opened with an entity that carries only the
                        // survey id.
                        activity.openDetailSurvey(
                            tenantSurvey = TenantSurveyEntity(
                                surveyId = activity.viewModel.surveyId
                            )
                        )
                    } else if (activity.viewModel.actionSurvey == "rating_survey" &&
                        activity.viewModel.surveyId != 0
                    ) {
                        // The rating screen gets the survey id and the source label notification.
                        activity.openRatingSurvey(activity.viewModel.surveyId, "notification")
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
