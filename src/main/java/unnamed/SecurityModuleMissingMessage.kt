/*
 * Shared supplier of a message that puts SecurityManager.a before a note that the security module
 * was not found.
 */
package unnamed

import com.moengage.core.internal.security.SecurityManager
import kotlin.jvm.internal.Lambda

object SecurityModuleMissingMessage : Lambda<String>(0), () -> String {
    override fun invoke(): String = SecurityManager.a + " loadHandler() : Security module not found"
}
