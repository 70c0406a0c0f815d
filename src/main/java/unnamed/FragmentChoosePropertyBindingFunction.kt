/*
 * Binds an existing view to its generated binding; the class has no fields, so the shared INSTANCE
 * serves every call.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentChoosePropertyBinding

class FragmentChoosePropertyBindingFunction() : Function1<View, FragmentChoosePropertyBinding> {
    override fun invoke(view: View): FragmentChoosePropertyBinding {
        val binding = FragmentChoosePropertyBinding.bind(view)
        return binding
    }

    companion object {

        val INSTANCE = FragmentChoosePropertyBindingFunction()
    }
}
