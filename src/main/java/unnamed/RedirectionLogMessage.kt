package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

/**
 * Builds a debug log [String] with the tag of [RedirectionHandler]
 * */
class RedirectionLogMessage(private val handler: RedirectionHandler) : () -> String {
    /**
     * @return a [String] of debug log to be printed
     * */
    override fun invoke(): String {
        // Built only when the logger evaluates the lambda, tagged with the handler's tag.
        return "${handler.tag} onHandleRedirection() : Will redirect user"
    }
}
