/*
 * Describes one redemption with its reward, history, notes and raw status, and turns that status
 * into an Indonesian label for display.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class DetailStatusRedeemModel(
    var history: List<HistoryDetailRedeemModel>? = null,
    var id: Long? = 0,
    var notes: String? = "",
    var name: String? = "",
    var reward: RewardModel? = null,
    var status: String? = ""
) {

    /**
     * These are instance properties rather than companion constants, so each object carries its
     * own copy.
     */
    val STATUS_ON_PROCESS = "onprocess"
    val STATUS_ON_REDEEMED = "redeemed"
    val STATUS_ON_SUCCESS = "success"
    val STATUS_ON_FAILED = "failed"

    val RESULT_ON_PROCESS = "Diproses"
    val RESULT_ON_SUCCESS = "Berhasil"
    val RESULT_ON_FAILED = "Gagal"

    /**
     * Matching ignores case, so "SUCCESS" gives "Berhasil", and both "onprocess" and "redeemed"
     * give "Diproses"; a null or unknown status falls through to an empty string.
     */
    fun getIndonesianStatus(): String {
        return when {
            status.equals(STATUS_ON_SUCCESS, true) -> {
                RESULT_ON_SUCCESS
            }
            status.equals(STATUS_ON_PROCESS, true) || status.equals(STATUS_ON_REDEEMED, true) -> {
                RESULT_ON_PROCESS
            }
            status.equals(STATUS_ON_FAILED, true) -> {
                RESULT_ON_FAILED
            }
            else -> ""
        }
    }
}
