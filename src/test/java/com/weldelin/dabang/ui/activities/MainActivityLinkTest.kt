package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Links into the home's tabs: a cold start on the chat link opens the chat tab (MainActivityInitTask processes the link). */
@RunWith(RobolectricTestRunner::class)
class MainActivityLinkTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chatLinkOpensTheChatTab() {
        stub.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("dormelor://chatte")).setClass(app, MainActivity::class.java)).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)!!
        // The chat tab stays chosen: the start's own move to explore comes before the link's.
        stub.waitFor("the chat tab") { pager.takeIf { it.currentItem == 3 } }
        val end = System.currentTimeMillis() + 2_000
        stub.waitFor("a while after") { (System.currentTimeMillis() > end).takeIf { pager.currentItem == 3 } }
    }
}
