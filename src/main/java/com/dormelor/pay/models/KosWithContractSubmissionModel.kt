/*
 * Every property is nullable and defaults to null, so a no-argument construction works.
 */
package com.dormelor.pay.models

data class KosWithContractSubmissionModel(
    val id: Int? = null,
    val songId: Int? = null,
    val name: String? = null,
    val dbetCode: String? = null
    )
