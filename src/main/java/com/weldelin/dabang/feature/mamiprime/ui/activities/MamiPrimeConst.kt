package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.feature.mamiprime.viewModels.HistoryTransactionViewModel

/**
 * Contract types of the MamiPrime history tabs. The finished type is the tab code the history
 * view model reads as the finished page.
 */
object MamiPrimeConst {
    const val CONTRACT_TYPE_RUNNING_CONTRACT = 0
    const val CONTRACT_TYPE_FINISHED_CONTRACT = HistoryTransactionViewModel.DONE_PAGE_TAB_CODE
}
