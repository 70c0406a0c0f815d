/*
 * Holds one room's update data for the owner number interface: availability, gender and status
 * codes, price strings for each rental period, a photo and flash-sale info. Gson fills it from
 * JSON, with @SerializedName setting the keys for the id, three- and six-month prices and the
 * flash-sale field.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.interfaces.OwnerNumberInterface
import com.weldelin.dabang.models.PriceFlashSaleModel
import com.weldelin.template.entities.BaseEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerNumberUpdateEntity(
    @SerializedName("_id")
    val id: Int = 0,
    override var roomAvailable: Int,
    override var gender: Int?,
    override var statusKamar: Int?,
    override val isApartment: Boolean,
    override var isUpdated: Boolean?,
    override var showSurvey: Boolean?,
    override val priceType: String?,
    override var updateMessage: String?,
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
    override var photoUrl: PhotoUrlEntity?,
    var roomTotal: Int = -1,
    @SerializedName("is_price_flash_sale")
    val isPriceFlashSale: PriceFlashSaleModel?
) : BaseEntity(), OwnerNumberInterface, Parcelable {

    /**
     * Body fields restart at false, null or an empty list in every new instance, including one
     * rebuilt from a parcel. They are also left out of the data class equals, hashCode and copy.
     */
    var insideBathroom: Boolean = false
    var minMonth: String? = null
    var outsideBathroom: Boolean = false
    var isUpdate: Boolean = false
    var withListrik: Boolean = false
    var wthoutListrik: Boolean = false
    var size: ArrayList<String> = ArrayList()
}
