/*
 * Turns the filters of a GroupChannelListQuery into extra WHERE conditions on a
 * SQLiteQueryBuilder, one fixed column check per active filter. Each condition is appended after a
 * leading " AND ", so the builder's where clause needs an earlier condition for the result to be
 * valid SQL. Filters that are null, empty or set to a value with no branch add nothing.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.user.MemberState
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder
import unnamed.CommonHelpers
import unnamed.CommonUtils

/**
 * Appends WHERE conditions built from a [GroupChannelListQuery] object to the given builder.
 */
internal fun applyQueryFilters(filter: GroupChannelListQuery, sb: SQLiteQueryBuilder) {
    // Channels without a last message are dropped unless includeEmpty is true.
    if (!filter.includeEmpty) {
        sb.appendWhere(" AND ")
        sb.appendWhere("has_last_message = 1")
    }
    if (!filter.includeFrozen) {
        sb.appendWhere(" AND ")
        sb.appendWhere("is_frozen = 0")
    }
    filter.includeChatNotification
    // At most one super-channel condition is added, and enum values outside the four branches
    // leave the query unrestricted.
    when (filter.superChannelFilter) {
        SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("is_super = 1")
        }
        SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("is_broadcast = 1")
        }
        SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("is_exclusive = 1")
        }
        SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("is_super = 0")
        }
        else -> Unit
    }

    when (filter.publicChannelFilter) {
        PublicChannelFilter.PUBLIC -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("is_public = 1")
        }
        PublicChannelFilter.PRIVATE -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("is_public = 0")
        }
        else -> Unit
    }

    // An empty URL list is treated like null, so no empty IN list is ever produced.
    filter.channelUrlsFilter?.takeIf { it.isNotEmpty() }?.let {
        sb.appendWhere(" AND ")
        sb.appendWhere("channel_url IN " + SqlcipherContentProvider.toQueryString(it))
    }
    // GLOB is case-sensitive and uses '*' as its wildcard, so a prefix of "ab" becomes the quoted
    // literal 'ab*' and matches custom types that start with "ab".
    filter.customTypeStartsWithFilter?.takeIf { it.isNotEmpty() }?.let {
        sb.appendWhere(" AND ")
        sb.appendWhere("custom_type GLOB ")
        sb.appendWhereEscapeString("$it*")
    }
    // The range is checked before its condition is added; before = 100 with after = 100 throws
    // code 400111, while before = 101 passes. If it throws, conditions appended above stay in the
    // builder. Both bounds are inclusive.
    filter.createdBefore?.toLong()?.let { createdBefore ->
        if (filter.createdAfter != null && (createdBefore <= filter.createdAfter!!.toLong())) {
            throw SendbirdException("Invalid value: created_before is less than or equal to created_after.", 400111)
        }
        sb.appendWhere(" AND ")
        sb.appendWhere(CommonHelpers.concatLong(createdBefore, "created_at <= "))
    }
    filter.createdAfter?.toLong()?.let { createdAfter ->
        sb.appendWhere(" AND ")
        sb.appendWhere(CommonHelpers.concatLong(createdAfter, "created_at >= "))
    }
    filter.customTypesFilter?.takeIf { it.isNotEmpty() }?.let {
        sb.appendWhere(" AND ")
        sb.appendWhere("custom_type IS NOT NULL AND custom_type IN " + SqlcipherContentProvider.toQueryString(it))
    }
    filter.channelNameContainsFilter?.let {
        sb.appendWhere(" AND ")
        sb.appendWhere("channel_name LIKE ")
        // wraps the name in '%' wildcards on both sides
        sb.appendWhereEscapeString(CommonUtils.concatWithChar("%", '%', it))
    }
    // All three invitation filters map to the same invited member state, so friend and non-friend
    // invitations are not told apart here.
    when (filter.myMemberStateFilter) {
        MyMemberStateFilter.JOINED -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("member_state = ")
            sb.appendWhereEscapeString(MemberState.JOINED.value)
        }
        MyMemberStateFilter.INVITED,
        MyMemberStateFilter.INVITED_BY_FRIEND,
        MyMemberStateFilter.INVITED_BY_NON_FRIEND -> {
            sb.appendWhere(" AND ")
            sb.appendWhere("member_state = ")
            sb.appendWhereEscapeString(MemberState.INVITED.value)
        }
        else -> Unit
    }
}
