/*
 * Callback for a chosen kos; each of its four values may be null.
 */
package com.weldelin.dabang.feature.financialreport.ui.misc

interface ListKosSelectedListener {
    fun onKosSelected(kosId: Long?, kosName: String?, kosAddress: String?, imageKosUrl: String?)
}
