/*
 * Gson model of a kos listing with its photo, address, room data, statistic link and two
 * GoldPlusStatusEntity values, with gp_status mapped to goldPlusStatus. The computed kosGenderText
 * turns the gender string into GenderTypeEnum display text each time it is read.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.google.gson.annotations.SerializedName

data class KosGoldPlusEntity(
        val id: Int? = null,
        val roomCount: Int? = null,
        val roomTitle: String? = null,
        val address: String? = null,
        val photo: PhotoUrlEntity? = null,
        var gender: String? = null,

        val statisticUrl: String? = null,
        @SerializedName("gp_status")
        val goldPlusStatus: GoldPlusStatusEntity? = null,

        val membershipStatus: GoldPlusStatusEntity? = null
) {

        // Maps the numeric gender code to its display text, or "" when unknown
        val kosGenderText: String
                get() {
                        // Stays empty when gender is null, not numeric, or matches none of the
                        // tested enum ids.
                        var genderStr = ""
                        // Each branch re-parses gender, so "1" yields the value of the first of
                        // MIX, MALE or FEMALE whose id is 1.
                        if (gender.orEmpty()
                                        .toIntOrNull() == GenderTypeEnum.MIX.id
                        ) genderStr = GenderTypeEnum.MIX.value
                        else if (gender.orEmpty()
                                        .toIntOrNull() == GenderTypeEnum.MALE.id
                        ) genderStr =
                                GenderTypeEnum.MALE.value
                        else if (gender.orEmpty()
                                        .toIntOrNull() == GenderTypeEnum.FEMALE.id
                        ) genderStr =
                                GenderTypeEnum.FEMALE.value

                        return genderStr
                }
}
