/*
 * Pairs StatusResponse with one RedeemPointModel, which stays null unless supplied.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.template.network.responses.StatusResponse

class DetailRewardResponse (var data: RedeemPointModel? = null) : StatusResponse()
