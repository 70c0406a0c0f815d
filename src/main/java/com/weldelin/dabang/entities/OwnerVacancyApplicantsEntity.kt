/*
 * Parcelable applicant record holding a name, an integer identifier and the apply date as text,
 * extending BaseEntity.
 */
package com.weldelin.dabang.entities

import com.weldelin.template.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerVacancyApplicantsEntity(
        val name: String,
        val identifier: Int,
        val dateApply: String
) : BaseEntity()
