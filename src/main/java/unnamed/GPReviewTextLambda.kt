/*
 * Handles two events of the review screen, chosen by dispatchId. Id 0 reacts to changes in the
 * free-text reason. Any other id submits the survey when a view is clicked. A text change stores
 * the text in the view model, restyles the input and counter, and refreshes the next button from
 * validateChecked(). Submission wraps the chosen options in one answer, posts it and records a
 * tracking event.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.weldelin.dabang.models.AnswersItemGPModel
import com.weldelin.dabang.models.SurveyGPModel
import com.weldelin.dabang.trackers.ExitGPTracker
import com.weldelin.dabang.ui.activities.GPReviewActivity

class GPReviewTextLambda(val activity: GPReviewActivity,
    val dispatchId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (dispatchId) {
      0 -> {
        val text = p1 as String
        activity.viewModel.detailReason.value = text
        // Error styling applies only when the text is blank and the other-review field is showing.
        // Blank text in a hidden field falls through to the normal styling.
        if (text.isBlank()) {
          val otherReviewTextInputLayout = activity.binding.otherReviewTextInputLayout
          if (otherReviewTextInputLayout.visibility == View.VISIBLE) {
            activity.binding.errorTextView.visibility = View.VISIBLE
            activity.binding.otherReviewEditText.background =
                ContextCompat.getDrawable(activity, com.weldelin.dabang.R.drawable.bg_line_rounded_red)
            activity.binding.textCounterTextView.text =
                activity.getString(com.weldelin.dabang.R.string.title_count_min_100_character, text.length.toString())
            activity.bindNextButton(activity.validateChecked())
            return Unit
          }
        }
        activity.binding.errorTextView.visibility = View.GONE
        activity.binding.otherReviewEditText.background =
            ContextCompat.getDrawable(activity, com.weldelin.dabang.R.drawable.bg_line_rounded)
        // Both paths show the current length in the counter and re-check the next button, so both
        // follow each text change.
        activity.binding.textCounterTextView.text =
            activity.getString(com.weldelin.dabang.R.string.title_count_min_100_character, text.length.toString())
        activity.bindNextButton(activity.validateChecked())
        return Unit
      }
      else -> { // Note: this else branch must follow all other branches
        p1 as View
        // Exactly one answer is sent, carrying the survey id, an empty value and the options from
        // setAnswer().
        val answer = AnswersItemGPModel()
        answer.id = activity.viewModel.idSurvey
        answer.value = ""
        answer.options = activity.setAnswer()
        val answers = ArrayList<AnswersItemGPModel>()
        answers.add(answer)
        val survey = SurveyGPModel(answers)
        activity.viewModel.postDataSurvey("exit_goldplus", survey)
        ExitGPTracker.trackingExitGP(activity, null, activity.viewModel.gpPackage,
            "[Owner] GP Review Submitted")
        return Unit
      }
    }
  }
}
