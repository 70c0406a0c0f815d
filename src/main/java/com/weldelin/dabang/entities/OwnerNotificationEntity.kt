/*
 * Holds one owner notification as a parcelable value: optional chat and survey payloads, a type
 * string, display fields, a user id and a mutable read flag. Callers compare type against the
 * companion's string constants, getTargetPage chooses where the notification points, and
 * isNeedToDetailType sorts types into two groups.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerNotificationEntity(
    val chatData: OwnerDataChat?,
    val surveyData: OwnerDataSurvey?,
    val type: String?,
    val photo: String?,
    val url: String?,
    val scheme: String?,
    val title: String?,
    val userName: String?,
    val roomName: String?,
    val datetime: String?,
    val userId: Int,
    var isRead: Boolean
) : BaseEntity(), Parcelable {
    companion object {
        const val KEY_SCHEME_PROPERTY_OWNER = "exampleapp://owner_ads"
        val KEY_NOTIFICATION_TYPE_REVIEW = "review"
        val KEY_NOTIFICATION_TYPE_SURVEY = "survey"
        val KEY_NOTIFICATION_TYPE_CHAT = "chat"
        val KEY_NOTIFICATION_TYPE_EVENT = "event_owner"
        val KEY_NOTIFICATION_TYPE_SCHEME = "scheme_owner"
        val KEY_OLD_NOTIFICATION_TYPE_ROOM_REJECT = "room_reject"
        val KEY_NOTIFICATION_PREMIUM_REQUEST = "premium_request"
        val KEY_NOTIFICATION_PREMIUM_VERIFY = "premium_verify"
        val KEY_NOTIFICATION_BALANCE_VERIFY = "balance_verify"
    }

    /**
     * A null or blank scheme falls back to url, which may itself be null; for example scheme " "
     * with url "x" returns "x".
     */
    fun getTargetPage(): String? = if (scheme.isNullOrBlank()) {
        url
    } else {
        scheme
    }

    /**
     * Exact, case-sensitive matches on five types give true; scheme_owner, the premium and balance
     * types, and a null type give false.
     */
    fun isNeedToDetailType(): Boolean {
        return type == KEY_NOTIFICATION_TYPE_REVIEW ||
                type == KEY_NOTIFICATION_TYPE_SURVEY ||
                type == KEY_NOTIFICATION_TYPE_CHAT ||
                type == KEY_NOTIFICATION_TYPE_EVENT ||
                type == KEY_OLD_NOTIFICATION_TYPE_ROOM_REJECT
    }

    /**
     * Every field has a default, so a chat payload can be built with any of its values absent.
     */
    @Parcelize
    data class OwnerDataChat(
        val adminId: Int = 0,
        val chatId: Int = 0,
        val groupId: Int = 0,
        val groupChannelUrl: String = ""
    ) : Parcelable

    @Parcelize
    data class OwnerDataSurvey(val chatGroupId: Int = 0) : Parcelable
}
