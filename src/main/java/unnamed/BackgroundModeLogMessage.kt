/*
 * Builds the background-mode setup log prefix from the controller's tag, computed only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.CoreController

private class BackgroundModeLogMessage(
    private val controller: CoreController,
) : () -> String {

    override fun invoke(): String {
        return controller.tag + " setupSdkForBackgroundMode() : "
    }

}
