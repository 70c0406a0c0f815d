/*
 * Supplies an empty list for any context, without reading the context.
 */
package unnamed

import android.content.Context

private object EmptyContextListProvider : (Context) -> List<*> {
    override fun invoke(p1: Context): List<*> {
        return emptyList<Any>()
    }
}
