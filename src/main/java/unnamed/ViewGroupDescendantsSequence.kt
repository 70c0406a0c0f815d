/*
 * Lazily lists every view under a group depth-first in child order, each child before its own
 * subtree; a nested group's subtree comes from the AndroidX descendants property.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.sequence

fun ViewGroup.descendants(): Sequence<View> {
    return (0 until childCount).asSequence()
        .map(::getChildAt)
        .flatMap {
            sequence {
                yield(it)
                if(it is ViewGroup) {
                    yieldAll(it.descendants)
                }
            }
        }
}
