/*
 * Collects string constants used as HTTP header names and as lowercase keys and values elsewhere
 * in the program; the object holds no state and no logic, only compile-time consts that inline at
 * each use. Values are case-sensitive text, so constants that differ only in case are separate
 * strings. Two constants share the text "default", so a value alone does not point back to a
 * single constant.
 */
package com.sendbird.android.auth.constant

internal object StringSet {
    /**
     * Capitalized form; android two lines down is the all-lowercase variant with a different
     * value.
     */
    const val SendBird = "SendBird"
    const val Android = "Android"
    const val android = "android"
    /**
     * Same text as default_ in the key section, so either constant yields "default" at the call
     * site.
     */
    const val DEFAULT = "default"

    // HTTP client
    const val UserAgent = "User-Agent"
    /**
     * SB-User-Agent and SB-SDK-User-Agent are separate header names, distinct from the standard
     * User-Agent above and from each other.
     */
    const val SBUserAgent = "SB-User-Agent"
    const val SB_SDK_User_Agent = "SB-SDK-User-Agent"
    const val AppId = "App-Id"
    const val Accept = "Accept"
    /**
     * Hyphenated header names; the lowercase token and session_key entries further down are
     * different strings and do not match these.
     */
    const val AccessToken = "Access-Token"
    const val SessionKey = "Session-Key"
    const val Connection = "Connection"
    const val RequestSentTimestamp = "Request-Sent-Timestamp"

    // WebSocket
    const val SENDBIRD_WS_TOKEN = "SENDBIRD-WS-TOKEN"
    /**
     * Both WebSocket names are uppercase with hyphens, following the header style rather than the
     * snake_case keys below.
     */
    const val SENDBIRD_WS_AUTH = "SENDBIRD-WS-AUTH"

    /**
     * From here every value equals its constant name, except default_ and long_, whose trailing
     * underscore is not in the text; this string is unrelated to Service.all, which is a list of
     * enum entries.
     */
    const val all = "all"
    const val default_ = "default"
    const val apns = "apns"
    const val apns_voip = "apns_voip"
    const val huawei = "huawei"
    const val huawei_device_token = "huawei_device_token"
    const val gcm = "gcm"
    const val gcm_reg_token = "gcm_reg_token"
    const val file_upload_size_limit = "file_upload_size_limit"
    const val max_unread_cnt_on_super_group = "max_unread_cnt_on_super_group"

    const val friend_discoveries = "friend_discoveries"
    const val friend_name = "friend_name"
    const val key = "key"

    const val metadata = "metadata"
    const val app_id = "app_id"
    const val application_attributes = "application_attributes"
    const val type = "type"
    const val code = "code"
    const val message = "message"
    const val success = "success"
    const val error = "error"
    const val data = "data"
    const val token = "token"
    const val next = "next"
    const val expires_in = "expires_in"
    const val version = "version"
    const val user_id = "user_id"
    const val guest_id = "guest_id"
    const val nickname = "nickname"
    const val profile_url = "profile_url"
    const val is_active = "is_active"
    const val deleted = "deleted"
    const val updated = "updated"
    const val is_online = "is_online"
    const val last_seen_at = "last_seen_at"
    const val channel_url = "channel_url"
    const val unread_cnt = "unread_cnt"
    const val users = "users"
    const val ts = "ts"
    const val message_template = "message_template"
    /**
     * Single-letter name whose value is the same letter; a and c further down follow the same
     * pattern.
     */
    const val u = "u"
    const val event = "event"
    const val req_id = "req_id"
    const val blockee = "blockee"
    const val blocker = "blocker"
    const val start_hour = "start_hour"
    const val end_hour = "end_hour"
    const val start_min = "start_min"
    const val end_min = "end_min"
    const val timezone = "timezone"
    const val do_not_disturb = "do_not_disturb"
    const val mul = "mul"

    /**
     * Starts a run of keys whose abbreviations, such as logi, are part of the exact text and must
     * be spelled as written.
     */
    const val stat_type = "stat_type"
    const val log_entries = "log_entries"
    const val request_delay_range = "request_delay_range"
    const val include_logi = "include_logi"
    const val include_poll_details = "include_poll_details"
    const val latency = "latency"
    const val logi_latency = "logi_latency"
    /**
     * Lowercase underscore spelling, distinct from the Session-Key header constant near the top.
     */
    const val session_key = "session_key"
    const val include_extra_data = "include_extra_data"
    const val preferred_languages = "preferred_languages"
    const val new_key = "new_key"
    const val image = "image"
    const val name = "name"
    const val a = "a"
    const val c = "c"
    const val error_code = "error_code"
    const val error_description = "error_description"
    const val log_publish_config = "log_publish_config"
    const val push_trigger_option = "push_trigger_option"
    const val push_sound = "push_sound"
    const val auth_sdk_info = "auth_sdk_info"
    const val services = "services"

