/*
 * Builds the reset-last-message query from params and runs it right away through the DAO's writer.
 */
package unnamed

import com.sendbird.android.internal.channel.BaseChannelDaoImpl

class ResetLastMessageAction2(@JvmField val dao: BaseChannelDaoImpl, @JvmField val params: Map<String, Any>) : () -> Unit {
  override fun invoke() {
    val query = BaseChannelDaoImpl.`_access$createResetLastMessageQuery`(dao, params)
    dao.writer.execSQL(query)
  }
}
