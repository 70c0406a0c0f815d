/*
 * Maps a view parent to its own parent, one level up, or null.
 */
package unnamed

import android.view.ViewParent

object ViewParentGetter : Function1<ViewParent, ViewParent?> {

    override operator fun invoke(parent: ViewParent) = parent.parent

}
