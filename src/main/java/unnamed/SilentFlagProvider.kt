/*
 * Exposes the command's silent flag as a function and reads it at each call, not when this object
 * is created.
 */
package unnamed

import com.sendbird.android.internal.network.commands.ws.SendUserMessageCommand

class SilentFlagProvider(
    private val command: SendUserMessageCommand
) : () -> Boolean {

    override fun invoke(): Boolean {
        return command.silent
    }
}
