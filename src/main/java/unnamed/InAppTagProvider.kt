/*
 * Produces text made of the builder's tag, a space and the fixed showTriggeredInApp() label.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder

class InAppTagProvider(private val builder: ViewBuilder) : () -> String {
    override fun invoke() = "${builder.tag} showTriggeredInApp() : "
}
