/*
 * Holds a set of expected socket events, keyed by unique id and command type, and filters incoming
 * commands that match an entry. Entries are added as API requests are sent, taken out when matched
 * and cleared on disconnect, and every access locks on the set.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.internal.utils.remove
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

/**
 * Deduplicator for the socket event.
 */
internal class WebSocketEventDeduplicator {
    /**
     * The data class gives value equality, so a repeated (uniqueId, commandType) pair is stored
     * once, and insertion order is kept.
     */
    private val dedupDataSet = LinkedHashSet<SocketEventDedupData>()

    fun addSocketEventDedupData(socketEventDedupData: Set<SocketEventDedupData>?) {
        // Null or empty input is ignored without taking the lock.
        socketEventDedupData?.takeIf { it.isNotEmpty() }?.let { set: Set<SocketEventDedupData> ->
            synchronized(dedupDataSet) {
                dedupDataSet.addAll(set)
            }
        }
    }

    fun clear() {
        synchronized(dedupDataSet) {
            dedupDataSet.clear()
        }
    }

    fun deduplicateCommands(commands: List<ReceiveSBCommand>): List<ReceiveSBCommand> {
        synchronized(dedupDataSet) {
            return ArrayList<ReceiveSBCommand>().apply {
                commands.forEach { command ->
                    val uniqueId = command.uniqueId
                    // A command without a unique id always passes. One whose id and type match a
                    // stored entry is dropped, and the remove call takes the entry out of the set.
                    if (uniqueId == null || !dedupDataSet.remove { data ->
                            data.uniqueId == uniqueId && data.commandType == command.commandType
                        }
                    ) {
                        add(command)
                    }
                }
            }
        }
    }
}
