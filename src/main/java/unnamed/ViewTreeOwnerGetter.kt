/*
 * Reads the ViewModelStoreOwner stored in a view's view-tree tag, and returns null when the tag is
 * missing or of another type.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner

object ViewTreeOwnerGetter: Function1<View, ViewModelStoreOwner?> {
  override fun invoke(view: View): ViewModelStoreOwner? {
    val tag = view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner)
    if (tag is ViewModelStoreOwner) {
      return tag
    }
    return null
  }
}
