/*
 * Builds the log message for an invalid track type when invoked, starting with the handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

private class ActionHandlerTrackLog(private val handler: ActionHandler) : () ->
String
{
    override fun invoke(): String
    {
        return "${handler.tag} trackAction() : Not a valid track type."
        
    }
}
