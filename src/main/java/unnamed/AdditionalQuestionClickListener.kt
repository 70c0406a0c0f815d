/*
 * Handles clicks on the additional-question screen, with the constructor's mode choosing the
 * action: clear the input, validate and append a new question to the adapter, or reveal the
 * add-question area. Any other mode saves: it packs the adapter's questions and the save-for-all
 * checkbox into the activity result and finishes the activity, so it must be the last action on
 * that screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.ui.activities.AdditionalQuestionActivity

class AdditionalQuestionClickListener(
    val activity: AdditionalQuestionActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.binding.newQuestionEditText.setText("")
            1 -> {
                // Accepts only text longer than four characters, so "abcd" gets the toast while
                // "abcde" is added.
                if (!activity.binding.newQuestionEditText.isTextEmpty() && activity.binding.newQuestionEditText.text.toString().length > 4) {
                    activity.hideKeyboard()
                    activity.setAddAdditionalDataVisible(false)
                    val question = AdditionalQuestionModel(fieldTitle = activity.binding.newQuestionEditText.text.toString())
                    // Read before addItem, so with three questions shown the new one gets
                    // sortOrder 3, the next free index.
                    question.sortOrder = activity.questionAdapter.itemCount
                    activity.questionAdapter.addItem(question)
                    activity.setDataChanged(true)

                    activity.binding.newQuestionEditText.setText("")
                } else {
                    activity.showToast("Pertanyaan harus diisi minimal 5 karakter")
                }
            }
            2 -> {
                activity.setAddAdditionalDataVisible(true)
                activity.setDataAvailableVisible(true)
            }
            3 -> {
                activity.binding.noDataView.visibility = View.GONE
                activity.setAddAdditionalDataVisible(true)
                activity.setDataAvailableVisible(true)
            }
            else -> {
                // Any mode outside 0 to 3 lands here and saves.
                activity.sendNewEventToFirebase("Pay_Save_Additional_Data",
                    "Form Tenant",
                    "Save Additional Data"
                )

                val intent = Intent()
                intent.putExtra("extra_questions", activity.questionAdapter.getQuestions())
                intent.putExtra("extra_save_to_all", activity.binding.saveForAllTenantCheckbox.isChecked)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
