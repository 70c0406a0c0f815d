/*
 * Formats the tag-prefixed log text for a non-track action.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

internal inline fun ActionHandler.getTagMessage(): String {
    return "$tag trackAction() : Not a track action."
}
