package com.weldelin.dabang.dynamic.feature.mamihelp

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.template.network.ListURLs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Help centre: the help module's screen offers its ways as rows; the older screen's buttons stay hidden. The WhatsApp, help-centre and chat rows open their pages. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityRowsTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theWhatsAppRowOpensTheTenantsHelpNumber() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        val intent = Intent(RuntimeEnvironment.getApplication(), HelpActivity::class.java)
            .putExtra("is_login_user", true).putExtra("is_login_owner", false)
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        stub.waitFor("the WhatsApp row") { stub.texts(help.window.decorView).contains(help.getString(R.string.msg_contact_cs_wa)).takeIf { it } }
        // The shared layout's buttons belong to the older help screen, which shows them by its help data.
        listOf(R.id.actionWAButton, R.id.actionCallButton, R.id.actionChatCsButton, R.id.actionHelpCenterButton)
            .forEach { assertFalse(help.findViewById<View>(it)!!.isShown) }
        // The first row is WhatsApp's.
        help.findViewById<RecyclerView>(R.id.helpMenuRecyclerView)!!.getChildAt(0).performClick()
        assertEquals("https://wa.me/6280000000001", shadowOf(help).nextStartedActivity.data.toString())
        // The help-centre row opens the help pages (remote config's path) in the in-app browser.
        stub.click(stub.find(help.window.decorView, "Ke Pusat Bantuan")!!)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        assertEquals("${ListURLs.MAIN_BASE_URL}/bantuan", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The chat row opens the customer-service chat page (remote config's help_chat_cs_url).
        stub.click(stub.find(help.window.decorView, "Customer Service DormeLor")!!)
        val chat = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        assertEquals("${ListURLs.MAIN_BASE_URL}/bantuan/chat-cs", shadowOf(chat.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
