/*
 * Supplies a fixed log prefix string through one shared, statically reachable instance.
 */
package unnamed

class PostOnMainThreadLogMessage internal constructor(): () -> String
{
    override fun invoke(): String =
        "Core_Utils postOnMainThread() : "

    companion object {
        @JvmField val instance = PostOnMainThreadLogMessage()
    }
}
