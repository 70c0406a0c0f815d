package unnamed

import com.moengage.core.internal.LogoutHandler

/**
 * Builds the log message used by notifyLogoutCompleteListener().
 */
class LogoutCompleteLogger(val logoutHandler: LogoutHandler) : () -> String {
    override fun invoke(): String {
        val TAG_POSTFIX: String = logoutHandler.tag
        // Returns the handler's tag followed by the method name, e.g. tag "Core_LogoutHandler"
        // gives "Core_LogoutHandler notifyLogoutCompleteListener() : ".
        return TAG_POSTFIX + " notifyLogoutCompleteListener() : "
    }

}
