/*
 * Maps an integer code to one of eighteen branches (codes 0 through 17) plus a fallback, each
 * acting on a DetailChannelActivity. The branches open GoldPlus flows, report a user, drive survey
 * and tooltip steps, show modals or a file picker, or build warning models and size values. Codes
 * 9, 11 and 13 return data through dispatchInvoke: a ChatWarningModel, a ChatWarningAntiFraudModel
 * and a two-element array. Every other branch returns Unit. Several branches hand out new
 * callbacks that capture the same activity with another code, such as the bill modal getting code
 * 2.
 */
package unnamed

import android.text.style.TextAppearanceSpan

import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.dialogs.FilePickerDialog
import com.weldelin.dabang.core.dabang.helpers.GoldPlusModal
import com.weldelin.dabang.core.extensions.getAppScreenSize
import com.weldelin.dabang.core.feature.FeatureTenantBackgroundCheckerReflection
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.typography.TouchableSpan
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

import kotlin.math.roundToInt

// Runs one of the chat room actions of the activity, chosen by [action].
internal class DetailChannelActions(private val activity: DetailChannelActivity, private val action: Int) : Function0<Unit> {
  /**
   * The value from dispatchInvoke is dropped here, so callers that need the model or array results
   * of codes 9, 11 and 13 must call dispatchInvoke directly.
   */
  override fun invoke() {
      dispatchInvoke()
  }

