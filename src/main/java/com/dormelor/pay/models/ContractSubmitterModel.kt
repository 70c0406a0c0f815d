/*
 * Parcelable submitter record; @Parcelize generates the parceling code for its four nullable
 * fields.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractSubmitterModel(
    val id: Int? = null,
    val email: String? = null,
    val phone: String? = null,
    val registrationDate: String? = null
) : Parcelable
