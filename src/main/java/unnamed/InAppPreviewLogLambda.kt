/*
 * Builds, only when invoked, a log message from the view builder's tag and method name.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder

class InAppPreviewLogLambda(val viewBuilder: ViewBuilder) : () -> String {
    override fun invoke(): String {
        return viewBuilder.tag + " showInAppPreview() : "
    }
}
