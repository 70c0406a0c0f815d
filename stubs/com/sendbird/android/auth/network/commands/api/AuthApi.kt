// Stand-in for the Sendbird SDK's internal AuthApi: the REST paths of the user and auth calls, with %s for their ids; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.api

enum class AuthApi(private val path: String) {
    SDK_STATISTICS("/sdk/statistics"),
    USERS_USERID("/users/%s"),
    USERS_USERID_ALLOW_FRIEND_DISCOVERY("/users/%s/allow_friend_discovery"),
    USERS_USERID_AUTHENTICATION("/users/%s/authentication"),
    USERS_USERID_BLOCK("/users/%s/block"),
    USERS_USERID_BLOCK_TARGETID("/users/%s/block/%s"),
    USERS_USERID_CHANNELINVITATIONPREFERENCE("/users/%s/channel_invitation_preference"),
    USERS_USERID_FRIENDDISCOVERIES("/users/%s/friend_discoveries"),
    USERS_USERID_FRIENDDISCOVERIES_DISCOVERYKEY("/users/%s/friend_discoveries/%s"),
    USERS_USERID_FRIENDS("/users/%s/friends"),
    USERS_USERID_FRIENDS_CHANGELOGS("/users/%s/friends/changelogs"),
    USERS_USERID_FRIENDS_USERID("/users/%s/friends/%s"),
    USERS_USERID_METADATA("/users/%s/metadata"),
    USERS_USERID_METADATA_KEY("/users/%s/metadata/%s"),
    USERS_USERID_PUSH("/users/%s/push"),
    USERS_USERID_PUSHPREFERENCE("/users/%s/push_preference"),
    USERS_USERID_PUSH_REGISTER("/users/%s/push/%s"),
    USERS_USERID_PUSH_TEMPLATE("/users/%s/push/template"),
    USERS_USERID_PUSH_TOKENTYPE_DEVICETOKENS("/users/%s/push/%s/device_tokens"),
    USERS_USERID_PUSH_UNREGISTER("/users/%s/push/%s/%s"),
    USERS_USERID_PUSH_UPDATE("/users/%s/push/%s/%s"),
    USERS_USERID_SESSION_KEY("/users/%s/session_key"),
    ;

    /** The path under the public API, or under the SDK's own API when [isInternal]. */
    fun url(isInternal: Boolean): String = (if (isInternal) "/v3/sdk" else "/v3") + path

    fun publicUrl(): String = url(false)
}
