/*
 * Wraps FragmentWishlistBinding.bind as a View-to-binding function, with one shared INSTANCE for
 * callers that expect such a function.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentWishlistBinding

class FragmentWishlistBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function1<View, FragmentWishlistBinding> {
    override fun invoke(p0: View): FragmentWishlistBinding {
        // bind attaches to an existing view hierarchy rather than inflating one, so p0 must
        // already contain that layout's views.
        return FragmentWishlistBinding.bind(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = FragmentWishlistBinder(
            1,
            FragmentWishlistBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentWishlistBinding;",
            0
        )
    }
}
