package unnamed

import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.helper.ChatHelper

suspend fun ChatHelper.postQuestion(question: String, helperEntity: ChatHelperEntity) {

    // The dialog is dismissed only if callPostQuestion returns normally; an exception leaves it
    // showing.
    showProgressDialog(com.weldelin.dabang.feature.base.R.string.feature_base_message_sending_message)
    callPostQuestion(question, helperEntity)
    dismissProgressDialog()
}
