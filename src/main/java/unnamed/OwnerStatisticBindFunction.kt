/*
 * Wraps FragmentOwnerStatisticBinding.bind as a function from a root view to its binding object.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentOwnerStatisticBinding

class OwnerStatisticBindFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, FragmentOwnerStatisticBinding> {

    override fun invoke(p0: View): FragmentOwnerStatisticBinding {
        return FragmentOwnerStatisticBinding.bind(p0)
    }

    companion object {
        @JvmField
        val instance = OwnerStatisticBindFunction(
            1,
            FragmentOwnerStatisticBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentOwnerStatisticBinding;",
            0
        )
    }
}
