/*
 * Immutable record of an applicant's details, with each salary held both as an Int and as a
 * separate String; every field is required.
 */
package com.weldelin.dabang.entities

data class OwnerApplicantEntity(
    val name: String,
    val email: String,
    val phone: String,
    val skill: String,
    val experience: String,

    val lastSalary: Int,
    val lastSalaryString: String,

    val expectationSalary: Int,
    val expectationSalaryString: String,

    val workplaceStatus: Int,
    val address: String,

    val education: String,
    val cv: String
)
