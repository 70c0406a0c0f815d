/*
 * Describes one redeem request with its history, reward and raw status, and turns that status into
 * a display label through getIndonesianStatus.
 */
package com.weldelin.dabang.models

data class DetailStatusRedeemModel(
        var history: List<HistoryDetailRedeemModel>? = null,
        var id: Long? = 0,
        var notes: String? = "",
        var name: String? = "",
        var reward: RewardModel? = null,
        var status: String? = ""
) {
    val STATUS_ON_PROCESS: String = "onprocess"
    val STATUS_ON_REDEEMED: String = "redeemed"
    val STATUS_ON_SUCCESS: String = "success"
    val STATUS_ON_FAILED: String = "failed"

    val RESULT_ON_PROCESS: String = "Diproses"
    val RESULT_ON_SUCCESS: String = "Berhasil"
    val RESULT_ON_FAILED: String = "Gagal"

    /**
     * Matching ignores case, so "SUCCESS" and "success" give the same label. "onprocess" and
     * "redeemed" share one label, and a null or unknown status returns an empty string.
     */
    fun getIndonesianStatus(): String{
        return when{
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
