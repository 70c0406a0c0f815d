/*
 * Result of an available-price update. It carries the room's availability, gender, room status,
 * price per period with its time labels, and photo. Most of these fields override
 * OwnerNumberInterface members, so code written against that interface can read this response
 * directly.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.interfaces.OwnerNumberInterface
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * JSON "_id" maps to id, which defaults to 0. "message" fills updateMessage, while messages is a
 * separate list. "price_3_month" and "price_6_month" fill the month fields, and the other fields
 * rely on their own names matching the JSON keys.
 */
class UpdateAvailablePriceResponse(

    @SerializedName("_id")
    val id: Int = 0,
    override var roomAvailable: Int,
    override var gender: Int?,
    override var statusKamar: Int?,
    override val isApartment: Boolean,
    override var isUpdated: Boolean?,
    override var showSurvey: Boolean?,
    override val priceType: String?,
    @SerializedName("message")
    override var updateMessage: String?,
    var messages: List<String>?,

    override val roomTitle: String?,
    override var priceDaily: String?,
    override var priceWeekly: String?,
    override var priceWeeklyTime: String?,
    override var priceMonthly: String?,
    override var priceMonthlyTime: String?,
    override var priceYearly: String?,
    override var priceYearlyTime: String?,
    @SerializedName("price_3_month")
    override var price3Month: String?,
    @SerializedName("price_6_month")
    override var price6Month: String?,
    var priceTitleTime: String?,

    override var photoUrl: PhotoUrlEntity?

) : StatusResponse(), OwnerNumberInterface
