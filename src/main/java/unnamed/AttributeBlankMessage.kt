/*
 * Builds, on invoke, the log text saying a blank attribute name cannot be tracked.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class AttributeBlankMessage(
    private val handler: ActionHandler,
    private val attributeName: String
) : Function0<String> {
    override fun invoke(): String {
        val builder = StringBuilder()
        // The shared helper writes the handler's tag and the fixed text into the builder, and the
        // attribute name is appended last.
        GeneralUtils.appendHandlerTag(handler, builder, " trackUserAttribute() : Attribute name is blank, cannot track, ")
        return builder.append(attributeName).toString()
    }
}
