/*
 * Updates the ad promotion form when one of its step fields changes. Case 0 refreshes the title
 * character counter. The other cases recolour the two sibling steps and mark the step that fired
 * as active. Every case then re-evaluates the confirmation button.
 */
package unnamed

import com.weldelin.dabang.ui.activities.AdsPromotionActivity
import com.weldelin.dabang.views.EditTextStepView

// Runs one of the activity's field callbacks, chosen by caseIndex
class AdsPromotionFieldListener(val activity: AdsPromotionActivity, val view: EditTextStepView, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Secondary constructor takes the view first and always selects case 0, the title counter.
     */
    constructor(view: EditTextStepView, activity: AdsPromotionActivity) : this(activity, view, 0)

    override fun invoke(p0: Any?): Any? {
        when(caseIndex) {
            0 -> run {
                val titleText = view.getFirstEditText().text.toString()
                // Counter text is the length over 25, e.g. "Sale" gives "4/25"; the text is
                // neither trimmed nor cut off here.
                view.setInfoCountCharacterMessage("${titleText.length}/25")
                activity.updateConfirmationButton()
            }
            1 -> run {
                with(activity.binding.detailEditTextStepView) {
                    AdsPromotionActivity.updateStepColor(this)
                }

                with(activity.binding.dateEditTextStepView) {
                    AdsPromotionActivity.updateStepColor(this)
                }

                activity.updateConfirmationButton()
                view.setActiveColor()
            }
            else -> run {
                // Any caseIndex other than 0 or 1 ends up here and recolours the title and date
                // steps.
                with(activity.binding.titleEditTextStepView) {
                    AdsPromotionActivity.updateStepColor(this)
                }
                with(activity.binding.dateEditTextStepView) {
                    AdsPromotionActivity.updateStepColor(this)
                }

                activity.updateConfirmationButton()
                view.setActiveColor()
            }
        }
        return Unit
    }
}
