package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import unnamed.MainSearchClickListener

/** The flash-sale filter's showcase on the search results: "read more" opens the flash-sale landing, the other button closes it. */
class FlashSaleShowCaseCallback(private val activity: MainSearchActivity) : ShowCaseCallback {
    override fun onViewInflated(view: View) {
        view.findViewById<View>(R.id.readMoreFlashSaleButton)?.setOnClickListener(MainSearchClickListener(activity, 18))
        view.findViewById<View>(R.id.actionApplyFlashSaleButton)?.setOnClickListener { activity.dismissFlashSaleShowCase() }
    }
}
