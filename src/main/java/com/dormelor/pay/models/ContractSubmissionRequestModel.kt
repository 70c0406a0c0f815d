/*
 * Mutable designer id and page number, both null unless set.
 */
package com.dormelor.pay.models

class ContractSubmissionRequestModel(
    var designerId: Int? = null,
    var page: Int? = null
)
