/*
 * A predicate over sharing commands that returns true for every command except START.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand

class SharingCommandIsNotStart : suspend (SharingCommand) -> Boolean {
    override suspend fun invoke(command: SharingCommand): Boolean = command != SharingCommand.START
}
