package com.sendbird.android.params

/**
 * Holds the settings for a messenger session. Only aiAgentId is required, and every other field
 * defaults to null. language is the only var, so it can be set after construction, while the other
 * fields stay fixed once built.
 */
public data class MessengerSettingsParams(

    /**
     * Provides a unique identifier for the Agent,
     * depending on the AI provider.
     */
    val aiAgentId: String,

    /**
     * The authenticated user's ID to link to the existing conversation.
     */
    val userId: String? = null,

    /**
     * The language code,
     * either the value of `navigator.language` in the browser
     * or the full RFC 5646 language tag, such as `en-US`.
     */
    public var language: String? = null,

    /**
     * The country code,
     * either the value of profile country for third party messengers in their own system
     * or profile country of the authenticated user.
     */
    val country: String? = null,

    /**
     * The context on past or ongoing conversations:
     * - This value can take the form either
     *   of plain-text or of JSON represented with key and value pairs.
     * - key is unique and can only be one of the predefined keys.
     * - `value` represents details inside the chat history, and can be either one of the following forms:
     *   - URL
     *   - channel URL
     *   - user ID
     *   - product
     *   - product ID
     *
     * Example:
     * - Plain text -> “Where is my purchase?”
     * - JSON -> “{"order_id": "579381408"}”
     */
    val context: Map<String, String>? = null,

    /**
     * Indicates the URL of the previous channel the user was on.
     */
    val knownActiveChannelUrl: String? = null,
)
