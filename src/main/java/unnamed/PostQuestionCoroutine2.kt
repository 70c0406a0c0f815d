/*
 * Posts a user's question to the contact-us data source and returns the Disposable for the
 * request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.entities.QuestionEntity
import com.weldelin.dabang.helper.ChatHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.ContactUsDataSource
import io.reactivex.disposables.Disposable

class PostQuestionCoroutine2(
    private val entity: ChatHelperEntity,
    private val chatHelper: ChatHelper,
    private val question: String
) : suspend (MutableLiveData<ApiResponse>) -> Disposable {

    /**
     * A new POST data source is built on each call. The live data is handed to it together with a
     * question entity. That entity pairs the question text with the lower-case form of the
     * property type enum, which ChatHelper's extension derives from the entity.
     */
    override suspend operator fun invoke(responseData: MutableLiveData<ApiResponse>): Disposable {
        return ContactUsDataSource(ApiMethod.POST)
            .postQuestion(
                responseData,
                QuestionEntity(
                    question,
                    with(chatHelper) { entity.getPropertyTypeEnum() }.lowerCase
                )
            )
    }
}
