/*
 * Runs one of several UI actions chosen by kind, casting first and second to the types that branch
 * needs, so a mismatched pair throws ClassCastException when run. Kinds 8, 9 and 10 each have
 * their own branch, and any other value falls to the identity-card branch.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.visible

class DispatchRunnable2(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                first
                        as android.widget.EditText
                second
                        as Function0<kotlin.Unit>?
                first.setSelection(first.getText()?.length ?: 0)
                com.weldelin.dabang.core.utils.KeyboardUtils.showKeyboard(first.context, first)
                second?.invoke()
            }

            9 -> {
                first as String?
                second as com.weldelin.dabang.ui.activities.createkost.SearchListActivity
                // A null or whitespace-only selection is treated as going back, instead of
                // returning RESULT_OK with an empty item.
                if (first == null || first.isBlank()) {
                    second.onBackPressed()
                } else {
                    val intent = android.content.Intent()
                    intent.putExtra(
                            "extra_selected_item",
                            first
                    )
                    second.setResult(android.app.Activity.RESULT_OK, intent)
                    second.finish()
                }
            }
            10 -> {
                first as androidx.recyclerview.widget.RecyclerView
                second as com.weldelin.dabang.SearchPointActivity
                first.scrollToPosition(0)
                second.suggestionRecyclerViewScrollListener.triggerImpression(
                        first
                )
            }
            else -> {
                first
                        as com.weldelin.dabang.databinding.ActivityVerificationAccountBinding
                second
                        as com.weldelin.dabang.VerificationAccountActivity
                // Uses the card at index 1, so identityCards needs at least two entries; a null
                // card id becomes 0.
                first.takePictureView.takePictureId = second.identityCards[1].identityCardId ?: 0
                second.onCapturedFile(
                        second.identityCards[1].file
                )
            }


        }
    }
}
