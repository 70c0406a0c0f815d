/*
 * Suspending setup block for RegisterPrivacyActivity that ignores its CoroutineScope. It makes the
 * loading view's background transparent, passes the launch intent to the view model, then sets up
 * the close icon, renders the privacy web view and the bottom view, and finally reports a terms
 * visit with a null argument.
 */
package unnamed

import android.content.Intent

import androidx.core.content.ContextCompat

import com.weldelin.dabang.databinding.ActivityRegisterPrivacyBinding
import com.weldelin.dabang.ui.activities.register.RegisterPrivacyActivity

import kotlinx.coroutines.CoroutineScope

class RegisterPrivacyInitializer(activity: RegisterPrivacyActivity) : suspend (CoroutineScope) -> Unit {

    private val privacyActivity: RegisterPrivacyActivity

    init {
        privacyActivity = activity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val dataBinding = privacyActivity.binding
        dataBinding.loadingView.setLoadingBackgroundColor(
            ContextCompat.getColor(privacyActivity, android.R.color.transparent)
        )
        val viewModel = privacyActivity.viewModel
        val intent: Intent = privacyActivity.intent
        viewModel.processIntent(intent)
        privacyActivity.setupCloseIconListener()
        privacyActivity.renderPrivacyWebView()
        privacyActivity.renderBottomView()
        privacyActivity.trackTncVisited(null)
    }
}
