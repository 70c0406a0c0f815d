/*
 * Exposes FragmentHistoryAllBinding.bind as a View-to-binding function object, so callers can pass
 * the shared bindFunction instance wherever such a function is needed. Each invoke binds the given
 * view anew.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentHistoryAllBinding

class HistoryAllBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (View) -> FragmentHistoryAllBinding {
    companion object {
        @JvmField
        val bindFunction = HistoryAllBindingFunction(1, FragmentHistoryAllBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentHistoryAllBinding;", 0)
    }

    override fun invoke(arg1: View): FragmentHistoryAllBinding {
        return FragmentHistoryAllBinding.bind(arg1)
    }
}
