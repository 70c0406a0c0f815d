/*
 * Builds GET requests for an owner's kos list, overall income totals, and per-kos income and
 * expense. Each method resets basePath to the dabang server, sets a path with any query, passes
 * the caller's LiveData to execute and returns its Disposable. Both income methods choose their
 * filter the same way: semester first, then month, then year alone.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.remoteDataSources

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class IncomeDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object

    @VisibleForTesting
    fun getGroupingLimitOffsetQuery(offset: Int = 0, keyword: String, limit: String = ""): List<Pair<String, String>> {
        basePath = getDabangServer()
        return arrayListOf(
                Pair("offset", offset.toString()),
                Pair("limit", limit),
                Pair("keyword", keyword)
        )
    }

    fun getListKos(liveData: MutableLiveData<ApiResponse>, offset: Int = 0, keyword: String, limit: String = ""): Disposable {
        basePath = getDabangServer()
        val searchQueries = getGroupingLimitOffsetQuery(offset, keyword, limit)

        // The query text from extract is appended directly after the endpoint constant.
        setPath("${ListURLs.OWNER_LIST_KOS}${extract(searchQueries)}")
        return execute(liveData)
    }

    fun getIncomeData(year: String, month: String, semester: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        basePath = getDabangServer()
        var query = ""

        // Trace: semester "2" and month "5" give year and semester, and month is dropped. Semester
        // "0" and month "5" give month and year. Semester "0" and month "" give year only. Any
        // semester other than "0", even "", takes the first branch. The last condition always
        // holds once reached, so query is always set.
        when {
            (semester != "0") -> {
                val params = mapOf(
                        "year" to year,
                        "semester" to semester
                )
                query = extract(params.toList())
            }
            (month.isNotEmpty()) -> {
                val params = mapOf(
                        "month" to month,
                        "year" to year
                )
                query = extract(params.toList())
            }
            (month.isEmpty() || semester == "0") -> {
                val params = mapOf(
                        "year" to year
                )
                query = extract(params.toList())
            }
        }

        setPath("${ListURLs.OWNER_GET_AMOUNT}$query")
        return execute(liveData)
    }

    fun getKosExpense(liveData: MutableLiveData<ApiResponse>, kosId: Long): Disposable {
        basePath = getDabangServer()

        // The {room_id} placeholder in the template is replaced with kosId; for example, 12 fills
        // in room 12.
        setPath(ListURLs.OWNER_KOS_EXPENSE_LIST.replace("{room_id}", kosId.toString()))
        return execute(liveData)
    }

    fun getKosIncome(liveData: MutableLiveData<ApiResponse>, kosId: Long): Disposable {
        basePath = getDabangServer()

        setPath(ListURLs.OWNER_KOS_INCOME_LIST.replace("{room_id}", kosId.toString()))
        return execute(liveData)
    }

    fun getIncomeKosData(kosId: Long, year: String, month: String, semester: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        basePath = getDabangServer()
        var query = ""

        // Same precedence as getIncomeData; the query is appended after the room-filled path.
        when {
            (semester != "0") -> {
                val params = mapOf(
                        "year" to year,
                        "semester" to semester
                )
                query = extract(params.toList())
            }
            (month.isNotEmpty()) -> {
                val params = mapOf(
                        "month" to month,
                        "year" to year
                )
                query = extract(params.toList())
            }
            (month.isEmpty() || semester == "0") -> {
                val params = mapOf(
                        "year" to year
                )
                query = extract(params.toList())
            }
        }

        setPath(ListURLs.OWNER_KOS_INCOME.replace("{room_id}", kosId.toString()) + query)
        return execute(liveData)
    }
}
