/*
 * Serves as several report-screen callbacks, chosen by mode: observers for the submit response and
 * for the send-button enable flag, initialisers for the screen's component states, the send click,
 * and the detail text listener. Modes 4 and 6 register new instances with modes 8 and 7, so text
 * edits and send clicks come back through invoke. Every branch except mode 7 casts value to the
 * type its mode expects, so a value of the wrong type throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.github.kittinunf.fuel.core.Response
import java.net.HttpURLConnection

/**
 * Handles the report screen's callbacks; [mode] selects which one.
 */
class ReportUserClickHandler : Function1<Any?, Unit> {
  private final val mode: Int
  private final val activity: ReportUserActivity
  
  constructor(activity: ReportUserActivity, mode: Int) {
    this.mode = mode;
    this.activity = activity;
  }
  
  override fun invoke(value: Any?) {
    when (this.mode) {
      0 -> {
        // A null response is ignored entirely, so the loading flag keeps its previous value.
        val response: Response? = value as Response?;
        if (response != null) {
          this.activity.viewModel.isSubmitLoading.value = false;
          // Only HTTP 200 counts as success; for example, a 201 or 204 still shows the failure
          // toast and keeps the screen open.
          if (response.statusCode == HttpURLConnection.HTTP_OK) {
            val msgSuccess: String = this.activity.getString(R.string.msg_suceed_send_data_report);
            this.activity.showToast(msgSuccess);
            this.activity.finish();
          } else {
            val msgFailed: String = this.activity.getString(R.string.msg_failed_send_data_report);
            this.activity.showToast(msgFailed);
          }
        }
      }
      1 -> {
        val enabled: Boolean? = value as Boolean?;
        if (enabled != null) {
          // The value enables or disables the confirm button through BooleanStateBinder case 1.
          this.activity.binding.confirmButton.bind(BooleanStateBinder(enabled, 1));
        }
      }
      2 -> {
        val state = value as TextViewCV.State;
        state.textColor = ColorPalette.MINE_SHAFT;
        state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5;
        state.text = this.activity.getString(R.string.action_report_user);
      }
      3 -> {
        val state = value as TextViewCV.State;
        state.textColor = ColorPalette.MINE_SHAFT;
        state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5;
        state.text = this.activity.getString(R.string.action_reason_report);
      }
      4 -> {
        val state = value as InputTextAreaCV.State;
        state.inputTitle = this.activity.getString(R.string.title_detail_report);
        state.inputMaxLength = 150;
        // Each edit comes back in as mode 8, which the else branch handles.
        state.onAfterTextChangedListener = ReportUserClickHandler(this.activity, 8);
      }
      5 -> {
        (value as CloseNavBarCV.State).onCloseListener = { ReportUserActionCallback(this.activity, 1).invoke() };
      }
      6 -> {
        val state = value as ButtonCV.State;
        state.buttonText = this.activity.getString(R.string.action_send_report);
        state.buttonWidth = 0;
        state.buttonType = ButtonCV.ButtonType.PRIMARY;
        // Clicks come back as mode 7, which saves the report and ignores the click value.
        state.onClickListener = ReportUserClickHandler(this.activity, 7);
      }
      7 -> {
        this.activity.saveReport();
      }
      else -> {
        // Mode 8 and any other unlisted mode land here; a null string clears the stored detail.
        val detail: String? = value as String?;
        this.activity.viewModel.detailReport = detail;
      }
    }
  }
}
