/*
 * When run in a coroutine scope, the initializer fills the message view from an HTML string
 * resource, then attaches four view model observers. After that, the view model reads the intent,
 * censored values are processed, and view listeners are set. Observers are attached first, so they
 * are in place when those later calls update the view model.
 */
package unnamed

import com.dormelor.pay.R
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.ui.activities.ChoiceVerifyActivity
import com.dormelor.pay.viewModels.ChoiceVerifyViewModel
import kotlinx.coroutines.CoroutineScope

// Sets up the message text, the view model observers and the listeners of the activity.
internal class ChoiceVerifyInitializer(private val activity: ChoiceVerifyActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.messageTextView.setHtmlText(activity.getString(R.string.msg_cant_access_both_verify))
        // Each observer gets a ChoiceVerifyBinder with the same activity and its own number, 1 to
        // 4, paired with one of the four view model fields.
        activity.viewModel.phoneChecked.observe(activity, ObserverFunctionAdapter29(ChoiceVerifyBinder(activity, 1)))
        activity.viewModel.phoneCensored.observe(activity, ObserverFunctionAdapter29(ChoiceVerifyBinder(activity, 2)))
        activity.viewModel.emailChecked.observe(activity, ObserverFunctionAdapter29(ChoiceVerifyBinder(activity, 3)))
        activity.viewModel.emailCensored.observe(activity, ObserverFunctionAdapter29(ChoiceVerifyBinder(activity, 4)))
        val viewModel: ChoiceVerifyViewModel = activity.viewModel
        // The intent is processed before processCensored runs, and both calls go to the same view
        // model instance read from the activity.
        viewModel.processIntent(activity.intent)
        val censorViewModel: ChoiceVerifyViewModel = activity.viewModel
        censorViewModel.processCensored()
        activity.setupViewListener()
    }

}
