/*
 * Hides the report modal's keyboard when a scroll state change finds its list at the very top,
 * reading positions through the modal's layoutManager.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.modal

import androidx.recyclerview.widget.RecyclerView

class ReportReasonScrollListener(private val owner: ReportReasonModalCV) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // With a null layoutManager both positions are null, so the checks against 0 fail and
        // nothing happens.
        val firstVisibleItemPosition = owner.layoutManager?.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = owner.layoutManager?.findFirstCompletelyVisibleItemPosition()

        // Hide the keyboard once the list is scrolled back to the very top
        if (owner.keyboardVisible && firstVisibleItemPosition == 0 && firstCompletelyVisibleItemPosition == 0) {
            owner.hideKeyboard()
        }
    }
}
