/*
 * Runs a select repeatedly: whileSelect rebuilds the clauses from block and stops as soon as the
 * chosen clause returns false.
 */
package unnamed

import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.whileSelect

internal suspend fun whileSelectContinuation(block: SelectBuilder<Boolean>.() -> Boolean) {
    whileSelect { block() }
}
