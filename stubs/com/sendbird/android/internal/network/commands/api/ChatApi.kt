// Stand-in for the Sendbird SDK's internal ChatApi: the REST paths of the chat calls, with %s for their ids; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api

/** Each path is spelled from its constant's name; the ids in it are %s. */
internal enum class ChatApi(private val path: String) {
    AI_AGENT_CHANNEL_CONTEXT_OBJECT("/ai_agent/%s/channels/%s/context"),
    AI_AGENT_MARK_CONVERSATION_AS_HANDOFF("/ai_agent/group_channels/%s/mark_as_handoff"),
    AI_AGENT_MESSAGE_TEMPLATES("/ai_agent/message_templates"),
    AI_AGENT_MESSENGER_SETTINGS("/ai_agent/%s/messenger_settings"),
    AI_AGENT_MY_CONVERSATIONS("/ai_agent/my_conversations"),
    AI_AGENT_SUBMIT_CSAT("/ai_agent/group_channels/%s/submit_csat"),
    APPLICATIONS_SETTINGS("/applications/settings"),
    FORMS_FORMID_SUBMIT("/forms/%s/submit"),
    GROUPCHANNELS_CHANNELURL("/group_channels/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS("/group_channels/%s/messages/%s/feedbacks"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID("/group_channels/%s/messages/%s/feedbacks/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN("/group_channels/%s/messages/%s/pin"),
    GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES("/group_channels/%s/pinned_messages"),
    MESSAGETEMPLATES("/message_templates"),
    MESSAGETEMPLATES_TEMPLATEID("/message_templates/%s"),
    NOTIFICATIONS_SETTINGS("/notifications/settings"),
    NOTIFICATIONS_TEMPLATES("/notifications/templates"),
    NOTIFICATIONS_TEMPLATES_TEMPLATEID("/notifications/templates/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN("/open_channels/%s/messages/%s/pin"),
    OPENCHANNELS_CHANNELURL_PINNED_MESSAGES("/open_channels/%s/pinned_messages"),
    REPORT_CATEGORY("/report_category"),
    USERS_USERID_MYGROUPCHANNELS("/users/%s/my_group_channels"),
    USERS_USERID_MEMBERS_CHANGELOGS("/users/%s/members/changelogs"),
    USERS_USERID_MYGROUPCHANNELS_CHANGELOGS("/users/%s/my_group_channels/changelogs"),
    ;

    /** The path under the public API, or under the SDK's own API when [isInternal]. */
    fun url(isInternal: Boolean): String = (if (isInternal) "/v3/sdk" else "/v3") + path

    fun publicUrl(): String = url(false)
}
