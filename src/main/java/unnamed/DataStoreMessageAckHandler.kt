/*
 * Fails pending DataStore update messages when processing stops, so callers waiting on their ack
 * get an error. Other message types are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore
import java.util.concurrent.CancellationException

class DataStoreMessageAckHandler : Function2<SyntheticDefaultBase, Throwable?, Unit> {
    override fun invoke(msg: SyntheticDefaultBase, cause: Throwable?) {
        if (msg is SingleProcessDataStore.Message.Update<*>) {
            msg.ack.completeExceptionally(
                cause ?: CancellationException(
                    "DataStore scope was cancelled before updateData could complete"
                )
            )
        }
    }

    companion object {
        val INSTANCE: DataStoreMessageAckHandler = DataStoreMessageAckHandler()
    }
}
