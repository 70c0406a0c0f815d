package com.weldelin.dabang.views.modals

import android.view.View
import android.view.ViewGroup
import unnamed.ClickActionListener

class GPUpgradeModalSetup(private val modalCV: GPUpgradeModalCV) {
    fun setup() {
        val modalState = modalCV.customState
        modalCV.isCancelable = modalState.isCancelable

        modalCV.renderLabelAndTitle(0)
        modalCV.setupInfoView()
        modalCV.setupMainView()

        modalCV.binding.dividerCV.visibility = View.GONE

        // Closing tells the caller first (ClickActionListener's last case), then dismisses.
        modalCV.binding.closeIconCV.setOnClickListener {
            ClickActionListener(modalCV, 29).onClick(it)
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
