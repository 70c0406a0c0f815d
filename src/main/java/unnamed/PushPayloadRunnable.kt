/*
 * Runs one of two push payload actions, picked by the constructor that built the object. The two
 * public constructors differ only in parameter order, so swapping the context and SDK instance
 * arguments silently selects the other action.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.internal.deleteCachedImages

class PushPayloadRunnable private constructor(
    private val kind: Int,
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: Bundle
) : Runnable {

    // Deletes the cached images of the payload
    constructor(context: Context, sdkInstance: SdkInstance, payload: Bundle) : this(1, context, sdkInstance, payload)

    // Passes the payload to the message listener of the instance
    constructor(sdkInstance: SdkInstance, context: Context, payload: Bundle) : this(0, context, sdkInstance, payload)

    override fun run() {
        // The constructors only ever set kind to 0 or 1.
        when (kind) {
            0 -> MoEPushHelper.getInstance()
                .getMessageListenerForInstance(sdkInstance)
                .onMessageReceived(context, payload)
            else -> deleteCachedImages(context, sdkInstance, payload)
        }
    }
}
