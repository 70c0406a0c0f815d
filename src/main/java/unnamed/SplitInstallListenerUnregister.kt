/*
 * When invoked, detaches the given state listener from the split install manager so that it stops
 * receiving install updates.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallManager

class SplitInstallListenerUnregister(
    private val manager: SplitInstallManager,
    private val listener: SplitInstallStateListener2
) : Function0<Unit> {

    override operator fun invoke(): Unit {
        manager.unregisterListener(listener)
    }
}
