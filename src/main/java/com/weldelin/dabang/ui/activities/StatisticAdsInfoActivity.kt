/*
 * Shows a static information screen whose only runtime work is colouring the status bar. After the
 * base class inflates the layout, viewDidLoad binds this activity into the layout and schedules
 * the status bar change through UtilsHelper.makeHandler, and leaving the screen plays a slide-down
 * exit animation.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityStatisticAdsInfoBinding
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.viewModels.StatisticAdsViewModel

class StatisticAdsInfoActivity: DabangActivity<ActivityStatisticAdsInfoBinding, StatisticAdsViewModel>(StatisticAdsViewModel::class) {

    companion object {

        /**
         * Written straight into window.decorView.systemUiVisibility by initStatusBar, replacing
         * any flags already set there rather than adding to them.
         */
        const val ARG_STATUS_BAR_BLACK = 0x00002000

        fun onNewIntent(context: Context): Intent {
            return Intent(context, StatisticAdsInfoActivity::class.java)
        }
    }

    override val layoutResource: Int = R.layout.activity_statistic_ads_info

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        binding.setActivity(this)
        initStatusBar()
    }

    private fun initStatusBar() {
        UtilsHelper.makeHandler(200, Runnable {
            // Below API 23 neither the visibility flag nor the colour is applied, so the status
            // bar keeps its theme styling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = ARG_STATUS_BAR_BLACK
                window.statusBarColor =
                    getColorFromAttr(R.attr.canvasOneColor)
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so it overrides the finish transition: the screen below appears
        // without animation while this one slides down.
        overridePendingTransition(R.anim.no_anim,R.anim.slide_out_down)
    }
}
