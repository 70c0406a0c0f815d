// Stand-in for the Sendbird SDK's internal AuthTokenType: the kind of token a user authenticates with; only what the tree's sources call.
package com.sendbird.android

/** No constant is named by the tree's sources. */
enum class AuthTokenType
