/*
 * Builds a message string from the action handler's tag followed by a fixed not-a-copy-action
 * note.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class CopyActionTagProvider(val handler: ActionHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " copyAction() : Not a copy action"
    }
}
