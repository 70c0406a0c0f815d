// Stand-in for the Sendbird SDK's internal mergedOrNew(chunk, newChunk): the form in which the chunk sync calls the tree's MessageChunk?.mergedOrNew; only what the tree's sources call.
package com.sendbird.android.internal.message

internal fun mergedOrNew(chunk: MessageChunk?, newChunk: MessageChunk?): MessageChunk? = chunk.mergedOrNew(newChunk)
