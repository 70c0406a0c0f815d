/*
 * Fills one chat list row state from a group channel and values worked out beforehand, with many
 * fields depending on whether the session belongs to an owner. Owner rows also get a booking or
 * survey status and label, where group fields take precedence over values read from the channel.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.feature.chat.models.CaptionChatImageModel
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.GroupChannel
import kotlin.jvm.internal.Ref

class ChatListItemBinder(
    private val channel: GroupChannel?,
    private val badgeText: Ref.ObjectRef<String?>,
    private val fragment: GroupListChannelFragment,
    private val subtitle: String?,
    private val messageType: String?,
    private val captionJson: String?,
    private val showMessageStatus: Boolean,
    private val read: Boolean,
    private val timeString: String?,
    private val group: ChatGroupModel,
    private val unreadCount: Long?
) : Function1<ChatListCV.State, Unit> {
    override operator fun invoke(item: ChatListCV.State) {
        // Owners see the receiver's plain profile image, or an empty string if no receiver is
        // found; others see the channel cover; a null channel gives null.
        item.avatarUrl = if (DormeLorSession.isLoggedInOwner) {
            channel?.let { ch -> com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper(fragment.requireContext()).getReceiverUserData(ch)?.plainProfileImageUrl ?: "" } }
        else channel?.coverUrl
        item.id = channel?.url
        // badgeText is a shared reference, so its element is read when invoke runs, not when the
        // binder is built.
        item.badgeText = badgeText.element
        // Owners get the tenant name, chosen using their owner id, as title and the kos name as
        // center title; others get the kos name as title and no center title.
        item.title = channel?.let { ch ->
            if (DormeLorSession.isLoggedInOwner)
                StringHelper.getOnlyTenantName(ch, DormeLorSession.ownerId)
            else
                StringHelper.getKosName(ch)
        }
        item.centerTitle = channel?.let { ch ->
            if (DormeLorSession.isLoggedInOwner)
                StringHelper.getKosName(ch)
            else null
        }
        item.subtitle = subtitle
        val lastMessage = channel?.lastMessage
        // Fallback label whenever fragment.context is null or no specific type matches.
        val fileStatusText = fragment.requireContext().getString(com.weldelin.dabang.feature.chat.R.string.msg_file)
        // equals on a nullable receiver returns false for a null messageType, so that case falls
        // to the generic file label.
        item.imageFileName = when {
            messageType.equals("image_sharing") -> {
                val chatMessageModel = ChatMessageModel.fromSendBirdMessage(lastMessage)
                when {
                    // Image previews prefer the caption JSON, then the last message's own caption,
                    // then the image label; an empty caption inside the JSON yields the image
                    // label rather than falling through.
                    captionJson?.isNotEmpty() == true -> {
                        captionJson.let { capt ->
                            GSONManager.fromJson(capt, CaptionChatImageModel::class.java)
                                .let { media ->
                                    if (media.caption.isNullOrEmpty()) {
                                        fragment.context?.getString(com.weldelin.dabang.feature.chat.R.string.msg_file_image)
                                            ?: fileStatusText
                                    } else {
                                        media.caption ?: fileStatusText
                                    }
                                }
                        }
                    }
                    chatMessageModel.data?.caption?.isNotEmpty() == true -> {
                        chatMessageModel.data?.caption ?: fileStatusText
                    }
                    else -> {
                        fragment.context?.getString(com.weldelin.dabang.feature.chat.R.string.msg_file_image)
                            ?: fileStatusText
                    }
                }
            }
            messageType.equals("document_sharing") -> fragment.context?.getString(com.weldelin.dabang.feature.chat.R.string.msg_file_document) ?: fileStatusText
            else -> fileStatusText
        }
        // Typing takes precedence, so an image channel with someone typing shows TYPING.
        item.chatType = when {
            channel != null && channel.isTyping -> ChatListCV.ChatType.TYPING
            messageType.equals("image_sharing") -> ChatListCV.ChatType.IMAGE_FILE
            messageType.equals("document_sharing") -> ChatListCV.ChatType.DOC_FILE
            else -> ChatListCV.ChatType.DEFAULT
        }
        item.showMessageStatus = showMessageStatus
        item.isRead = read
        // Null when there is no channel or no last message.
        item.expiredText = channel?.let { ch ->  lastMessage?.let {
            StringHelper.validateExpiredGroupChat(it)  }
        }

        item.timeString = timeString
        // Booking fields are set only for owners; other rows keep whatever the state already
        // holds.
        if (DormeLorSession.isLoggedInOwner) {
            // Missing dates become 0, so a known today with no survey date counts as past and
            // gives a completed survey; if both are 0 it does not.
            val todayInMilis = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
            val surveyDateInMilis = group.surveyDate?.let { DateHelper.convertStringToDateWIB(it) }?.time ?: 0L
            val channelStatus = StringHelper.getBookingStatusType(channel)
            // An explicit group booking type wins; otherwise the channel status decides, with
            // OTHER resolved from survey data and FINISH shown as null.
            item.chatBookingStatus = if (group.bookingStatusType != null) StringHelper
                .getBookingStatusEnum(group.bookingStatusType.orEmpty())
            else when (channelStatus) {
                // Example: type "accepted" with a survey date still ahead gives ACCEPTED_SURVEY,
                // another non-empty type gives SUBMITTED_SURVEY, and a past date gives
                // COMPLETED_SURVEY.
                ChatBookingStatus.OTHER ->
                    if (group.surveyStatusType.isNullOrEmpty()) null
                    else if (todayInMilis > surveyDateInMilis) ChatBookingStatus.COMPLETED_SURVEY
                    else if (group.surveyStatusType == "accepted") ChatBookingStatus.ACCEPTED_SURVEY
                    else ChatBookingStatus.SUBMITTED_SURVEY
                ChatBookingStatus.FINISH -> null
                else -> channelStatus
            }
            val tempStatus = StringHelper.getBookingStatusTypeLabel(channel)
            // Label precedence matches: group text, then the channel label unless it equals
            // FINISH's type, then survey text, replaced by the fixed completed label once the
            // survey date has passed.
            item.chatBookingStatusTypeLabel = if (group.bookingStatusText != null) {
                group.bookingStatusText.orEmpty()
            } else if (tempStatus != null) {
                if (tempStatus != ChatBookingStatus.FINISH.type) tempStatus else null
            } else {
                if (group.surveyStatusText.isNullOrEmpty()) {
                    null
                }
                else if (todayInMilis > surveyDateInMilis) "Survei Selesai" else group.surveyStatusText.orEmpty()
            }
        }
            // A null unread count shows as 0.
            item.unreadMessage = unreadCount ?: 0L
        item.onItemClickListener = GroupListChannelCallbacks(item, fragment)
    }
}
