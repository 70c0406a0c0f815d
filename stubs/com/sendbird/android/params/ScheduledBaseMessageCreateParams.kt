// Stand-in for the Sendbird SDK's internal ScheduledBaseMessageCreateParams: what is filled in to schedule a message (a text or a file one); only what the tree's sources call.
package com.sendbird.android.params

sealed class ScheduledBaseMessageCreateParams

class ScheduledUserMessageCreateParams : ScheduledBaseMessageCreateParams()

class ScheduledFileMessageCreateParams : ScheduledBaseMessageCreateParams()
