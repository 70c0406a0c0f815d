package com.sendbird.android.message

import com.sendbird.android.auth.internal.utils.toJsonArray

/**
 * It converts [MessageMetaArray] list to a string. It only converts when the list is not empty.
 */
public fun List<MessageMetaArray>.toSortedMetaArray(): String? {
    // An empty list returns null instead of "[]".
    return if (isEmpty()) null else map { it.toJson() }.toJsonArray().toString()
}
