/*
 * Runs the custom-types query that the DAO builds for the given types and returns each result row
 * as a pair of its first two string columns.
 */
package unnamed

import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl

internal class ChannelCustomTypesLoader(
    private val impl: SqlcipherBaseChannelDaoImpl,
    private val types: List<String>,
) : () -> List<Pair<String, String>>{
    override fun invoke(): List<Pair<String, String>> {
        val channelTypes = mutableListOf<Pair<String, String>>()
        val query: String = impl.createCustomTypesQuery(types)

        impl.reader.rawQuery(query, null).use {
            while (it.moveToNext()) {
                // Columns are read by position, so the query must select at least two columns.
                channelTypes.add(Pair(it.getString(0), it.getString(1)))
            }
        }

        return channelTypes
    }

}
