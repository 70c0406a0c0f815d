/*
 * Holds an optional list of FAQ entries and parcels it with a leading presence flag, so null and
 * an empty list stay distinct. The Parcel constructor reads exactly what writeToParcel writes, in
 * the same order.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.models.koslevel.FAQModel
import com.weldelin.template.network.responses.StatusResponse

data class FAQResponse(
        var faq: ArrayList<FAQModel>? = null
) : StatusResponse(), Parcelable {
    /**
     * The first int is the presence flag: 0 rebuilds null, and any other value leads to reading a
     * list.
     */
    constructor(source: Parcel) : this(
            if(source.readInt() != 0) ArrayList<FAQModel>().apply {
                // count followed by each model, as written by writeToParcel
                repeat(source.readInt()) {
                    add(FAQModel.CREATOR.createFromParcel(source) as FAQModel)
                }
            } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Layout examples: null gives [0]; an empty list gives [1, 0]; two entries give [1, 2,
        // entry, entry].
        if(faq == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(faq!!.size)
            for(x in faq!!){
                x.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQResponse> = object : Parcelable.Creator<FAQResponse> {
            override fun createFromParcel(source: Parcel): FAQResponse = FAQResponse(source)
            override fun newArray(size: Int): Array<FAQResponse?> = arrayOfNulls(size)
        }
    }
}
