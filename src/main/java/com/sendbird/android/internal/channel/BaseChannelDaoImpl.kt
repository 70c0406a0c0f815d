/*
 * Turns a GroupChannelListQuery's filters into WHERE fragments on an SQLiteQueryBuilder and
 * returns the same builder. Each active filter appends " AND " and then its condition, so the
 * caller must already have added a first condition. Filters that are unset, empty or set to an
 * "all" value add nothing. Free-text values go through appendWhereEscapeString, and URL and
 * custom-type lists are formatted by ContentProvider.toQueryString.
 */
package com.sendbird.android.internal.channel

import android.database.sqlite.SQLiteQueryBuilder
import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.user.MemberState

@Suppress("DuplicatedCode")
internal fun GroupChannelListQuery.applyTo(queryBuilder: SQLiteQueryBuilder) = queryBuilder.apply {
    if (!includeEmpty) {
        appendWhere(" AND ")
        appendWhere("has_last_message = 1")
    }

    if (!includeFrozen) {
        appendWhere(" AND ")
        appendWhere("is_frozen = 0")
    }

    if (!includeChatNotification) {
        // Chat notification channels are not filtered locally.
    }

    when (superChannelFilter) {
        SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
            appendWhere(" AND ")
            appendWhere("is_super = 1")
        }

        SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
            appendWhere(" AND ")
            appendWhere("is_broadcast = 1")
        }

        SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
            appendWhere(" AND ")
            appendWhere("is_exclusive = 1")
        }

        SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
            appendWhere(" AND ")
            appendWhere("is_super = 0")
        }

        else -> Unit
    }

    when (publicChannelFilter) {
        PublicChannelFilter.PUBLIC -> {
            appendWhere(" AND ")
            appendWhere("is_public = 1")
        }

        PublicChannelFilter.PRIVATE -> {
            appendWhere(" AND ")
            appendWhere("is_public = 0")
        }

        else -> Unit
    }

    if (channelUrlsFilter?.isNotEmpty() == true) {
        appendWhere(" AND ")
        appendWhere("channel_url IN ${ContentProvider.toQueryString(channelUrlsFilter)}")
    }

    if (customTypeStartsWithFilter?.isNotEmpty() == true) {
        appendWhere(" AND ")
        appendWhere("custom_type GLOB ")
        // GLOB with a trailing "*" is a case-sensitive prefix match, so "promo" matches "promo_a"
        // but not "Promo_a".
        appendWhereEscapeString("$customTypeStartsWithFilter*")
    }

    createdBefore?.toLong()?.let { timestamp ->
        if (createdAfter?.toLong()?.let { timestamp <= it } == true) {
            throw SendbirdException(
                "Invalid value: created_before is less than or equal to created_after.",
                400111,
            )
        }

        appendWhere(" AND ")
        // Both time bounds are inclusive, so a channel created exactly at either timestamp is
        // kept.
        appendWhere("created_at <= $timestamp")
    }

    createdAfter?.toLong()?.let { timestamp ->
        appendWhere(" AND ")
        appendWhere("created_at >= $timestamp")
    }

    if (customTypesFilter?.isNotEmpty() == true) {
        appendWhere(" AND ")
        appendWhere("custom_type IS NOT NULL AND custom_type IN ${ContentProvider.toQueryString(customTypesFilter)}")
    }

    if (channelNameContainsFilter != null) {
        appendWhere(" AND ")
        appendWhere("channel_name LIKE ")
        // Wrapping the value in % on both sides makes this a substring match. In SQLite, LIKE
        // ignores case for ASCII letters.
        appendWhereEscapeString("%$channelNameContainsFilter%")
    }

    myMemberStateFilter.let {
        when (it) {
            MyMemberStateFilter.JOINED -> {
                appendWhere(" AND ")
                appendWhere("member_state = ")
                appendWhereEscapeString(MemberState.JOINED.value)
            }

            // All three invited variants map to the same INVITED member state, so whether the
            // inviter is a friend is not checked locally.
            MyMemberStateFilter.INVITED_BY_FRIEND,
            MyMemberStateFilter.INVITED_BY_NON_FRIEND,
            MyMemberStateFilter.INVITED -> {
                appendWhere(" AND ")
                appendWhere("member_state = ")
                appendWhereEscapeString(MemberState.INVITED.value)
            }

            else -> Unit
        }
    }
}
