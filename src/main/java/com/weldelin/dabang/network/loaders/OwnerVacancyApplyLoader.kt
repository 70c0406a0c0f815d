/*
 * Loads applicants for one vacancy page by page via GET. The vacancy id is fixed at construction,
 * while the page is mutable state that setPage changes between loads, so setPage must run before
 * the URL is built to fetch anything past page 1.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerVacancyApplicantsResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerVacancyApplyLoader(
    app: GITApplication,
    reqCode: Int,
    private val vacancyId:Int
) : VolleyDataLoader<OwnerVacancyApplicantsResponse>(app, reqCode) {
    override fun getResponseClass(): Class<OwnerVacancyApplicantsResponse> = OwnerVacancyApplicantsResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }
    private var page = 1

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Paging reads the page field, not the offset argument: vacancy 8 on page 3 adds id 8 as a
     * resource and page=3 as a query.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.OWNER_GET_LIST_APPLY_JOBS)
            .addIdResource(KEY_VACANCY_ID, vacancyId)
            .appendUrlQuery(KEY_PAGE,page.toString())
            .build()
    }


    companion object {
        const val KEY_PAGE = "page"
        const val KEY_VACANCY_ID = "id"
    }



}
