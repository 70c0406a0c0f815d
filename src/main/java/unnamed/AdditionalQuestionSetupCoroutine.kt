/*
 * Suspend function that runs the additional-question screen's startup in a fixed order: set the
 * toolbar title, read the intent, bind data, then set up the list and click actions.
 */
package unnamed

import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.AdditionalQuestionActivity
import kotlinx.coroutines.CoroutineScope

class AdditionalQuestionSetupCoroutine(
  private val activity: AdditionalQuestionActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    activity.binding.additionalQuestionToolbarView.binding.titleTextView.text =
      activity.getString(R.string.title_additional_data_caps)
    activity.processIntent()
    activity.bindDataToView()
    activity.setRecyclerView()
    activity.setupActionClick()
  }
}
