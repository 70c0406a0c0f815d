/*
 * Deletes stored messages for each id in turn with the given sending status and adds each
 * deletion's count and size into the shared refs.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.SendingStatus
import kotlin.jvm.internal.Ref

class MessageDeletionCounter(
   val messageIds: List<String>,
   val deletedCount: Ref.IntRef,
   val totalSize: Ref.LongRef,
   val dao: MessageDaoImpl,
   val sendingStatus: SendingStatus,
) : () -> Pair<Int, Long> {
   override fun invoke(): Pair<Int, Long> {
      for (id in messageIds) {
         val (deleted, size) = dao.deleteAll(id, sendingStatus);
         // The refs are added to, not reset, so the returned pair also includes any values they
         // held before the call.
         deletedCount.element += deleted.toInt();
         totalSize.element += size.toLong();
      }

      return deletedCount.element to totalSize.element;
   }
}
