/*
 * Reports whether the wrapped list currently holds at least one element.
 */
package unnamed

import java.util.ArrayList

class NonEmptyListCheck3(private val list: ArrayList<*>): () -> Boolean {
    override fun invoke(): Boolean
        = !list.isEmpty()
}
