// Stand-in for the Sendbird SDK's internal TimeoutException: a wait that ran out of time; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

class TimeoutException(message: String? = null) : Exception(message)
