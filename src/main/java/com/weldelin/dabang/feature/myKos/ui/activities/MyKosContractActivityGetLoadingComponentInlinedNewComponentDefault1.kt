/*
 * A single shared function instance that accepts any value, including null, and does nothing with
 * it.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

object MyKosContractActivityGetLoadingComponentInlinedNewComponentDefault1 :
    Function1<Any?, Unit> {
    // Default no-op callback
    override fun invoke(it: Any?) {
    }
}
