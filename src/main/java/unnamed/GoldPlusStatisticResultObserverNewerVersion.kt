package unnamed

import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity
import com.dormelor.pay.ui.activities.WebViewActivity

/**
 * The else mode (open a URL) of GoldPlusStatisticResultObserver.kt, moved out verbatim: it builds WebViewModel with
 * parameters (webUrlRequest, isShowToolbar, shouldForwardParams) of a newer version than this tree holds, and
 * this tree's GoldPlusStatisticActivity opens no statistic URL. This file stays out of the build.
 */
class GoldPlusStatisticResultObserverNewerVersion(
    private val mode:Int,
    private val activity: GoldPlusStatisticActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(mode){
            else->{
                (it as String?)?.takeIf { it.isNotBlank() }?.let {
                    activity.startActivity(
                        WebViewActivity.newIntent(
                            activity, WebViewModel(
                                webUrlRequest = it,
                                isShowToolbar = true,
                                shouldForwardParams = true,
                            )
                        ).apply {
                            // Extra read by the web view screen to stop a redirect loop.
                            putExtra("extra_must_prevent_loop_after_redirection", true)
                        }
                    )
                } ?: run {
                    activity.showToast(activity.getString(com.weldelin.dabang.R.string.msg_url_not_valid))
                }
            }
        }

    }
}
