package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

// Rows, links and divider of the MamiHelp screen (dynamic HelpActivity).

/** Menu row: contact customer service through WhatsApp. */
class ContactByWaBinder(private val activity: HelpActivity) : (ListItemTwoRowCV.State) -> Unit {
    override fun invoke(state: ListItemTwoRowCV.State) {
        state.titleText = activity.getString(R.string.action_contact_wa)
        state.subtitleText = activity.getString(R.string.msg_contact_cs_wa)
    }
}

/** Menu row: chat with customer service. */
class ChatWithCsBinder(private val activity: HelpActivity) : (ListItemTwoRowCV.State) -> Unit {
    override fun invoke(state: ListItemTwoRowCV.State) {
        state.titleText = activity.getString(R.string.title_chat)
        state.subtitleText = activity.getString(R.string.title_dormelor_customer_service)
    }
}

/** Menu row: the help center. */
class HelpCenterBinder(private val activity: HelpActivity) : (ListItemTwoRowCV.State) -> Unit {
    override fun invoke(state: ListItemTwoRowCV.State) {
        state.titleText = activity.getString(R.string.help_center)
        state.subtitleText = activity.getString(R.string.title_to_help_center)
    }
}

/** Consumer complaint number: a link that opens a WhatsApp chat with that number. */
class ConsumerComplaintBinder(private val activity: HelpActivity, private val number: String) : (LinkCV.State) -> Unit {
    override fun invoke(state: LinkCV.State) {
        state.text = number
        state.linkText = number
        state.onLinkClickListener = { openWhatsApp(activity, number) }
    }
}

/** Complaint number of the app, shown in local form; the link opens a WhatsApp chat with it. */
class DormelorComplaintBinder(private val activity: HelpActivity, private val number: String) : (LinkCV.State) -> Unit {
    override fun invoke(state: LinkCV.State) {
        state.text = number
        state.linkText = number
        state.onLinkClickListener = { openWhatsApp(activity, number.replaceFirst(Regex("^0"), "62")) }
    }
}

/** Plain straight divider above the footer. */
object FooterDividerBinder : (DividerCV.State) -> Unit {
    override fun invoke(state: DividerCV.State) {
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
    }
}

private fun openWhatsApp(activity: HelpActivity, number: String) {
    activity.startActivity(
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("${HelpActivity.WHATSAPP_SCHEME}/$number"))
    )
}
