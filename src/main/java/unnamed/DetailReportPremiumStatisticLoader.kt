/*
 * Sets isNeedResetListVisitor, then calls loadPremiumStatisticVisitor with 1.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel

fun DetailReportClickViewModel.DetailReportPremiumStatisticLoader() {
        // The flag is set before the load call, so it is already in place when loading runs.
        isNeedResetListVisitor = true
        loadPremiumStatisticVisitor(1)
    }
