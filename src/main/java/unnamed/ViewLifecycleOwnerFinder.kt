package unnamed

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R

/**
 * Finder class that attempts to retrieve a [LifecycleOwner] for the given [View].
 */
public object ViewLifecycleOwnerFinder : Function1<View, LifecycleOwner?> {
  override operator fun invoke(viewParent: View): LifecycleOwner? {
    // Checks only this view's own tag, never its parents; null when unset.
    return viewParent.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
  }
}
