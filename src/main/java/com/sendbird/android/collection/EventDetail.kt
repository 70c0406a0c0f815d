/*
 * Names, as one closed set of cases, what caused a channel change, and carries payload such as
 * users, a message or metadata where a case needs it. Because the class is sealed, a `when` over
 * it can be exhaustive without an else branch.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

sealed class EventDetail {
    /* Channel */
    object None: EventDetail()
    /**
     * Object cases are payload-free singletons, so `is` or equality both match them.
     */
    object ChannelChangelogs: EventDetail()
    object ChannelRefresh: EventDetail()
    object OnChannelChanged: EventDetail()
    object OnChannelMemberCountChanged : EventDetail()
    object OnChannelFrozen: EventDetail()
    object OnChannelUnfrozen: EventDetail()
    object OnChannelHidden: EventDetail()
    object OnChannelDeleted: EventDetail()
    object OnOperatorUpdated: EventDetail()
    object OnTypingStatusUpdated: EventDetail()
    object OnDeliveryStatusUpdated: EventDetail()
    object OnPinnedMessageUpdated: EventDetail()
    object OnReadStatusUpdated: EventDetail()
    /**
     * Data-class cases compare by field values, so two instances holding equal lists are equal.
     */
    data class OnUserMarkedRead(val userIds: List<String>): EventDetail()
    data class OnUserMarkedUnread(val userIds: List<String>): EventDetail()
    data class OnMentionReceived(val message: BaseMessage): EventDetail()
    data class OnUserMuted(val restrictedUser: RestrictedUser): EventDetail()
    data class OnUserUnmuted(val user: User): EventDetail()
    data class OnUserBanned(val restrictedUser: RestrictedUser): EventDetail()
    data class OnUserUnbanned(val user: User): EventDetail()
    /**
     * Created and updated cases carry key-value maps, while the matching deleted cases carry only
     * the removed keys.
     */
    data class OnMetaDataCreated(val metaDataMap: Map<String, String>): EventDetail()
    data class OnMetaDataUpdated(val metaDataMap: Map<String, String>): EventDetail()
    data class OnMetaDataDeleted(val keys: List<String>): EventDetail()
    data class OnMetaCountersCreated(val metaCounterMap: Map<String, Int>): EventDetail()
    data class OnMetaCountersUpdated(val metaCounterMap: Map<String, Int>): EventDetail()
    data class OnMetaCountersDeleted(val keys: List<String>): EventDetail()

    /* Group Channel */
    data class OnUserReceivedInvitation(val inviter: User?, val invitees: List<User>): EventDetail()
    /**
     * The inviter is nullable here and in the received-invitation case, so handlers must accept a
     * missing inviter.
     */
    data class OnUserDeclinedInvitation(val inviter: User?, val invitee: User): EventDetail()
    data class OnUserJoined(val user: User): EventDetail()
    data class OnUserLeft(val user: User): EventDetail()

    /* OpenLine Channel */
    object OnCsatSubmitted: EventDetail()
    object OnConversationHandedOff: EventDetail()
}
