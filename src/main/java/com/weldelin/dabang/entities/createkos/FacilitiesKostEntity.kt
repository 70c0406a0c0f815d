/*
 * Holds a kost's facility checklists in five categories as a Parcelable, with the id read from the
 * JSON key "_id" through Gson.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any category can be left out.
 */
@Parcelize
data class FacilitiesKostEntity(
        @SerializedName("_id")
        val id: Int? = null,
        val public: MutableList<ChecklistModel>? = null,
        val bedroom: MutableList<ChecklistModel>? = null,
        val bathroom: MutableList<ChecklistModel>? = null,
        val parking: MutableList<ChecklistModel>? = null,
        val near: MutableList<ChecklistModel>? = null
) : Parcelable
