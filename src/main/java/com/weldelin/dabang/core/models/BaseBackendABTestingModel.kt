package com.weldelin.dabang.core.models

open class BaseBackendABTestingModel(
    val experimentId : Int? = null,
    val useVarian : Boolean? = null,
    val varian : String? = null
){
    /**
     * The splitter API is needed only when an experiment id exists
     * and the variant is explicitly not used.
     */
    fun isNeedCallSplitterApi() : Boolean{
        // A null useVarian does not count as false, so the splitter call is skipped until the flag
        // is explicitly set.
        return experimentId != null && useVarian == false
    }
}
