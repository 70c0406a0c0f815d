/*
 * A function object that maps a received command to the simple name of its runtime class, shared
 * through INSTANCE.
 */
package unnamed

import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

class CommandNameLambda : Function1<ReceiveSBCommand, CharSequence> {
    override fun invoke(it: ReceiveSBCommand): CharSequence = it::class.java.simpleName
    companion object {
        val INSTANCE = CommandNameLambda()
    }
}
