/*
 * Serializes a level list and a campaign into an Android Parcel by hand and rebuilds them in the
 * same order. Each nullable field is written as an int flag (1 present, 0 absent) followed by its
 * data, and the creator reads the same sequence back.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class KosLevelConfigModel(val list : ArrayList<LevelConfigModel>? = null, val campaign : CampaignModel? = null):Parcelable{

    companion object CREATOR : Parcelable.Creator<KosLevelConfigModel> {
        override fun createFromParcel(parcel: Parcel): KosLevelConfigModel? {
            // Reads in exactly the order writeToParcel wrote: flag, count, then each element. A
            // zero flag gives a null list rather than an empty one.
            val list : ArrayList<LevelConfigModel>? = when(parcel.readInt() != 0){
                true -> {
                    val count = parcel.readInt()
                    val arr = ArrayList<LevelConfigModel>(count)
                    for(i in 0 until count){
                        arr.add(parcelableCreator<LevelConfigModel>().createFromParcel(parcel) as LevelConfigModel)
                    }
                    arr
                }
                false -> {
                    null
                }
            }

            // The campaign flag is read only after every list element has been consumed. Changing
            // the order on either side would misalign every later read.
            val  campaign : CampaignModel? = when(parcel.readInt() != 0){
                true -> {
                    parcelableCreator<CampaignModel>().createFromParcel(parcel)
                }
                false -> {
                    null
                }
            }

            return KosLevelConfigModel(list, campaign)
        }

        override fun newArray(size: Int): Array<KosLevelConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       when(this.list != null){
           true -> {
               parcel.writeInt(1)
               // The count goes before the elements so the reader knows how many times to loop. An
               // empty list writes flag 1 and count 0, and reads back as an empty list, not null.
               parcel.writeInt(this.list?.size ?:0)
               list?.forEach {
                   it.writeToParcel(parcel,0)
               }
           }
           false ->{
               parcel.writeInt(0)
           }
       }

        when(this.campaign != null){
            true -> {
                parcel.writeInt(1)
                this.campaign?.writeToParcel(parcel,0)

            }
            false ->{
                parcel.writeInt(0)
            }
        }
    }


}
