/*
 * Holds a job listing's fields as nullable strings plus an optional industry id. It flattens them
 * into an ordered list of snake_case key and value pairs, and the companion names the event.
 */
package com.weldelin.dabang.models

class AddJobsModel(
    val companyName: String?,
    val inputType: String?,
    val jobAddress: String?,
    val lastEducation: String?,
    val jobsPosition: String?,
    val jobsMinSalary: String?,
    val jobsMaxSalary: String?,
    val jobsType: String?,
    val jobsSalaryTime: String?,
    val jobExpiredDate: String?,
    val jobWorkplace: String?,
    val jobCity: String?,
    val jobSubdistrict: String?,
    val industryId: Int? = null
) {
    companion object {
        const val KEY_EVENT_NAME = "[Owner] Add Jobs"
        const val KEY_INPUT_NEW_DATA = "Input new data"
        const val KEY_EDIT_DATA = "Edit data"
    }

    /**
     * Builds a fresh list on each call with all fourteen pairs in a fixed order. Null fields stay
     * in as pairs with null values, so industry_id is present even when it is left at its default
     * null.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val mListParams = arrayListOf<Pair<String, Any?>>()
        mListParams.apply {
            add(Pair("company_name", companyName))
            add(Pair("input_type", inputType))
            add(Pair("job_address", jobAddress))
            add(Pair("industry_id", industryId))
            add(Pair("last_education", lastEducation))
            add(Pair("jobs_position", jobsPosition))
            add(Pair("jobs_min_salary", jobsMinSalary))
            add(Pair("jobs_max_salary", jobsMaxSalary))
            add(Pair("jobs_type", jobsType))
            add(Pair("jobs_salary_time", jobsSalaryTime))
            add(Pair("job_expired_date", jobExpiredDate))
            add(Pair("job_workplace", jobWorkplace))
            add(Pair("job_city", jobCity))
            add(Pair("job_subdistrict", jobSubdistrict))
        }
        return mListParams
    }
}
