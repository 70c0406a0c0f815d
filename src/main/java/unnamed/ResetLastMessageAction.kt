/*
 * When invoked, builds the reset-last-message SQL from the given parameters and runs it right away
 * on the DAO's writer.
 */
package unnamed

import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl

class ResetLastMessageAction(
    private val dao: SqlcipherBaseChannelDaoImpl,
    private val params: Map<String, String>
) : () -> Unit {
    override fun invoke() {
        val sql = dao.createResetLastMessageQuery(params)
        dao.writer.execSQL(sql)
    }
}
