/*
 * Maps each gender choice to an integer id plus local, capitalized, English and short local text
 * forms.
 */
package com.dormelor.pay.enums

enum class GenderKey(
        val id: Int,
        val localText: String,
        val localTextCamelCase: String,
        val englishText: String,
        val localShortText: String) {

    /**
     * UNDEFINED has id -1, below the real ids 0 to 2, and no text in any form.
     */
    UNDEFINED(-1, "", "", "", ""),
    MIX(0, "campur", "Campur", "mix", "campur"),
    MALE(1, "laki-laki", "Laki-Laki", "male", "putra"),
    FEMALE(2, "perempuan", "Perempuan", "female", "putri")
}
