@file:JvmName("GroupChannelCollectionKt")

package com.sendbird.android.collection

import com.sendbird.android.internal.channel.GroupChannelSortData
import com.sendbird.android.internal.log.Logger

internal fun GroupChannelSortData.calculateUpdateAction(): UpdateAction {
    // 1. Check if channel belongsTo collection.
    val belongsTo = channelBelongsTo(channel)
    Logger.dev("sortData=$this")

    // 2. Check if the channel should be added to view, based on the baseValue.
    val shouldAddChannelToView = baseValue?.let {
        !hasMore || channel.compareTo(
            it.dbRowId,
            it.createdAt,
            it.lastMessage,
            it.name,
            order,
            order.channelSortOrder,
        ).also { res -> Logger.dev("compareTo=$res") } <= 0
    } ?: !hasMore

    Logger.dev("++ calculateUpdateAction(). sortData: $this, belongsTo: $belongsTo, shouldAddChannelToView: $shouldAddChannelToView")

    // With nothing to compare against, the only possible actions are ADD or NONE, since no
    // existing entry can be updated or removed.
    return if (listEmpty || baseValue == null) { // on empty list or null baseValue
        if (belongsTo && shouldAddChannelToView) UpdateAction.ADD else UpdateAction.NONE
    } else { // on non-empty baseValue
        val containsChannel = containsChannel(channel)
        when {
            // it belongsTo(true) and should be shown in view
            belongsTo && shouldAddChannelToView -> if (containsChannel) UpdateAction.UPDATE else UpdateAction.ADD
            // it no longer belongsTo(true), or shouldn't be shown in view
            else -> if (containsChannel) UpdateAction.DELETE else UpdateAction.NONE
        }
    }
}
