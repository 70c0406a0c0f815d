/*
 * Performs one inbox operation for a single InboxMessage when run, chosen by the action code fixed
 * at construction.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.internal.InboxCoreInstanceProvider
import com.moengage.inbox.core.internal.InboxProcessor
import com.moengage.inbox.core.model.InboxMessage

/**
 * Tracks a click on the message for action 0, otherwise deletes the message.
 */
class InboxMessageTask(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val inboxMessage: InboxMessage,
    @JvmField val action: Int
) :
    Runnable {
  override fun run() {
    // Only 0 means click tracking; every other value, negative ones included, deletes through the
    // instance's repository.
    when (action) {
      0 -> {
        // A fresh InboxProcessor is created on each run.
        InboxProcessor().trackMessageClicked(context, sdkInstance, inboxMessage)
      }
      else -> {
        InboxCoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            .deleteMessage(inboxMessage)
      }
    }
  }
}
