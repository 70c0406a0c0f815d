/*
 * Deletes every listed message id through the DAO, filtered by status, and adds each result's
 * count and size to shared Ref counters, returning both totals.
 */
package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.SendingStatus
import kotlin.jvm.internal.Ref

internal class SendingMessageCountTally(
  private val messageIdsToBeFailed: List<String>,
  private val totalRemoved: Ref.IntRef,
  private val totalRemovedSize: Ref.LongRef,
  private val messageDao: SqlcipherMessageDaoImpl,
  private val status: SendingStatus?
) : () -> Pair<Int, Long> {
  public override operator fun invoke(): Pair<Int, Long> {
    messageIdsToBeFailed.forEach { messageId ->
      val result = messageDao.deleteAll(messageId, status)
      // Totals add to what the refs already held: starting at 2, two deletes of 1 row each end at
      // 4.
      totalRemoved.element += (result.component1() as Number).toInt()
      totalRemovedSize.element += (result.component2() as Number).toLong()
    }
    return totalRemoved.element to totalRemovedSize.element
  }
}
