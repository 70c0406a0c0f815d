/*
 * Deletes the rows of sendbird_message_table that match the given condition string, logs how many
 * rows were removed under the DB tag, and returns that count.
 */
package unnamed

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageDaoImpl

class DeleteMessagesBeforeLambda(val dao: MessageDaoImpl, val condition: String): () -> Int {
  override fun invoke(): Int { val affectedRows = dao.delete("sendbird_message_table", condition, null)
  
          Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $affectedRows")
  
          return affectedRows }

}
