/*
 * Builds the owner's income, kos list, kos income and kos expense requests against the server
 * returned by getDabangServer. Each public method sets the inherited basePath and path, then calls
 * execute with the caller's LiveData and returns its Disposable. The instance therefore only holds
 * the settings of the last request. Query strings are made by passing key-value pairs to extract
 * and appending its result to the endpoint constant.
 */
package com.weldelin.dabang.feature.financialreport.network.remoteDataSources

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

@Suppress("DeprecatedCallableAddReplaceWith")
class IncomeDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object

    fun getIncomeData(
        year: String,
        month: String,
        semester: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {


        this.basePath = getDabangServer()
        // Semester comes before month. Any semester other than "0" sends year and semester and
        // drops month. With semester "0", a non-empty month sends month and year, and an empty
        // month sends year alone.
        this.path =
            if (semester != "0")
                ListURLs.OWNER_GET_AMOUNT + extract(mapOf("year" to year, "semester" to semester).toList())
            else if (month.isNotEmpty())
                ListURLs.OWNER_GET_AMOUNT + extract(mapOf("month" to month, "year" to year).toList())
            else
                ListURLs.OWNER_GET_AMOUNT + extract(mapOf("year" to year).toList())

        return execute(liveData)
    }

    fun getIncomeKosData(
        kosId : Long,
        year: String,
        month: String,
        semester: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        this.basePath = getDabangServer()
        // Uses the same order of checks as getIncomeData, with the kos id put into the {room_id}
        // slot. For example, kosId 42 with semester "0" and month "" sends only year.
        this.path =
            if (semester != "0")
                ListURLs.OWNER_KOS_INCOME.replace("{room_id}", kosId.toString()) + extract(mapOf("year" to year, "semester" to semester).toList())
            else if (month.isNotEmpty())
                ListURLs.OWNER_KOS_INCOME.replace("{room_id}", kosId.toString()) + extract(mapOf("month" to month, "year" to year).toList())
            else
                ListURLs.OWNER_KOS_INCOME.replace("{room_id}", kosId.toString()) + extract(mapOf("year" to year).toList())

        return execute(liveData)
    }

    fun getListKos(
        liveData: MutableLiveData<ApiResponse>,
        offset: Int = 0,
        keyword: String,
        limit: String = ""
    ): Disposable {
        this.basePath = getDabangServer()
        this.path = ListURLs.OWNER_LIST_KOS+ extract(
            buildQueryPairs(
                offset, keyword, limit
            )
        )

        return execute(liveData)
    }

    fun getKosIncome(
        liveData: MutableLiveData<ApiResponse>,
        kosId : Long
    ): Disposable {
        this.basePath = getDabangServer()
        this.path = ListURLs.OWNER_KOS_INCOME_LIST.replace("{room_id}", kosId.toString())

        return execute(liveData)
    }

    fun getKosExpense(
        liveData: MutableLiveData<ApiResponse>,
        kosId : Long
    ): Disposable {
        this.basePath = getDabangServer()
        this.path = ListURLs.OWNER_KOS_EXPENSE_LIST.replace("{room_id}", kosId.toString())

        return execute(liveData)
    }

    /**
     * Always returns three pairs in the order offset, limit, keyword, even when limit or keyword
     * is empty. It also sets basePath again, which repeats what getListKos does.
     */
    private fun buildQueryPairs(
        offset: Int,
        keyword: String,
        limit: String
    ): List<Pair<String, String>> {

        this.basePath = getDabangServer()

        val queryPairs = mutableListOf<Pair<String, String>>()

        // Menambahkan parameter offset
        queryPairs.add(Pair("offset", "$offset"))

        // Menambahkan parameter limit
        queryPairs.add(Pair("limit", limit))

        // Menambahkan parameter keyword
        queryPairs.add(Pair("keyword", keyword))

        return queryPairs
    }

}
