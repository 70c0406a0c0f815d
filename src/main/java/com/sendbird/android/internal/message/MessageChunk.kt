/*
 * Merges a new chunk into an existing one, or returns the new chunk when the receiver is null.
 */
package com.sendbird.android.internal.message

internal fun MessageChunk?.mergedOrNew(newChunk: MessageChunk?) =
    if (this == null) newChunk else apply { merge(newChunk) }
