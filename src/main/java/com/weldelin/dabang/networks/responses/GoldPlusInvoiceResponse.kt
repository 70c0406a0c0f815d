/*
 * Pairs an active property with its GoldPlus invoice, both optional, over the inherited status
 * fields. It is Parcelable, so it can be written into a Parcel or Bundle.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.models.GoldPlusInvoiceModel
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoldPlusInvoiceResponse(
    val room: PropertyActiveModel? = null,
    val invoice: GoldPlusInvoiceModel? = null
) : StatusResponse(), Parcelable
