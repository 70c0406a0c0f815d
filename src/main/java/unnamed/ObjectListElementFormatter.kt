/*
 * Renders an `ObjectList` element as text: the list itself becomes "(this)" and null becomes
 * "null".
 */
package unnamed

import androidx.collection.ObjectList

class ObjectListElementFormatter(private val list: ObjectList<*>) : (Any?) -> CharSequence {
    override fun invoke(element: Any?): CharSequence = if (element === list) "(this)" else element.toString()
}
