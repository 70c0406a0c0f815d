package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.OnClickListener
import com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.template.network.ListURLs

/**
 * Menu rows of the MamiHelp screen, by index: 0 chat with customer service (the chat page in the
 * web view, its path from remote config "help_chat_cs_url"), 1 the help center in the web view,
 * 2 a WhatsApp chat with the MamiHelp number for the user's role.
 */
class ItemClickListener2<Item : IItem<*, *>>(
    private val activity: HelpActivity,
    private val index: Int
) : OnClickListener<Item> {

    override fun onClick(v: View?, adapter: IAdapter<Item>, item: Item, position: Int): Boolean {
        when (index) {
            0 -> activity.launchReflectionActivity(
                HelpActivity.WEBVIEW_ACTIVITY_PATH,
                mapOf(
                    "url_web" to "${ListURLs.MAIN_BASE_URL}/${RemoteConfig.getString("help_chat_cs_url")}",
                    "extra_is_chat_cs" to true
                )
            )
            1 -> activity.launchReflectionActivity(
                HelpActivity.WEBVIEW_ACTIVITY_PATH,
                mapOf("url_web" to "${ListURLs.MAIN_BASE_URL}/${RemoteConfig.getString("help_center_url")}")
            )
            else -> activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("${HelpActivity.WHATSAPP_SCHEME}/${activity.viewModel.getMamiHelpWA()}"))
            )
        }
        return true
    }
}
