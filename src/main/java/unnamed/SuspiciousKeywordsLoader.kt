/*
 * Loads suspicious-keyword patterns for a view model and compiles each into a case-insensitive
 * Regex.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.chat.networks.responses.ChatSuspiciousKeywordResponse
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlin.text.Regex
import kotlin.text.RegexOption

class SuspiciousKeywordsLoader(private val viewModel: DetailChannelViewModel) {
    suspend operator fun invoke(): List<Regex>? {
        // Keyword patterns are loaded once and cached on the view model
        viewModel.suspiciousKeywordRegexes?.let { return it }

        // Any exception yields null; only a BusinessException's message is posted to the view
        // model's message.
        val list = try {
            val response: ChatSuspiciousKeywordResponse? = RxHelper.awaitRxV3(
                SuspiciousKeywordsRequestBlock(2, null),
                SuspiciousKeywordsResponseBlock(2, null)
            )

            // A missing or empty keyword list becomes null rather than an empty list.
            response?.keywords.orEmpty().map {
                Regex(it, RegexOption.IGNORE_CASE)
            }.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            if (e is BusinessException) {
                viewModel.message.postValue(e.message)
            }
            null
        }

        // Null is stored too, but the check above returns only non-null values, so a null result
        // is fetched again on the next call.
        viewModel.suspiciousKeywordRegexes = list

        return list
    }
}
