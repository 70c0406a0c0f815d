// Stand-in for the Sendbird SDK's internal MembersChangeLogsResult: the result of a member change-log request (no member is read); only what the tree's sources call.
package com.sendbird.android.user

class MembersChangeLogsResult internal constructor()
