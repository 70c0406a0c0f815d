/*
 * Builds the log message saying clearData() will clear data when invoked, starting with the
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

private class UserRegistrationClearLog(private val handler: UserRegistrationHandler) : () ->
String
{
    override fun invoke(): String
    {
        return handler.tag + " clearData(): will clear data"
        
    }
}
