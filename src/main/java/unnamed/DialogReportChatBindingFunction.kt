/*
 * Wraps DialogReportChatBinding.bind as a (View) -> binding function, so code that takes a
 * view-binding factory can be given the shared binder instance.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.databinding.DialogReportChatBinding

class DialogReportChatBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (View) -> DialogReportChatBinding {

    override fun invoke(p0: View): DialogReportChatBinding {
        return DialogReportChatBinding.bind(p0)
    }

    companion object {
        /**
         * JvmField exposes binder to Java callers as a plain static field, not through a getter.
         */
        @JvmField
        val binder = DialogReportChatBindingFunction(
            1,
            DialogReportChatBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/feature/chat/databinding/DialogReportChatBinding;",
            0,
        )
    }

}
