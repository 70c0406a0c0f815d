/*
 * Picks one of several handlers by caseIndex and runs it with the captured target and extra values
 * and the two call arguments, each cast to the type that handler expects. The contact-us chat flow
 * passes through it in steps. Case 5 takes a channel lookup result and, when no channel exists,
 * creates one whose result returns to case 7 through a new instance. Case 6 asks a channel for its
 * metadata, and the answer goes to case 8. The other cases handle filter dialogs, review options,
 * photo tips, room-count checks, poster taps and search suggestions. Every cast is unchecked, so a
 * caller that pairs an index with values of the wrong type gets a ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.helper.extensions.intoSchemeAction
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.models.createkos.PhotoTipsLastButtonModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.activities.GPReviewActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.views.ItemPrimeSuggestion
import com.weldelin.template.entities.PosterEntity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.message.UserMessage

// Two-argument callback that runs the handler picked by caseIndex with the captured target and extra values.
class DispatchingCallback(
    val caseIndex: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * The meaning of p1 and p2 depends entirely on caseIndex; most callers pass a result and an
     * error.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Every index not matched below falls to the else branch and is handled as a
        // settings-survey callback.
        when (caseIndex) {
            2 -> {
                // Case 2 passes the captured metadata map to ChannelManager for the channel in p1.
                // The error in p2 is cast but never checked, and the captured function receives
                // whatever ChannelManager reports back.
                val metadata = target as HashMap<String, String>
                val function = extra as (Any?) -> Any?
                val channel = p1 as GroupChannel?
                p2 as SendbirdException?
                ChannelManager.processMetaData(
                    channel,
                    metadata,
                    resultCallback = { function(it) }
                )
            }
            // Case 5 handles a lookup of existing group channels: it reuses the first channel
            // found, and otherwise builds a new one for the current user, the room owner and the
            // admin.
            5 -> {
                val activity = target as ContactUsActivity
                val key = extra as String
                val list = p1 as List<GroupChannel>?
                val exception = p2 as SendbirdException?
                if (exception == null) {
                    // A null list and an empty list both lead to creating a new channel.
                    if (list != null && !list.isEmpty()) {
                        activity.onGroupChannelReady(list[0])
                    } else {
                        activity.showLoading("Memulai chat...")

                        val userIds = arrayListOf<String>()
                        // A logged-in owner without premium chats under the owner id; everyone
                        // else, premium owners included, uses the user id.
                        val currentUserId =
                            if (activity.dabangApp.isLoggedInOwner && !activity.dabangApp.isOwnerPremium) {
                                activity.dabangApp.sessionManager.ownerId
                            } else {
                                activity.dabangApp.sessionManager.userId
                            }
                        userIds.add("$currentUserId")

                        activity.logIfDebug("Create group ... ${activity.roomOwnerId} ... ${activity.isPremiumRoom}")

                        // The room owner joins only when their id is non-empty, parses to a
                        // nonzero number, and the room is premium or a market listing. For
                        // example, id "12" on a premium room adds a member, while "0" leaves just
                        // the user and the admin.
                        if (!TextUtils.isEmpty(activity.roomOwnerId) && activity.roomOwnerId != "" && activity.roomOwnerId.orEmpty().toInt() != 0 && (activity.isPremiumRoom || activity.isMarket)) {
                            userIds.add(activity.roomOwnerId!!)
                        }

                        userIds.add("${activity.adminId}")
                        // Market chats are tagged with market_id. Other rooms get room, plus
                        // apartment_id only when that id is nonzero. The display fields are always
                        // written, with empty strings where the room entity is missing.
                        val metaData = HashMap<String, String?>().apply {
                            if (activity.isMarket) {
                                put("market_id", activity.roomId.toString())
                            } else {
                                if (activity.apartmentId != 0) {
                                    put("apartment_id", activity.apartmentId.toString())
                                }
                                put("room", activity.roomId.toString())
                            }
                            put("image_url", activity.coverPhoto)
                            put("room_name", activity.roomsEntity?.roomName.orEmpty())
                            put(
                                "price_title",
                                activity.roomsEntity?.priceTitleFormats?.getCurrentPriceEntity()?.salePriceTitle.orEmpty()
                            )
                        }
                        val param = ChannelManager.getGroupChannelParams(
                            key,
                            activity.coverPhoto,
                            false,
                            userIds,
                            ChannelMessageDataModel(activity.roomId)
                        )
                        // The result returns to case 7 of a new instance, which carries the
                        // metadata built above so it can be applied once the channel exists.
                        ChannelManager.createChannel(
                            param,
                            DispatchingCallback(7, activity, metaData)
                        )
                    }
                } else {
                    // On a lookup error the loading dialog closes and the exception message is
                    // shown, or the string resource when the message is null.
                    activity.dismissLoadingDialog()
                    activity.showToast(
                        exception.message ?: activity.getString(
                            R.string.message_failed_open_marketplace_group_chat
                        )
                    )
                }
            }
            // Case 6 runs after a user message is sent to the group. On success it checks the
            // channel's metadata, records tracking events and opens the chat screen.
            6 -> {
                val group = target as GroupChannel
                val activity = extra as ContactUsActivity
                val userMessage = p1 as UserMessage
                val exception = p2 as SendbirdException?
                if (exception == null) {
                    // The metadata answer goes to case 8 along with the sent message, so
                    // per-message meta keys can be added when the channel has none.
                    group.getAllMetaData(
                        MetaDataHandler { metaData, e ->
                            DispatchingCallback(8, activity, userMessage)(metaData, e)
                        }
                    )
                    activity.trackingSendMessage(true)
                    activity.firebaseTracker
                        .sendNewEventToFirebase(
                            "Contact_us_chat",
                            "start_chat",
                            "onSuccess"
                        )
                    ChannelManager.openChannel(
                        activity,
                        false,
                        null,
                        group,
                        activity.redirectionSource,
                        activity.questionType,
                        null,
                        null,
                        null,
                        true
                    )
                    // questionType is cleared after it has been passed to openChannel, so a later
                    // chat does not reuse it.
                    activity.questionType = ""
                    activity.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                } else {
                    activity.trackingSendMessage(false)
                    activity.showToast("Gagal memulai chat, coba lagi nanti")
                    activity.firebaseTracker
                        .sendNewEventToFirebase(
                            "Failure_Contact_us_chat",
                            "start_chat",
                            "onFailure"
                        )
                }
                // This runs on both success and failure, so the loading dialog never stays open.
                activity.dismissLoadingDialog()
            }
            // Case 7 receives the createChannel result from case 5. The dialog is dismissed first,
            // and the handler goes on only when the error is null and the channel is not.
            7 -> {
                val activity = target as ContactUsActivity
                val meta = extra as HashMap<String, String>
                val groupChannel = p1 as GroupChannel?
                val exception = p2 as SendbirdException?
                activity.dismissLoadingDialog()
                if (exception == null && groupChannel != null) {
                    // Metadata is applied before onGroupChannelReady, so the channel already holds
                    // the room details when the activity uses it.
                    ChannelManager.processMetaData(groupChannel, meta)
                    activity.onGroupChannelReady(groupChannel)
                } else {
                    activity.showToast(activity.getString(R.string.message_failed_open_group_chat))
                }
            }
            // Case 8 receives the channel metadata from case 6. Only an error-free, empty map
            // counts as a new channel that needs setup; a channel that already has metadata is
            // left as it is.
            8 -> {
                val activity = target as ContactUsActivity
                val userMessage = extra as UserMessage
                val map = p1 as Map<Any?, Any?>?
                val exception = p2 as SendbirdException?
                if (exception == null && map != null && map.isEmpty()) {
                    // The four room keys are created on the message first, then the values from
                    // metaContactRoom are added. The empty lambdas ignore both results.
                    activity.groupChannel?.createMessageMetaArrayKeys(
                        userMessage,
                        arrayListOf(
                            "room",
                            "image_url",
                            "room_name",
                            "price_title"
                        ),
                        { _, _ -> }
                    )
                    activity.groupChannel?.addMessageMetaArrayValues(
                        userMessage,
                        activity.metaContactRoom,
                        { _, _ -> }
                    )

                    // Flags the channel with deep_link once the message meta has been set up.
                    val addDeeplinkMeta = hashMapOf("deep_link" to "true")
                    ChannelManager.processMetaData(activity.groupChannel, addDeeplinkMeta)
                }
            }
            // Case 10 passes on a radio-button choice. p2 becomes the model's first argument and
            // p1 its second, with nulls turned into empty strings, and then the bottom sheet
            // closes.
            10 -> {
                val callback = target as (FilterModel) -> Unit
                val filterRadioButtonDialog = extra as FilterRadioButtonDialog
                p1 as String?
                p2 as String?
                callback.invoke(FilterModel(p2.orEmpty(), p1.orEmpty()))

                filterRadioButtonDialog.bottomSheetDialog?.dismiss()
            }
            // Case 11 handles a review option toggle. p1 is the option index and p2 its checked
            // state, and the refreshed list replaces the view model's options.
            11 -> {
                val activity = target as GPReviewActivity
                val updatedList = extra as ArrayList<Any?>
                p1 as Int?
                val isChecked = p2 as Boolean?

                activity.viewModel.listOptions.value = activity.refreshListChecked(p1, isChecked)

                // Only the last option controls the free-text field. With four options, index 3
                // shows or hides it, while indexes 0 to 2 only refresh the list.
                if (p1 != null && p1 == updatedList.lastIndex) {
                    activity.viewModel.lastIsChecked.value = isChecked
                    activity.binding.otherReviewTextInputLayout.visibility = if (isChecked == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // The counter copies the visibility set just above, so the field and its
                    // counter appear and disappear together.
                    activity.binding.textCounterTextView.visibility = if (activity.binding.otherReviewTextInputLayout.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Unchecking the last option calls refreshReasonField; a null isChecked does
                    // not.
                    if (isChecked == false) {
                        activity.refreshReasonField()
                    }
                }
                // The next button is rebound after every toggle, using validateChecked.
                activity.bindNextButton(activity.validateChecked())
            }
            // Case 12 handles the last photo-tips button. The pager and page arguments go unused.
            // It sends a tracking event, closes the onboarding modal and opens the tip link in
            // WebViewActivity, with an empty URL when none is set.
            12 -> {
                val activity = target as InputPhotoKostActivity
                val photoTipsLastButton = extra as PhotoTipsLastButtonModel
                p1 as ViewPager?
                p2 as Int

                OwnerCreateKostTracker.trackPhotoMoreTipsClicked(
                    context = activity,
                    kostId = activity.viewModel.roomId,
                    propertyId = activity.viewModel.propertyId,
                    isPhotoKost = true,
                    isEdit = activity.viewModel.isFromEdit,
                )

                activity.onboardingModal?.dismiss()

                activity.startActivity(
                    WebViewActivity.newIntent(
                        context = activity,
                        url = photoTipsLastButton.urlLink.orEmpty(),
                        isOpenKostJogja = true,
                        isPageFinished = true,
                    )
                )
            }
            // Case 14 checks the available-room count against the total-room input and reports the
            // result through p2: an error message string, or null when the count is valid.
            14 -> {
                val activity = target as InputRoomAllotmentActivity
                val mBinding = extra as ActivityInputRoomAllotmentBinding
                val totalAvailableRoom = p1 as String
                val on = p2 as (Any?) -> Unit

                if (totalAvailableRoom.isBlank()) {
                    on(activity.getString(R.string.msg_total_room_cannot_be_empty))
                } else {
                    // Non-numeric text counts as 0. For example, available "5" against total "3"
                    // is rejected, "abc" is never rejected, and a blank total makes any positive
                    // count fail.
                    if ((totalAvailableRoom.toIntOrNull() ?: 0) > (mBinding.inputTotalRoomView.getInputText().toIntOrNull() ?: 0)) {
                        on(activity.getString(R.string.msg_error_available_morethan_total_room))
                    } else {
                        on(null)
                    }
                }
            }
            // Case 20 handles a poster tap. The optional position callback runs first, then the
            // poster's scheme string decides where to go.
            20 -> {
                val checkPosterPosition = target as (() -> Unit)?
                val newsPage = extra as Context
                val question = p1 as PosterEntity?
                p2 as Int

                checkPosterPosition?.invoke()

                val page = question?.scheme?.let { Uri.parse(it) }
                // A URI whose scheme UtilsHelper accepts goes to intoSchemeAction; otherwise
                // openBrowser receives the raw scheme string.
                if (UtilsHelper.isStartWithValidScheme(page?.scheme)) {
                    newsPage.intoSchemeAction(page!!)
                } else {
                    newsPage.openBrowser(question?.scheme)
                }
            }
            // Case 25 handles a prime suggestion tap. p1 is the position, sent as the tracking
            // order, and the keyword comes from the captured state. The room then opens under the
            // recommendation section title.
            25 -> {
                val activity = target as SearchPointActivity
                val state = extra as ItemPrimeSuggestion.State
                val index = p1 as Int
                val room = p2 as SuggestionLocationEntity.RoomEntity

                PropertyTracker.trackPrimeSuggestionClicked(
                    context = activity,
                    order = index,
                    keyword = state.seekTitleLocation,
                    data = room
                )

                activity.openRoomSuggestion(
                    room = room,
                    section = activity.getString(R.string.title_recommendation_property_search_point)
                )
            }
            else -> {
                // The default case closes the onboarding modal and then calls the optional
                // position callback; the pager and page arguments go unused.
                val activity = target as SettingSurveyActivity
                val checkPosterPosition = extra as (() -> Unit)?
                p1 as ViewPager?
                p2 as Int

                activity.onboardingModal?.dismiss()

                checkPosterPosition?.invoke()
            }
        }
    }
}
