/*
 * Wraps the generated binding's bind call as a View-to-binding function, with one shared instance
 * kept in bindFunction.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentAddDuplicateKostBinding

class FragmentAddDuplicateKostBindingFunction : Function1<View, FragmentAddDuplicateKostBinding> {
    override fun invoke(p1: View): FragmentAddDuplicateKostBinding = FragmentAddDuplicateKostBinding.bind(p1)

    companion object {
        // @JvmField exposes the shared instance to Java as a plain static field.
        @JvmField
        val bindFunction: FragmentAddDuplicateKostBindingFunction = FragmentAddDuplicateKostBindingFunction()
    }
}
