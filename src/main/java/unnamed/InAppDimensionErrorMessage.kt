/*
 * Builds the log message for an in-app that is not shown because its view exceeds the device
 * dimensions.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

internal class InAppDimensionErrorMessage(private val handler: ViewHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} canShowInApp() : Cannot show in-app, view dimensions exceed device dimensions."
    }
}