  fun dispatchInvoke(): Any {
    return when(action) {
      0 -> {
        val gpMembership = activity.viewModel.gpMembership
        // A waiting membership loads its invoice. A multiple-invoice membership shows the bill
        // modal, whose code-2 callback opens the GoldPlus page. A null membership or any other
        // state opens that page at once.
        if(gpMembership != null && gpMembership.isWaiting()) {
          activity.broadcastChatViewModel.loadGPInvoice(gpMembership.invoiceId)
        } else if(gpMembership != null && gpMembership.isMultipleInvoice()) {
          GoldPlusModal.showBill(activity, DetailChannelActions(activity, 2))
        } else {
          activity.openGoldPlusPage()
        }
        Unit
      }
      1 -> {
        val currentUserId = DormeLorSession.currentUserId
        val channel = activity.viewModel.groupChannel.value
        // When the channel value is null, null members are passed on to getReportedUserIdChat
        // unchanged.
        val reportedUserIdChat = GroupChannelUtils.getReportedUserIdChat(currentUserId, channel?.members)
        activity.startActivity(ReportUserActivity.newIntent(activity, currentUserId, reportedUserIdChat))
        // reportBottomSheet is the modal stored by code 12; the safe call skips dismissal when
        // none was stored.
        activity.reportBottomSheet?.dismiss()
        Unit
      }
      2 -> {
        activity.openGoldPlusPage()
        Unit
      }
      3 -> {
        activity.viewModel.showNextPendingFTUE(ChatRoomFTUEEnum.QUOTA_INFO_TOOLTIP)
        Unit
      }
      4 -> {
        activity.tooltipCV?.removeTooltip()
        Unit
      }
      5 -> {
        activity.clickToKostSurvey(true)
        Unit
      }
      6 -> {
        val roomMetaEntity = activity.viewModel.getRoomMetaEntity()
        // Room meta is fetched only when a cached entity with a non-null roomId exists; otherwise
        // this branch does nothing.
        if(roomMetaEntity != null && roomMetaEntity.roomId != null) {
          activity.viewModel.getRoomMeta()
        }
        Unit
      }
      7 -> {
        val viewModel = activity.viewModel
        // The id is null when there is no room meta entity or no tenant survey, and it is passed
        // on as null.
        viewModel.tenantConfirmAttendance(activity.viewModel.getRoomMetaEntity()?.tenantSurvey?.id)
        Unit
      }
      8 -> {
        activity.openCancelSurvey()
        Unit
      }
      9 -> {
        // A null or false isKosProperty falls to the non-kost keys; each branch reads text, link
        // text and URL from remote config in that order.
        if(activity.viewModel.isKosProperty.value == true) {
          ChatWarningModel(
            RemoteConfig.getString("chat_warning_for_kost_text"),
            RemoteConfig.getString("chat_warning_for_kost_link_text"),
            RemoteConfig.getString("chat_warning_for_kost_url")
          )
        } else {
          ChatWarningModel(
            RemoteConfig.getString("chat_warning_for_non_kost_text"),
            RemoteConfig.getString("chat_warning_for_non_kost_link_text"),
            RemoteConfig.getString("chat_warning_for_non_kost_url")
          )
        }
      }
      10 -> {
        activity.onBackPressed()
        Unit
      }
      11 -> {
        // The same kost test as code 9 picks the URL, which is wrapped in a WebViewModel for the
        // link tap below.
        val url = if(activity.viewModel.isKosProperty.value == true) RemoteConfig.getString("chat_warning_for_kost_url")
          else RemoteConfig.getString("chat_warning_for_non_kost_url")
        val model = WebViewModel(url)
        val warningText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_desc_anti_fraud_warning)
        val linkText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_desc_anti_fraud_warning_link_text)
        val color = ColorPalette.BOULDER
        // The result is Label3-styled text: the warning, then the tappable link text, then a
        // period, all in BOULDER. Tapping the link runs DetailChannelWebLinkActions with the model
        // and code 1.
        val text = Span.textAppearance(
          TextAppearanceSpan(activity, com.weldelin.dabang.lib.core.ui.R.style.Label3),
          Span.color(
            color,
            warningText,
            Span.touch(linkText, style = TouchableSpan(color, color, false, false, DetailChannelWebLinkActions(activity, model, 1))),
            "."
          )
        )
        ChatWarningAntiFraudModel(text)
      }
      12 -> {
        val modal = ReportChatModal.create(DetailChannelCallback(activity, 5))
        // The modal is stored even if create returns null, so code 1 can later dismiss whatever is
        // current; showNow is skipped when it is null.
        activity.reportBottomSheet = modal
        modal?.showNow(activity.supportFragmentManager, "report_content")
        Unit
      }
      // The first element is 15% of the screen width, rounded: a 1080 px width gives 162. The
      // second is the dimension resource resolved through asDimen.
      13 -> arrayOf(
        (activity.getAppScreenSize().width * 0.15).roundToInt(),
        com.weldelin.dabang.core.R.dimen.chat_pretext_scroll_view_height.asDimen()
      )
      14 -> {
        Reflection.reflect(FeatureTenantBackgroundCheckerReflection.TenantProfileCheckerActivityArgs(), DetailChannelHandler(activity, 6))
        Unit
      }
      15 -> {
        activity.finish()
        Unit
      }
      16 -> {
        activity.broadcastChatViewModel.loadGPInvoice(activity.viewModel.gpMembership?.invoiceId)
        Unit
      }
      17 -> {
        val gpMembership = activity.viewModel.gpMembership
        // GP1-registered members get a modal with handler code 1, all others one with code 2;
        // either modal is kept in defaultModal before it is shown.
        if(gpMembership != null && gpMembership.isRegisteredGP1()) {
          val modal = DefaultModalCV.create(DetailChannelHandler(activity, 1))
          activity.defaultModal = modal
          modal?.showNow(activity.supportFragmentManager, "")
        } else {
          val modal = DefaultModalCV.create(DetailChannelHandler(activity, 2))
          activity.defaultModal = modal
          modal?.showNow(activity.supportFragmentManager, "")
        }
        Unit
      }
      else -> {
        // Any code outside 0 through 17 lands here and shows the file picker with handler code 0.
        FilePickerDialog.create(DetailChannelHandler(activity, 0)).show(activity.supportFragmentManager, null)
        Unit
      }
    }
  }
}
