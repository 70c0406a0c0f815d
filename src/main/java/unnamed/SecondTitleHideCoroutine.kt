/*
 * After five seconds, fades the second title out and then hides it; both steps are skipped when
 * the view is null.
 */
package unnamed

import android.view.animation.AnimationUtils
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.core.ui.extension.gone
import kotlinx.coroutines.delay

suspend fun DetailChannelActivity.SecondTitleHideCoroutine() {
    delay(5000)
    secondTitleTextView?.startAnimation(
        AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
    )
    secondTitleTextView?.gone()
}
