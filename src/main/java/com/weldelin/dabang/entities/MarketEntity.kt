/*
 * Represents one market listing, holding ids, prices, coordinates, text, status flags, a nested
 * price object and a photo list. Gson fills it from JSON, where "_id" and "enable_chat" map to id
 * and isEnableChat and every other key matches its property name. Android's Parcelable support
 * carries it between components: writeToParcel flattens the fields, and the companion CREATOR
 * rebuilds them through the Parcel constructor. The two must keep the same field order.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity
import com.google.gson.annotations.SerializedName

data class MarketEntity(
        @SerializedName("_id")
        var id: Int,
        var sellerId: Int,
        var priceRegular: Long,
        var latitude: Double,
        var longitude: Double,
        var title: String,
        var description: String,
        var shareUrl: String,
        var priceUnit: String?,
        var priceSale: String?,
        var contactPhone: String?,
        var userName: String?,
        var productType: String?,
        var statusAds: String?,
        var productCondition: String?,
        var address: String?,
        var statusKey: String,
        var availability: String?,
        @SerializedName("enable_chat")
        var isEnableChat: Boolean,
        var isActive: Boolean,
        var isSoldOut: Boolean,
        var price: MarketPriceEntity,
        var photos: List<MediaEntity>) : BaseEntity(), Parcelable {


    /**
     * Each read consumes the next value in the stream, so the order must match writeToParcel
     * exactly; reordering one side alone shifts every later field into the wrong property. The !!
     * reads expect the four non-null strings to be present.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<MarketPriceEntity>(MarketEntity::class.java.classLoader)!!,
            // Photo count followed by each photo's own parcel data
            List(parcel.readInt()) { MediaEntity.CREATOR.createFromParcel(parcel) as MediaEntity }

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(sellerId)
        parcel.writeLong(priceRegular)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(shareUrl)
        parcel.writeString(priceUnit)
        parcel.writeString(priceSale)
        parcel.writeString(contactPhone)
        parcel.writeString(userName)
        parcel.writeString(productType)
        parcel.writeString(statusAds)
        parcel.writeString(productCondition)
        parcel.writeString(address)
        parcel.writeString(statusKey)
        parcel.writeString(availability)
        // Booleans travel as ints, 1 or 0, and the constructor turns any non-zero value back into
        // true.
        parcel.writeInt(if (isEnableChat) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isSoldOut) 1 else 0)
        // Passing flags through keeps the nested price write consistent with how this entity
        // itself is written; the constructor reads it back with MarketEntity's class loader.
        parcel.writeParcelable(price, flags)
        // The count goes first so the constructor's List(size) knows how many photo blocks follow.
        // For example, two photos write 2 and then two MediaEntity blocks, which
        // MediaEntity.CREATOR reads back in the same order.
        parcel.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Readable from outside, but only the companion can reassign it, unlike the const state
         * keys below.
         */
        var KEY_MARKET_PRODUCT = "barang"
            private set
        var KEY_MARKET_SERVICE = "jasa"
            private set
        const val KEY_MARKET_STATE_INACTIVE = "inactive"
        const val KEY_MARKET_STATE_REJECTED = "rejected"
        const val KEY_MARKET_STATE_VERIFIED = "verified"
        const val KEY_MARKET_STATE_NEW = "new"
        const val KEY_MARKET_STATE_WAITING = "waiting"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketEntity> {
            override fun createFromParcel(parcel: Parcel): MarketEntity {
                return MarketEntity(parcel)
            }

            // Returns an array of the requested size with every slot null, for callers to fill.
            override fun newArray(size: Int): Array<MarketEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
