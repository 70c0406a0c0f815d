/*
 * Function that recreates a throwable as a new instance through a reflected constructor, keeping
 * the original as its cause.
 */
package unnamed

import java.lang.reflect.Constructor

// Copies an exception through the given constructor; type selects the constructor's parameter shape
class ExceptionCopier(val constructor: Constructor<*>, val type: Int) : Function1<Throwable, Throwable> {

    override fun invoke(e: Throwable): Throwable {
        // 0 passes message and cause; 1 passes the message and then sets the cause; 2 passes the
        // cause alone; any other value uses the no-argument constructor plus initCause.
        return when (type) {
            0 -> constructor.newInstance(e.message, e) as Throwable
            1 -> {
                val copy = constructor.newInstance(e.message) as Throwable
                copy.initCause(e)
                copy
            }
            2 -> constructor.newInstance(e) as Throwable
            else -> {
                val copy = constructor.newInstance() as Throwable
                copy.initCause(e)
                copy
            }
        }
    }
}
