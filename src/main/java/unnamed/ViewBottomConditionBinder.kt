/*
 * Binds an already inflated view to ViewBottomConditionBinding, exposed as a plain view-to-binding
 * function.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ViewBottomConditionBinding

internal object ViewBottomConditionBinder : (View) -> ViewBottomConditionBinding {
    override fun invoke(view: View): ViewBottomConditionBinding {
        return ViewBottomConditionBinding.bind(view)
    }
}
