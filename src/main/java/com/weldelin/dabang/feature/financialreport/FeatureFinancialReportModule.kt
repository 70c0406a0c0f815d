/*
 * Registers the financial report view models with Koin and links the report activity once the
 * module is connected. getModules returns one module definition in which each of the four view
 * models is declared as a factory, and onModuleLoaded does nothing.
 */
package com.weldelin.dabang.feature.financialreport

import android.content.Context
import com.weldelin.dabang.feature.financialreport.ui.activities.FinancialReportActivity
import com.weldelin.dabang.feature.financialreport.viewModels.FilterKosViewModel
import com.weldelin.dabang.feature.financialreport.viewModels.FinancialReportDownloadViewModel
import com.weldelin.dabang.feature.financialreport.viewModels.FinancialReportKosViewModel
import com.weldelin.dabang.feature.financialreport.viewModels.FinancialReportViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

class FeatureFinancialReportModule: ModuleObserver {
    companion object {
        /**
         * A factory builds a new view model on every injection, so no instance is shared between
         * screens or callers.
         */
        fun getModules(): List<KoinContext.() -> ModuleDefinition> {
            return listOf(
                    module {
                        factory { FinancialReportViewModel() }
                        factory { FinancialReportKosViewModel() }
                        factory { FinancialReportDownloadViewModel() }
                        factory { FilterKosViewModel() }
                    }
            )
        }
    }
    override fun onModuleLoaded(context: Context) {

    }

    /**
     * The activity link is made here rather than in onModuleLoaded, which has no side effects.
     */
    override fun onModuleConnected() {
        FinancialReportActivity.link()
    }
}
