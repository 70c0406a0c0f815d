/*
 * Works out the HTTP method and path from the runtime subclass each time they are read. Only
 * GetQuestions produces a GET whose path embeds its roomId.
 */
package com.dormelor.pay.networks.apis

import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class AdditionalQuestionApi() : NetworkApi(ApiMethod.GET, SubDomainServer.MAMIPAY_DOMAIN) {

    /**
     * Headers are rebuilt on every read, and the setter discards any assigned value.
     */
    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}

    /**
     * Any other instance, including a bare AdditionalQuestionApi, reports POST with an empty path.
     */
    override val method: ApiMethod
        get() = when(this){
            is GetQuestions -> ApiMethod.GET
            else -> ApiMethod.POST
        }

    override var path: String
        get() = when(this){
            is GetQuestions -> generatePathForDormelorAuth("question-field/$roomId")
            else -> ""
        }
        // The path is derived from the request type, so assignments are ignored
        set(value) {

        }
    class GetQuestions(val roomId:Int) : AdditionalQuestionApi()
}
