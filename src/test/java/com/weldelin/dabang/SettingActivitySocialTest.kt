package com.weldelin.dabang

import android.content.Intent
import androidx.core.view.children
import com.weldelin.dabang.views.components.PasswordSettingCV
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings of an account without a password of its own (a social sign-in's): no password row, no blank; the bar's back arrow. */
@RunWith(RobolectricTestRunner::class)
class SettingActivitySocialTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun passwordRowGoesWithItsSpace() {
        stub.signIn(stub.server.store.find("users", "id", "601")!!.apply { remove("password") })
        val setting = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java).putExtra("is_user", true)).setup().get()
        val rows = setting.binding.mainSettingRecyclerView
        // A list lays out a gone row at its full height unless the row gives it up.
        stub.waitFor("the password row gone without its height") {
            rows.children.filterIsInstance<PasswordSettingCV>().firstOrNull()?.takeIf { !it.isShown && it.height == 0 }
        }
        // The bar's back arrow shows and closes the screen.
        val back = setting.binding.settingToolbarView.binding.backIcon
        assertNotNull(back.drawable)
        back.performClick()
        assertTrue(setting.isFinishing)
    }
}
