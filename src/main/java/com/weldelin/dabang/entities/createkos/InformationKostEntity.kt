/*
 * Holds one listing's details as nullable fields that Gson can fill from JSON, reading snake_case
 * keys such as "_id" and "type_name", and that Android can pass between components as a
 * Parcelable. Every field defaults to null, so a partly filled object is valid.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.PropertyModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Property is the only
 * var, so it alone can be reassigned after construction.
 */
@Parcelize
data class InformationKostEntity(
    @SerializedName("_id")
    val id: Int? = null,

    var property: PropertyModel? = null,

    val  gender: Int? = null,

    val  name: String? = null,

    @SerializedName("type_name")
    val  typeName: String? = null,

    val  description: String? = null,

    @SerializedName("list_rules")
    val  listRules: List<Int>? = null,

    @SerializedName("photo_rules")
    val  photoRules: List<PhotoKosModel>? = null,

    @SerializedName("building_year")
    val  buildingYear: Int? = null,

    @SerializedName("manager_name")
    val  managerName: String? = null,

    @SerializedName("manager_phone")
    val  managerPhone: String? = null,

    val  remark: String? = null,

    val  city: String? = null,

    val  subdistrict: String? = null

) : Parcelable
