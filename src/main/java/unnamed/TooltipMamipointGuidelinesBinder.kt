/*
 * Binds an already inflated View to a TooltipMamipointGuidelinesBinding by calling the binding's
 * static bind. It is exposed as a function from View to binding so it can be passed wherever one
 * is expected.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointGuidelinesBinding

class TooltipMamipointGuidelinesBinder(
    p0: Int,
    p1: Class<*>?,
    p2: String?,
    p3: String?,
    p4: Int
) : Function1<View, TooltipMamipointGuidelinesBinding> {
    override operator fun invoke(p0: View): TooltipMamipointGuidelinesBinding {
        return TooltipMamipointGuidelinesBinding.bind(p0)
    }

    companion object {
        /**
         * A shared instance to pass wherever such a function is needed, so one is not built for
         * each use.
         */
        val binder: TooltipMamipointGuidelinesBinder = TooltipMamipointGuidelinesBinder(1, TooltipMamipointGuidelinesBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/weldelin/dabang/feature/mamipoin/databinding/TooltipMamipointGuidelinesBinding;", 0)
    }
}
