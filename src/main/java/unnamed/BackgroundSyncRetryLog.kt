/*
 * Lazily supplies a fixed log line saying background report sync stopped after exceeding its retry
 * limit. It holds no state, so one shared instance is enough.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BackgroundSyncRetryLog(arity: Int) : Lambda<String>(arity), () -> String {
	override fun invoke(): String {
		return "Core_ReportsManager backgroundSync() : Max retry exceeded. stopping"
	}

    companion object {
       @JvmField
       val instance = BackgroundSyncRetryLog(0)
    }
}
