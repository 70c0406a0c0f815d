/*
 * Handles a contact-the-host action in chat. On every call it bumps the session's
 * numberContactTooltip count and sends a Firebase event. It then lets a logged-in user proceed to
 * the channel, stops a logged-in non-premium owner with a toast, and shows a login dialog to
 * anyone logged out.
 */
package unnamed

import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.helper.ChatHelper
import kotlinx.coroutines.CoroutineScope

class ContactHostCoroutine(
    @JvmField val helper: ChatHelper,
    @JvmField val entity: ChatHelperEntity,
    @JvmField val response: CallResponse,
    @JvmField val questionBoot: QuestionBootEntity,
    @JvmField val message: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val sessionManager = helper.dabangApp.sessionManager
    // Incremented before the login check, so logged-out attempts also count.
    sessionManager.numberContactTooltip = sessionManager.numberContactTooltip + 1
    helper.dabangApp.sendNewEventToFirebase("ChatKost", "Hubungi Kost", "Click Hubungi Kost")

    if (helper.dabangApp.isLoggedIn) {
      if (helper.dabangApp.isLoggedInOwner && !helper.dabangApp.isOwnerPremium) {
        helper.showToast("Hanya Akun Owner PREMIUM yang dapat menggunakan fitur ini.")
      } else {
        helper.proceedToChannel(entity, response, questionBoot, message)
      }
    } else {
      helper.showLoginDialog()
    }
  }
}
