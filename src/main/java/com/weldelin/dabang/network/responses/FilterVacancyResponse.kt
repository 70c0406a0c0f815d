/*
 * Status response delivering the option lists for filtering vacancies: types, education levels and
 * sort orders, each as its own entity list.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.VacancyEducationEntity
import com.weldelin.dabang.entities.VacancySortEntity
import com.weldelin.dabang.entities.VacancyTypeEntity
import com.weldelin.template.network.responses.StatusResponse

data class FilterVacancyResponse(
    var type: List<VacancyTypeEntity>,
    var educations: List<VacancyEducationEntity>,
    var sort: List<VacancySortEntity>
) : StatusResponse()
