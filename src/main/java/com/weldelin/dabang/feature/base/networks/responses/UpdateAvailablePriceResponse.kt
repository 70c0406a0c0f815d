/*
 * Models a reply that carries a room's availability, gender, title, photo and prices for each
 * period. It combines StatusResponse fields with the room fields that OwnerNumberInterface
 * declares.
 */
package com.weldelin.dabang.feature.base.networks.responses

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.interfaces.OwnerNumberInterface
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson reads "_id" into id, "message" into updateMessage, and "price_3_month" and "price_6_month"
 * into price3Month and price6Month. Only id, messages and priceTitleTime are not interface
 * overrides.
 */
class UpdateAvailablePriceResponse(
    @SerializedName("_id")
    val id:Int = 0,
    override var roomAvailable:Int,
    override var gender:Int?,
    override var statusKamar:Int?,
    override val isApartment:Boolean,
    override var isUpdated:Boolean?,
    override var showSurvey:Boolean?,
    override val priceType:String?,
    @SerializedName("message")
    override var updateMessage:String?,
    var messages:List<String>?,
    override val roomTitle:String?,
    override var priceDaily:String?,
    override var priceWeekly:String?,
    override var priceWeeklyTime:String?,
    override var priceMonthly:String?,
    override var priceMonthlyTime: String?,
    override var priceYearly : String?,
    override var priceYearlyTime : String?,
    @SerializedName("price_3_month")
    override var price3Month:String?,
    @SerializedName("price_6_month")
    override var price6Month:String?,
    var priceTitleTime:String?,
    override var photoUrl: PhotoUrlEntity?
) : StatusResponse(), OwnerNumberInterface {
}
