/*
 * Loads group channels from the local channel table, one page per call. It filters on channel
 * type, adds a resume-from condition that depends on the query order and on the kind of starting
 * point in from, and then lets the query add its own terms. It runs the statement on the DAO's
 * reader with the order and limit taken from the query. Each row is turned into a channel by the
 * DAO, and only GroupChannel rows are appended to the caller's list. When the order and the
 * starting point do not match, it logs and returns an empty list without touching the caller's
 * list.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.caching.ChannelLoadFrom
import com.sendbird.android.internal.caching.getColumnName
import com.sendbird.android.internal.caching.getOrderBy
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl
import com.sendbird.android.internal.channel.applyTo
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder

/**
 * channels is owned by the caller and is appended to, never cleared, so entries it already holds
 * stay in the returned list.
 */
class GroupChannelsLoader(
    private val query: GroupChannelListQuery,
    private val from: ChannelLoadFrom,
    private val dao: SqlcipherBaseChannelDaoImpl,
    private val channels: ArrayList<GroupChannel>,
) : Function0<List<GroupChannel>> {
    override fun invoke(): List<GroupChannel> {
        val queryBuilder = SQLiteQueryBuilder()

        queryBuilder.tables = "sendbird_channel_table"
        queryBuilder.appendWhere("channel_type = ")
        // The type value goes through appendWhereEscapeString, so it is written as a quoted SQL
        // string literal.
        queryBuilder.appendWhereEscapeString(ChannelType.GROUP.value)

        val order: GroupChannelListQueryOrder = query.order
        val col = order.getColumnName()
        val op = order.channelSortOrder.paginationOperator
        // Ordinals 0, 1 and 3 accept only a Timestamp start, and ordinal 2 accepts only a
        // ChannelName start. Any other kind of from adds no resume condition and loads from the
        // start of the order.
        when (order.ordinal) {
            0, 1, 3 -> {
                when (from) {
                    is ChannelLoadFrom.Timestamp -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("(")
                        // With ts = 100 and rowId = 7, the fragment becomes "(col op 100 OR (col =
                        // 100 AND rowid > 7))". Rows that tie on the boundary value are then
                        // included only if their rowid is past the last one seen.
                        queryBuilder.appendWhere("$col $op ${from.ts}")
                        // Without a rowId, only the strict comparison against ts is used, so rows
                        // equal to ts are excluded.
                        if (from.rowId != null) {
                            queryBuilder.appendWhere(" OR ")
                            queryBuilder.appendWhere("(")
                            queryBuilder.appendWhere("$col = ${from.ts}")
                            queryBuilder.appendWhere(" AND ")
                            queryBuilder.appendWhere("rowid > ${from.rowId}")
                            queryBuilder.appendWhere(")")
                        }
                        queryBuilder.appendWhere(")")
                    }

                    is ChannelLoadFrom.ChannelName -> {
                        Logger.devt(
                            PredefinedTag.DB,
                            ">> SqlcipherBaseChannelDaoImpl::wrong base value for $order = $from"
                        )
                        // The mismatch path returns a new empty list, not channels, and skips the
                        // query entirely.
                        return emptyList()
                    }

                    else -> {}
                }

            }

            2 -> {
                when (from) {
                    is ChannelLoadFrom.Timestamp -> {
                        Logger.devt(
                            PredefinedTag.DB,
                            ">> SqlcipherBaseChannelDaoImpl::wrong base value for $order = $from"
                        )
                        return emptyList()
                    }
                    is ChannelLoadFrom.ChannelName -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("(")
                        queryBuilder.appendWhere("$col $op ")
                        // The name goes through appendWhereEscapeString, while ts and rowId are
                        // written into the SQL as plain text.
                        queryBuilder.appendWhereEscapeString(from.name)
                        if (from.rowId != null) {
                            queryBuilder.appendWhere(" OR ")
                            queryBuilder.appendWhere("(")
                            queryBuilder.appendWhere("$col = ")
                            queryBuilder.appendWhereEscapeString(from.name)
                            queryBuilder.appendWhere(" AND ")
                            queryBuilder.appendWhere("rowid > ${from.rowId}")
                            queryBuilder.appendWhere(")")
                        }
                        queryBuilder.appendWhere(")")
                    }
                    else -> {}
                }
            }

            else -> {}
        }

        // Runs after the type and resume conditions have been added, so the query's own terms are
        // applied on top of them.
        query.applyTo(queryBuilder)

        // Reads the columns in DbSet.CHANNEL_COLUMNS_SERIALIZE, with no selection, arguments,
        // grouping or having. The order comes from the query and the row limit is query.limit as
        // text. A null cursor skips the loop, and use closes the cursor afterwards.
        queryBuilder.query(
            dao.reader,
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            null,
            null,
            null,
            null,
            query.order.getOrderBy(),
            query.limit.toString()
        )?.use { cursor ->
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherBaseChannelDaoImpl::cursor count: ${cursor.count}"
            )
            // On an empty cursor isAfterLast is already true, so neither the move nor the loop
            // runs.
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }
            while (!cursor.isAfterLast) {
                // Rows that cursorToEntity returns as null or as a non-group channel are skipped.
                val baseChannel: BaseChannel? = dao.cursorToEntity(cursor)
                if (baseChannel is GroupChannel) {
                    channels.add(baseChannel)
                }
                cursor.moveToNext()
            }
        }

        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherBaseChannelDaoImpl::loadChannels. list count: ${channels.size}"
        )

        // Returns the same list object that was passed in.
        return channels
    }
}
