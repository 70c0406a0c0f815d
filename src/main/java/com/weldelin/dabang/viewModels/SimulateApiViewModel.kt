/*
 * Reads which API simulation to run from an Intent extra; isSimulateAnalyticApi reports whether
 * the analytic simulation was chosen.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class SimulateApiViewModel: MamiViewModel() {

    var currentHttpCode = 0

    var isActiveSimulate = false

    var keyApiSimulate = 0

    fun processIntent(intent: Intent?) {
        intent?.let {
            // A missing extra gives KEY_DORMELOR_API_SIMULATE (1), while a null intent keeps the
            // previous value, initially 0.
            keyApiSimulate = it.getIntExtra(KEY_API_SIMULATE, KEY_DORMELOR_API_SIMULATE)
        }
    }

    fun isSimulateAnalyticApi(): Boolean {
        return keyApiSimulate == KEY_DORMELOR_ANALYTIC_SIMULATE
    }

    companion object {

        const val KEY_API_SIMULATE = "key_api_simulate"

        const val KEY_DORMELOR_API_SIMULATE = 1

        const val KEY_DORMELOR_ANALYTIC_SIMULATE = 2

    }

}
