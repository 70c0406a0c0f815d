/*
 * Reports whether the captured Sendbird AI agent channel-list request has a non-empty `a` value,
 * by checking that its length is above zero.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.aiagent.GetAIAgentGroupChannelListRequest

import kotlin.jvm.internal.Lambda

class AIAgentChannelListCondition(@JvmField val request: GetAIAgentGroupChannelListRequest) : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        return request.a.length > 0
    }
}
