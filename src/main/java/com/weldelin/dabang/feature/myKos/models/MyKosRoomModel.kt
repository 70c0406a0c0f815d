/*
 * Holds one room's data with a default or null for every field, so a model can be built from
 * partial data, and turns its numeric gender code into a display label.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.template.entities.PhotoUrlEntity

data class MyKosRoomModel(
    val id : Long = 0,
    val songId : Long = 0,
    val name : String ?= null,
    val areaCity : String ?= null,
    val areaSubdistrict : String ?= null,
    val areaLabel : String ?= null,
    val address : String ?= null,
    val goldplusStatus : String ?= null,
    val typeName : String ?= null,
    val gender : Int = 0,
    val photo : PhotoUrlEntity ?= null,
    val isPromoted : Boolean = false,
    val availableRating : Boolean = false,
    val groupChannelUrl : String ?= null,
    val isControlledProperty : Boolean ?= null,
    val isMamirooms : Boolean ?= null
){
    fun formattedGender() : String {
        // Only the MALE and FEMALE ids get their own labels; any other code, including unknown
        // values, falls back to the MIX label.
        return when(this.gender){
            GenderTypeEnum.MALE.id -> GenderTypeEnum.MALE.value
            GenderTypeEnum.FEMALE.id -> GenderTypeEnum.FEMALE.value
            else -> GenderTypeEnum.MIX.value
        }
    }
}
