/*
 * Sends a call request for the selected contact-us question inside a coroutine. A progress dialog
 * is shown around the chat helper call, and afterwards the activity's question type is cleared.
 */
package unnamed

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.helper.ChatHelper
import kotlinx.coroutines.CoroutineScope

class ContactUsCallCoroutine(
    @JvmField val activity: ContactUsActivity,
    @JvmField val callEntity: CallEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = this.activity
        // Takes the first question whose id equals the selected id; with no match the result is
        // null, and the body stops below.
        val entity = activity.questionsList
            .firstOrNull { it.id == activity.questionIdSelected }
        val roomsEntity = activity.roomsEntity
        // Stops quietly if the activity is no longer valid, if no question matches, or if there is
        // no room.
        if (!activity.isValidActivity() || entity == null || roomsEntity == null) {
            return
        }
        // A null question type is passed as an empty string.
        val chatHelper = ChatHelper(activity, activity.dabangApp, activity.redirectionSource, activity.questionType ?: "")
        chatHelper.showProgressDialog(com.weldelin.dabang.feature.base.R.string.feature_base_message_sending_message)
        val chatHelperEntity = ChatHelperEntity().populateFromProperty(roomsEntity)
        chatHelper.callStoriesCall(chatHelperEntity, callEntity, entity, ViewActionLambda(15, scope, activity))
        chatHelper.dismissProgressDialog()
        activity.questionType = ""
    }
}
