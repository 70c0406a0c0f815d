/*
 * Lazily builds the syncData log prefix from the InAppController's tag, only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.InAppController
import kotlin.jvm.internal.Lambda

class SyncDataTagMessage(val controller: InAppController) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return InAppController.`access$getTag$p`(controller) + " syncData() : "
    }
}
