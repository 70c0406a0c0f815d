/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it,
 * taking equality and hash code from the wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver27(val function: (Any?) -> Unit)
                                    : Observer<Any?>, FunctionAdapter {

                                override val functionDelegate get() = function

                                override fun onChanged(value: Any?) {
                                    function(value)
                                }

                                /**
                                 * Any Observer that is also a FunctionAdapter matches when its
                                 * delegate equals this one, whatever its concrete class.
                                 */
                                override fun equals(other: Any?): Boolean {
                                    return other is Observer<*> &&
                                            other is FunctionAdapter &&
                                            functionDelegate == other.functionDelegate
                                }

                                override fun hashCode() = functionDelegate.hashCode()

                            }
