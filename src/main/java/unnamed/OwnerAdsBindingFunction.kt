/*
 * Turns a root view into its FragmentOwnerAdsBinding through the generated bind method. The
 * constructor arguments describe that method as a function reference and are not stored.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentOwnerAdsBinding

class OwnerAdsBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, FragmentOwnerAdsBinding> {

    override fun invoke(p0: View): FragmentOwnerAdsBinding {
        return FragmentOwnerAdsBinding.bind(p0)
    }

    /**
     * A shared stateless instance, so callers need not build a new function object for each bind.
     */
    companion object {
        @JvmField
        val INSTANCE = OwnerAdsBindingFunction(
            1,
            FragmentOwnerAdsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentOwnerAdsBinding;",
            0
        )
    }
}
