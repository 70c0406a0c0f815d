/*
 * Lazily supplies the fixed log prefix for setting an ISO-date user attribute. It is stateless, so
 * one shared instance is kept.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SetUserAttributeIsoDateLog(arity: Int) :
    Lambda<String>(arity), Function0<String> {
	override fun invoke(): String {
		return "Core_MoEAnalyticsHelper setUserAttributeISODate() : "
	}

    companion object {
       @JvmField
       val instance = SetUserAttributeIsoDateLog(0)
    }
}
