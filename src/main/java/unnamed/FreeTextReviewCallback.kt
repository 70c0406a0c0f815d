/*
 * Callback object for the free text review screen. The caseId chosen at construction selects what
 * invoke does with its single untyped argument: it configures a component state, reacts to a
 * click, a checkbox change or a loading flag, or validates text. Several branches create new
 * instances with other case ids and use them as listeners, so this one class wires up much of the
 * screen. The argument is cast without any check, so a case that receives the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.UploadPhotoCV
import com.weldelin.dabang.databinding.ActivityFreeTextReviewBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity

class FreeTextReviewCallback(
    private val freeTextReviewActivity: FreeTextReviewActivity,
    private val caseId: Int,
) : (@ParameterName(name = "it") Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Each branch returns Unit except case 10, which returns whatever validateErrorInputArea
        // returns. Any id not listed, including 11, falls through to the else branch.
        return when (caseId) {
            0 -> {
                val state = it as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.MINE_SHAFT
                // The icon follows the activity's visibleTips flag at the moment invoke runs: true
                // gives the up chevron and false gives the down chevron.
                state.imageDrawable =
                    if (freeTextReviewActivity.visibleTips) BasicIcon.CHEVRON_UP else BasicIcon.CHEVRON_DOWN
                Unit
            }

            1 -> {
                val state = it as DefaultModalCV.State
                state.title = freeTextReviewActivity.getString(R.string.title_success_review)
                state.subtitle = freeTextReviewActivity.getString(R.string.msg_success_review)
                state.rightButtonText =
                    freeTextReviewActivity.getString(com.dormelor.pay.R.string.action_finish)
                state.cancelable = false
                // The finish button reuses this class with case 8, which sets RESULT_OK and closes
                // the activity. With cancelable set to false, the modal cannot be dismissed by
                // cancelling it.
                state.rightButtonOnClickListener = FreeTextReviewCallback(
                    freeTextReviewActivity = freeTextReviewActivity,
                    caseId = 8
                )
                state.onDismissListener =
                    FreeTextReviewActivityLambda(
                        freeTextReviewActivity,
                        6
                    )
                state.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                state.isButtonAlignmentVertical = true
                Unit
            }

            2 -> {
                (it as ButtonCV.State).apply {
                    buttonText = freeTextReviewActivity.getString(R.string.title_send)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    // A click on the send button goes to the else branch (id 11), which checks
                    // that the argument is a View and then calls sendFreeTextReview.
                    onClickListener = FreeTextReviewCallback(
                        freeTextReviewActivity = freeTextReviewActivity,
                        caseId = 11
                    )
                }
                Unit
            }

            3 -> {
                val state = it as CheckBoxCV.State
                // The checkbox starts unchecked. Its change listener is case 9, which turns the
                // checked flag into anonim 1 or 0.
                state.isChecked = false
                state.checkBoxDescriptionType = CheckBoxCV.Type.HIDDEN
                state.onCheckChangedListener = FreeTextReviewCallback(
                    freeTextReviewActivity = freeTextReviewActivity,
                    caseId = 9
                )
                Unit
            }

            // Cases 4, 5 and 7 each replace the photo card's click listener with a
            // FreeTextReviewActivityLambda that has a different id: 5, 7 and 3 in that order.
            4 -> {
                (it as UploadPhotoCV.State).apply {
                    onClickListener = FreeTextReviewActivityLambda(
                        freeTextReviewActivity,
                        5
                    )
                }
                Unit
            }

            5 -> {
                (it as UploadPhotoCV.State).apply {
                    onClickListener = FreeTextReviewActivityLambda(
                        freeTextReviewActivity,
                        7
                    )
                }
                Unit
            }

            6 -> {
                val isLoading = it as Boolean?
                (freeTextReviewActivity.binding as ActivityFreeTextReviewBinding)
                    .loadingView
                    .run {
                        // The loading view is shown only when rememberBinding returns true for the
                        // given flag. Otherwise it is set to GONE and takes no layout space.
                        visibility =
                            if (rememberBinding(this, "loadingView", isLoading)) View.VISIBLE else View.GONE
                    }
                Unit
            }

            7 -> {
                (it as UploadPhotoCV.State).apply {
                    onClickListener = FreeTextReviewActivityLambda(
                        freeTextReviewActivity,
                        3
                    )
                }
                Unit
            }

            8 -> {
                // The cast only checks that the argument is a View. Any other type throws before
                // the result is set.
                it as View
                freeTextReviewActivity.run {
                    // RESULT_OK is set before finish so that the calling screen receives it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Unit
            }

            9 -> {
                // The cast to Boolean throws on null, so this listener needs a non-null checked
                // state. True stores 1 and false stores 0.
                freeTextReviewActivity.anonim = if (it as Boolean) 1 else 0
                Unit
            }

            10 -> {
                (it as String).run {
                    // The text is passed on unchanged, and the value of this branch is the result
                    // of the validation call.
                    freeTextReviewActivity.validateErrorInputArea(this)
                }
            }

            else -> {
                it as View
                // Sending is left to the activity. This branch only checks that the argument is a
                // View.
                freeTextReviewActivity.sendFreeTextReview()
                Unit
            }
        }
    }
}
