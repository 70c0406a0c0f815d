package unnamed

import com.dormelor.pay.networks.responses.AdditionalQuestionResponse

/**
 * Result handler of FormAddTenantViewModel.getQuestions: hands the response or the error message
 * of the additional-question request on to the caller's listener.
 */
class SendbirdInitCallback2(
    private val type: Int,
    private val listener: (data: AdditionalQuestionResponse?, error: String?) -> Unit
) : (AdditionalQuestionResponse?, String?) -> Unit {

    override fun invoke(data: AdditionalQuestionResponse?, error: String?) {
        listener(data, error)
    }
}
