/*
 * Runnable that performs one deferred UI step picked by type, casting target and argument to what
 * that branch expects, so a mismatched pair throws ClassCastException when run. Type 1 copies the
 * caption into a chat image binding, type 2 clamps a caption view and toggles its read-more label,
 * type 6 scrolls a form, and any other type does nothing.
 */
package unnamed

import android.text.TextUtils
import android.widget.TextView
import com.weldelin.dabang.feature.chat.databinding.ActivityViewChatImageBinding
import com.weldelin.dabang.feature.chat.ui.activities.ViewChatImageActivity
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import kotlin.math.roundToInt

class DeferredTaskRunnable(private val type: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                (target as ActivityViewChatImageBinding).captionTextView.text = (argument as ViewChatImageActivity).viewModel.caption
            }
            2 -> {
                (target as TextView).apply {
                    // Over three lines clamps to three with an end ellipsis and shows read more;
                    // getLineCount is 0 before layout, which hides it.
                    if (target.getLineCount() > 3) {
                        maxLines = 3
                        ellipsize = TextUtils.TruncateAt.END
                        (argument as ActivityViewChatImageBinding).readMoreCaptionTextView.visible()
                    } else {
                        (argument as ActivityViewChatImageBinding).readMoreCaptionTextView.gone()
                    }
                }
            }
            6 -> {
                val target = target as WaitingListFormActivity
                val binding = target.binding
                val argument = argument as InputFieldCV
                // Bottom edge of the input: rounded y plus height, e.g. y 120.6 and height 48
                // scroll to 169.
                val bottom = argument.y.roundToInt() + argument.height
                binding.mainScrollView.scrollTo(0, bottom)
            }
        }
    }
}
