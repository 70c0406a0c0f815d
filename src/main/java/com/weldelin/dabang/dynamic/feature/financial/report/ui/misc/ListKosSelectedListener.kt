/*
 * A callback that reports a chosen kos; all four of its values may be null.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.misc

interface ListKosSelectedListener {
    fun onKosSelected(kosId: Long?, kosName: String?, kosAddress: String?, imageKosUrl: String?)
}
