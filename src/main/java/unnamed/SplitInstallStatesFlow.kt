package unnamed

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits state updates for active split install sessions and completes once none remain active.
 */
public fun SplitInstallManager.getStateChanges(): Flow<SplitInstallSessionState> = callbackFlow {
    /**
     * Session ids that are still active
     */
    val sessionIds = mutableSetOf<Int>()

    val splitInstallStateListener = object : SplitInstallStateUpdatedListener {

        override fun onStateUpdate(state: SplitInstallSessionState) {
            // UNKNOWN states carry no usable progress and are dropped.
            if (state.status() == SplitInstallSessionStatus.UNKNOWN) {
                return
            }

            trySend(state)

            // If the state no longer active, remove the state and close the channel if we are
            // tracking no more states.
            val sessionId = state.sessionId()
            // Pending counts as active here, so a pending session keeps the flow open.
            if (!state.status().isActive(allowPending = true)) {
                sessionIds.remove(sessionId)
                // Closing with an empty set ends the flow; sessions never added from the initial
                // query are not tracked.
                if (sessionIds.isEmpty()) close()
            }
        }
    }

    // Unregistered again once the channel closes.
    registerListener(splitInstallStateListener)

    // Seeds the tracked set from the current sessions; pending ones are excluded here, unlike in
    // the listener.
    sessionStates
        .addOnSuccessListener { states ->
            states.forEach {
                // Track only active states
                if (it.status().isActive(allowPending = false)) {
                    sessionIds.add(it.sessionId())
                    trySend(it)
                }
            }
            // With no active session at query time the flow completes immediately.
            if (sessionIds.isEmpty()) {
                // No active session exists
                close()
            }
        }
        .addOnFailureListener {
            // A failed query closes the flow with that error.
            close(it)
        }
    // Keeps the flow alive until closed, then removes the listener.
    awaitClose { unregisterListener(splitInstallStateListener) }
}
