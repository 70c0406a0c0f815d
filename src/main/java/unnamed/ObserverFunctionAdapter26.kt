/*
 * Wraps a function as a LiveData observer that forwards each value to it. Equality and hash code
 * follow the wrapped function, so any Observer that is also a FunctionAdapter around the same
 * function compares equal to this one.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter26(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
            override fun onChanged(t: Any?) {
                function(t)
            }

            override fun equals(other: Any?): Boolean {
                return if (other is Observer<*> && other is FunctionAdapter) {
                    function == other.getFunctionDelegate()
                } else {
                    false
                }
            }

            override fun hashCode(): Int {
                return function.hashCode()
            }

            override fun getFunctionDelegate(): Function<*> {
                return function
            }
        }
