/*
 * Gives each gender option a numeric id and several fixed labels: a local word, its capitalized
 * form, an English word and a shorter local word.
 */
package com.weldelin.dabang.feature.base.enums

enum class GenderKey(
    val id: Int,
    val localText: String,
    val localTextCamelCase: String,
    val englishText: String,
    val localShortText: String
) {

    /**
     * Every label here is empty, so the capitalized short text getter below returns an empty
     * string too, since replaceFirstChar leaves an empty string unchanged.
     */
    UNDEFINED(
        id = -1,
        localText = "",
        localTextCamelCase = "",
        englishText = "",
        localShortText = ""
    ),

    MIX(
        id = 0,
        localText = "campur",
        localTextCamelCase = "Campur",
        englishText = "mix",
        localShortText = "campur"
    ),

    /**
     * The short text differs from the local text here and for FEMALE, so the right field must be
     * picked for each screen.
     */
    MALE(
        id = 1,
        localText = "laki-laki",
        localTextCamelCase = "Laki-Laki",
        englishText = "male",
        localShortText = "putra"
    ),

    FEMALE(
        id = 2,
        localText = "perempuan",
        localTextCamelCase = "Perempuan",
        englishText = "female",
        localShortText = "putri"
    );

    /**
     * The short text with its first letter in capitals, for example "Putra".
     */
    val localShortTextCamelCase: String
        get() = localShortText.replaceFirstChar { it.uppercase() }
}
