/*
 * Carries a keyword list alongside the shared fields inherited from BaseResponse; keywords
 * defaults to null.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class KeywordsResponse(
    val keywords: List<KeywordModel>? = null
) : BaseResponse()
