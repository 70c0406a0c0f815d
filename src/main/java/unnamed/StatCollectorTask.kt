/*
 * Runs stat-collector work as a Callable, and the mode picks the job. Mode 0 calls
 * initInBackground on the repository of every value in manager.e. Any other mode acts only when
 * manager.j is ENABLED, and then passes a(type) and e's entry for each key to b.
 */
package unnamed

import com.sendbird.android.auth.stat.StatCollectorManager
import java.util.concurrent.Callable

class StatCollectorTask(
    private val manager: StatCollectorManager,
    private val mode: Int,
) : Callable<Unit?> {
    override fun call() {
        when(mode) {
            0 -> for (contract in manager.e.values) {
                contract.repository.initInBackground()
            }
            else -> {
                val state = manager.j
                val statCollectors = manager.e
                if (state == StatCollectorManager.State.ENABLED) {
                    for (type in statCollectors.keys) {
                        val config = manager.a(type)
                        val contract = statCollectors[type]
                        // Keys whose entry is null are skipped.
                        if (contract != null) {
                            manager.b(config, contract, true, null)
                        }
                    }
                }
            }
        }
    }
}
