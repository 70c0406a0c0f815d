/*
 * Runs one of four search-screen tasks on MainSearchActivity, chosen by type. Type 0 shows an
 * error popup built from remote config text when the remote flag is on. Type 1 posts type 2 onto
 * the flash-sale view, and type 2 builds and shows a showcase tooltip on that view; any other type
 * dismisses it.
 */
package unnamed

import com.weldelin.dabang.FlashSaleShowCaseCallback
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.databinding.ActivityMainSearchBinding
import com.weldelin.dabang.helper.PopUpHelper
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import me.toptas.fancyshowcase.FancyShowCaseView

internal class FlashSaleShowCaseRunnable(
  private val `this$0`: MainSearchActivity,
  private val type: Int
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val remoteConfig = `this$0`.remoteConfig
        LogHelper.log("check popup remote config " + remoteConfig.getBoolean("is_show_popup_error"))
        if (remoteConfig.getBoolean("is_show_popup_error")) {
          val popUpHelper = PopUpHelper(`this$0`,
              remoteConfig.getString("popup_error_title_text"),
              remoteConfig.getString("popup_error_message_text"),
              remoteConfig.getString("ok_popup_error_text"), null)
          popUpHelper.setOnClickPositive(PopUpPositiveAction(popUpHelper, 1))
          popUpHelper.show()
        }
      }
      1 -> {
        val binding =
          `this$0`.binding
        // Posting to the view queues the showcase on the UI thread's message queue, so it runs
        // after work already queued there rather than immediately.
        binding.flashSaleView.post(
            FlashSaleShowCaseRunnable(`this$0`, 2)
        )
      }
      2 -> {
        val showCase = ShowCaseView(`this$0`,
            FlashSaleShowCaseCallback(`this$0`))
        showCase.setTargetView(
            `this$0`.binding
                .flashSaleView)
        showCase.setFocusRoundRadius(6)
        showCase.setCustomLayout(R.layout.tooltip_flash_sale_filter)
        showCase.setPositioned(ShowCasePositionEnum.POSITION)
        val fancyShowCaseView: FancyShowCaseView? = showCase.build()
        // The showcase is stored on the activity before showing so that a later dismiss can reach
        // it; build may return null, which skips show.
        `this$0`.showcaseView = fancyShowCaseView
        fancyShowCaseView?.show()
      }
      else -> {
        `this$0`.dismissFlashSaleShowCase()
      }
    }
  }
}
