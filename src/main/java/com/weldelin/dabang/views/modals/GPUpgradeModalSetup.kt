package com.weldelin.dabang.views.modals

import android.view.View
import android.view.ViewGroup

class GPUpgradeModalSetup(private val modalCV: GPUpgradeModalCV) {
    fun setup() {
        val modalState = modalCV.customState
        modalCV.isCancelable = modalState.isCancelable

        modalCV.renderLabelAndTitle(0)
        modalCV.setupInfoView()
        modalCV.setupMainView()

        modalCV.binding.dividerCV.visibility = View.GONE

        // Closing tells the caller first, then dismisses.
        modalCV.binding.closeIconCV.setOnClickListener {
            modalState.onClickCloseListener?.invoke()
            modalCV.dismiss()
        }

        // What buying does (and whether the modal closes) is the caller's listener.
        modalCV.binding.buyPackageGp2ButtonCV.bind {
            buttonText = modalState.buttonText
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            onClickListener = { modalState.onClickBuyGPListener?.invoke() }
        }
    }
}
