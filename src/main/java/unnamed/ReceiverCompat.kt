package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * Receiver registration with the export flag that API 33 and later ask for.
 */
object ReceiverCompat {

    fun register(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
}
