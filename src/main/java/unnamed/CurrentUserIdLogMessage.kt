package unnamed

import com.moengage.core.internal.DeviceIdHandler

/**
This is a log message generator for getCurrentUserId() of the DeviceIdHandler.
Parameters:
- handler: The DeviceIdHandler whose tag prefixes the message.
 */
class CurrentUserIdLogMessage(private val handler: DeviceIdHandler) : Function0<String> {
    /**
     * Returns the handler's tag followed by " getCurrentUserId(): ".
     */
    override fun invoke(): String {
        // The tag is read when invoke runs, not when this message object is created.
        return handler.tag + " getCurrentUserId(): "
    }
}
