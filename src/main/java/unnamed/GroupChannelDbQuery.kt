/*
 * Loads one page of group channels from the local SQLite channel table, starting after a given
 * position in the list's sort order. It restricts rows to the group channel type and adds a
 * pagination condition that depends on the order and on the kind of start value. It then lets the
 * list query add its own filters and runs the query with that query's ordering and limit. Each row
 * the DAO decodes into a group channel is appended to the caller's list, which is returned. A
 * start value that doesn't match the order is logged and yields an empty list without reading the
 * database.
 */
package unnamed

import android.database.sqlite.SQLiteQueryBuilder
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.internal.caching.ChannelLoadFrom
import com.sendbird.android.internal.caching.getColumnName
import com.sendbird.android.internal.caching.getOrderBy
import com.sendbird.android.internal.channel.BaseChannelDaoImpl
import com.sendbird.android.internal.channel.applyTo
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag

private class GroupChannelDbQuery(
    private val query: GroupChannelListQuery,
    private val loadFrom: ChannelLoadFrom,
    private val dao: BaseChannelDaoImpl,
    private val channels: ArrayList<GroupChannel>
) : () -> List<GroupChannel> {
    override fun invoke(): List<GroupChannel> {
        val qb = SQLiteQueryBuilder().apply {
            tables = "sendbird_channel_table"
            // The first appendWhere opens the WHERE clause, and later fragments are joined to it
            // with explicit " AND " strings. The channel type is added as a quoted SQL literal.
            appendWhere("channel_type = ")
            appendWhereEscapeString(ChannelType.GROUP.value)
        }

        query.order.let { order ->
            val col = order.getColumnName()
            val operatorSet = order.channelSortOrder.paginationOperator
            // Ordinal 2 pages by channel name, ordinals 0, 1 and 3 by timestamp.
            when (order.ordinal) {
                0, 1, 3 -> {
                    when (loadFrom) {
                        is ChannelLoadFrom.Timestamp -> {
                            qb.appendWhere(" AND ")
                            qb.appendWhere("(")
                            // The timestamp is pasted in unquoted as a number. With operator "<",
                            // ts 1000 and rowId 42 the fragment becomes "(col < 1000 OR (col =
                            // 1000 AND rowid > 42))". Rows sharing the boundary timestamp are then
                            // split by rowid. Without a rowId, rows equal to the timestamp are
                            // excluded.
                            qb.appendWhere("$col ${operatorSet} ${loadFrom.ts}")
                            loadFrom.rowId?.let { rowId ->
                                qb.appendWhere(" OR ")
                                qb.appendWhere("(")
                                qb.appendWhere("$col = ${loadFrom.ts}")
                                qb.appendWhere(" AND ")
                                qb.appendWhere("rowid > $rowId")
                                qb.appendWhere(")")
                            }
                            qb.appendWhere(")")
                        }
                        is ChannelLoadFrom.ChannelName -> {
                            Logger.devt(
                                PredefinedTag.DB,
                                ">> BaseChannelDaoImpl::wrong base value for $order = $loadFrom"
                            )
                            // Returning here skips the query, so the caller's list is not changed
                            // and an empty list is returned instead.
                            return emptyList()
                        }
                        else -> {}
                    }
                }
                2 -> {
                    when (loadFrom) {
                        is ChannelLoadFrom.Timestamp -> {
                            Logger.devt(
                                PredefinedTag.DB,
                                ">> BaseChannelDaoImpl::wrong base value for $order = $loadFrom"
                            )
                            return emptyList()
                        }
                        is ChannelLoadFrom.ChannelName -> {
                            qb.appendWhere(" AND ")
                            qb.appendWhere("(")
                            qb.appendWhere("$col $operatorSet ")
                            // Unlike the numeric timestamp, the name is escaped as a quoted string
                            // literal, so quotes inside a channel name can't break the clause.
                            qb.appendWhereEscapeString(loadFrom.name)
                            loadFrom.rowId?.let { rowId ->
                                qb.appendWhere(" OR ")
                                qb.appendWhere("(")
                                qb.appendWhere("$col = ")
                                qb.appendWhereEscapeString(loadFrom.name)
                                qb.appendWhere(" AND ")
                                qb.appendWhere("rowid > $rowId")
                                qb.appendWhere(")")
                            }
                            qb.appendWhere(")")
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
        // Runs after the pagination fragment, so the query's own conditions are appended to the
        // same WHERE clause.
        query.applyTo(qb)
        // Only the WHERE clause, the order's ORDER BY and the query limit shape the result; no
        // selection arguments, grouping or having are used.
        qb.query(
            dao.reader,
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            null,
            null,
            null,
            null,
            query.order.getOrderBy(),
            query.limit.toString()
        )?.use { cursor ->
            Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::cursor count: ${cursor.count}")
            // On an empty cursor isAfterLast is already true, so neither the move nor the loop
            // runs.
            if (!cursor.isAfterLast) cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val entity = dao.cursorToEntity(cursor)
                (entity as? GroupChannel)?.let(channels::add)
                cursor.moveToNext()
            }
        }
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::loadChannels. list count: ${channels.size}")
        // Returns the list that was passed in, so rows are added after anything it already held.
        return channels
    }
}
