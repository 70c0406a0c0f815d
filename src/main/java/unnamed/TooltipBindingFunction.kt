/*
 * Binds an existing view to its generated tooltip binding; the class has no fields, so the shared
 * INSTANCE serves every call.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipDeclareMamipointBinding

class TooltipBindingFunction() : Function1<View, TooltipDeclareMamipointBinding> {
    override fun invoke(view: View): TooltipDeclareMamipointBinding {
        val binding = TooltipDeclareMamipointBinding.bind(view)
        return binding
    }

    companion object {
        val INSTANCE = TooltipBindingFunction()
    }
}
