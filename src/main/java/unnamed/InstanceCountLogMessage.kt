/*
 * Builds a log line with the current size of SdkInstanceManager.instances, read each time it is
 * invoked; the companion keeps one reusable instance.
 */
package unnamed

import com.moengage.core.internal.SdkInstanceManager

class InstanceCountLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + SdkInstanceManager.instances.size
    }

    companion object {
        val INSTANCE: InstanceCountLogMessage = InstanceCountLogMessage()
    }
}