    const val main_sdk_info = "main_sdk_info"
    /**
     * The texts chat_api, chat and feed equal the value fields of Service.ChatApi, Service.Chat
     * and Service.Feed, so Service.from() resolves each of them.
     */
    const val chat_api = "chat_api"
    const val expiring_session = "expiring_session"
    const val explicit_reconnect = "explicit_reconnect"
    const val extension_sdk_info = "extension_sdk_info"
    const val use_local_cache = "use_local_cache"
    const val premium_feature_list = "premium_feature_list"
    const val sts = "sts"
    const val auth_command_factory_id = "auth_command_factory_id"
    const val endpoint = "endpoint"
    const val host_url = "host_url"

    const val ekey = "ekey"
    const val friend_discovery_key = "friend_discovery_key"
    const val date = "date"

    const val core = "core"
    const val notifications = "notifications"
    const val login_ts = "login_ts"
    const val session_expired = "session_expired"
    const val uikit_config = "uikit_config"
    const val sb_uikit = "sb_uikit"
    const val custom_types = "custom_types"
    const val ai_agent = "ai_agent"
    const val system_push_enabled = "system_push_enabled"
    const val config_ts = "config_ts"
    const val snooze_enabled = "snooze_enabled"
    const val snooze_start_ts = "snooze_start_ts"
    const val snooze_end_ts = "snooze_end_ts"
    const val notification_event_deadline = "notification_event_deadline"

    const val request_id = "request_id"
    const val measured_on = "measured_on"
    const val unique_id = "unique_id"
    const val message_id = "message_id"
    const val connection_id = "connection_id"
    const val message_ts = "message_ts"
    const val os_version = "os_version"
    const val concurrent_call_limit = "concurrent_call_limit"
    const val device_token_last_deleted_at = "device_token_last_deleted_at"
    const val require_auth_for_profile_image = "require_auth_for_profile_image"
    const val starting_point = "starting_point"
    const val bc_duration = "bc_duration"
    const val collection_id = "collection_id"
    const val is_unique = "is_unique"
    const val action = "action"
    const val method = "method"
    const val reconnect = "reconnect"
    const val accum_trial = "accum_trial"

    const val topic = "topic"
    const val source = "source"

    /**
     * Five snake_case values grouped just above reason; like the rest, each is matched as exact
     * text.
     */
    const val explicit_disconnect = "explicit_disconnect"
    const val explicit_disconnect_websocket = "explicit_disconnect_websocket"
    const val network_closed = "network_closed"
    const val ping_pong_timedout = "ping_pong_timedout"
    const val socket_connection_failed = "socket_connection_failed"
    const val reason = "reason"

    const val has_more = "has_more"
    const val group_channel = "group_channel"

    const val device_id = "device_id"

    const val pong_timeout = "pong_timeout"
    const val ping_interval = "ping_interval"
    /**
     * Only this entry carries a unit suffix in its text; pong_timeout and ping_interval name no
     * unit.
     */
    const val request_dedup_interval_ms = "request_dedup_interval_ms"

    const val allow_sdk_log_ingestion = "allow_sdk_log_ingestion"
    const val min_interval = "min_interval"
    const val max_db_size = "max_db_size"
    /**
     * daily, realtime and none are bare words among keys that mostly contain underscores.
     */
    const val daily = "daily"
    const val realtime = "realtime"
    const val none = "none"
    const val max_stat_count_per_request = "max_stat_count_per_request"
    const val min_stat_count = "min_stat_count"
    const val interval = "interval"
    const val max_interval = "max_interval"
    const val back_off_delay = "back_off_delay"
    const val retry_cnt = "retry_cnt"
    const val message_init_policy = "message_init_policy"
    const val chat = "chat"
    const val feed = "feed"
    const val allow_friend_discovery = "allow_friend_discovery"
    const val tags = "tags"
    const val collection_interface = "collection_interface"
    const val back_sync = "back_sync"
    const val lower_threshold = "lower_threshold"
    /**
     * Value is "long" without the underscore, the same pattern as default_.
     */
    const val long_ = "long"

    const val device_manufacturer = "device_manufacturer"
    const val device_tokens = "device_tokens"
    const val emoji_hash = "emoji_hash"
    const val cat = "cat"
    const val device_os = "device_os"
    const val device_os_platform = "device_os_platform"
    const val always_push = "always_push"
    const val template_key = "template_key"

    /**
     * Last entry; as consts in an object, their order carries no meaning, so new ones can go
     * anywhere.
     */
    const val background = "background"
}
