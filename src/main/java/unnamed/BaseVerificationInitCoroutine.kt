/*
 * Runs the verification screen's startup on a coroutine: it reads the intent, registers observers,
 * builds the toolbar and view, then renders the SMS, WhatsApp and email options, in that order.
 */
package unnamed

import com.weldelin.dabang.ui.activities.BaseVerificationMethodActivity

import kotlinx.coroutines.CoroutineScope

public class BaseVerificationInitCoroutine(private val activity: BaseVerificationMethodActivity) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    activity.processIntent()
    activity.registerObserver()
    activity.setupToolbarView()
    activity.setupView()
    activity.renderSmsVerificationView()
    activity.renderWhatsAppVerificationView()
    activity.renderEmailVerificationView()
  }
}
