package com.weldelin.dabang

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.gson.JsonObject
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountOtpActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountReasonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Settings: a notification setting is turned off and kept; delete account: the confirmation, the code sent to the tenant's phone, a reason; the server drops the user. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantDeletesTheAccount() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        // The callback sets the flag, and takeIf turns false into null, so waitFor keeps polling
        // until the config has loaded.
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        // The session's id and phone are set from the same tenant record that signIn received.
        DormeLorSession.userId = tenant.get("id").asInt
        DormeLorSession.phoneNumber = tenant.get("phone_number").asString

        val setting = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java).putExtra("is_user", true)).setup().get()
        // The bar's title is the remote config's.
        assertEquals("Pengaturan", setting.binding.settingToolbarView.binding.titleTextView.text.toString())
        assertEquals("Versi Aplikasi", setting.binding.appVersionTextView.text.toString())
        // A notification setting, its box beside it in one row, is turned off and kept.
        stub.click(stub.waitFor("the notification settings") { stub.find(setting.window.decorView, "Notifikasi") })
        val label = stub.waitFor("the chat setting") { stub.find(setting.window.decorView, "Chat dari pemilik kos") }
        val box = (label.parent as View).findViewById<CheckBox>(R.id.notifCheckBox)
        // The box must start at or right of the label's right edge, and their vertical ranges must
        // overlap, so both sit in one row.
        assertTrue("the box right of its label", box.left >= label.right && box.top < label.bottom && label.top < box.bottom)
        box.performClick()
        // Yields null until "app_chat" is present and false, so the wait ends only once the off
        // state is stored.
        stub.waitFor("the setting kept") { tenant.getAsJsonObject("notification_settings")?.get("app_chat")?.takeIf { !it.asBoolean } }
        setting.binding.menuDeleteView.performClick()
        // The dialog field stays null until the menu opens it; the wait also needs its continue
        // button on screen.
        val dialog = stub.waitFor("the confirmation") { setting.dialogConfirmationDeleteAccount?.binding?.buttonContinueConfirmation?.takeIf { it.isShown } }
        // The confirmation shows its title, the terms link and both buttons' words.
        val words = listOf("Hapus Akun?", "Syarat dan Ketentuan Hapus Akun", "Lanjut Hapus Akun", "Batalkan")
        // The filter keeps the dialog's own order, so this checks both that all four texts are
        // present and that they come in this order.
        assertEquals(words, stub.texts(setting.dialogConfirmationDeleteAccount!!.requireView()).filter { it in words })
        dialog.performClick()

        // nextStartedActivity hands back the intent the dialog's continue started.
        val otpIntent = stub.waitFor("the code screen") { shadowOf(setting).nextStartedActivity }
        val otp = Robolectric.buildActivity(DeleteAccountOtpActivity::class.java, otpIntent).setup().get()
        val code = stub.waitFor("the code") { stub.server.store.find("otp_codes", "destination", "081200000601")?.get("code")?.asString }
        val cells = stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 } }
        // One digit per cell, so the code must have at least four characters.
        cells.forEachIndexed { i, cell -> cell.setText(code[i].toString()) }

        val reasonIntent = stub.waitFor("the reason screen") { shadowOf(otp).nextStartedActivity }
        assertEquals(DeleteAccountReasonActivity::class.java.name, reasonIntent.component?.className)
        val reason = Robolectric.buildActivity(DeleteAccountReasonActivity::class.java, reasonIntent).setup().get()
        stub.waitFor("the reason field") { reason.binding.inputReasonCV.touchables.filterIsInstance<EditText>().firstOrNull() }
            .setText("Sudah punya rumah")
        // The input asks for the reason in the app's words (its binder).
        assertTrue(stub.texts(reason.binding.inputReasonCV).contains("Beri tahu kami alasan Anda menghapus akun."))
        reason.binding.submitReasonCV.performClick()

        // The reason screen's submit must leave one deletion record carrying the typed reason, and
        // user 601 must be gone from the store.
        val deletion = stub.waitFor("the deletion") { stub.server.store.collection("account_deletions").firstOrNull() }
        assertEquals("Sudah punya rumah", deletion.get("reason").asString)
        assertNull(stub.server.store.find("users", "id", "601"))
        // The thank-you view shows and the session is gone; back then opens home in a fresh task.
        stub.waitFor("the thank-you") { reason.binding.successViewCV.takeIf { it.isShown && stub.find(it, "Akun Anda berhasil dihapus.") != null } }
        // The illustration keeps its own size once loaded: the title and the message show under it, on the screen.
        val image = reason.binding.successViewCV.binding.successIllustrationCV.ratioImageCV
        // The image counts as settled once it has a drawable and no layout is pending, so the
        // positions read next are final.
        stub.waitFor("the illustration") { image.takeIf { it.drawable != null && !it.isLayoutRequested } }
        val (title, message) = listOf("Terima Kasih", "Akun Anda berhasil dihapus.")
            .map { IntArray(2).apply { stub.find(reason.binding.successViewCV, it)!!.getLocationInWindow(this) }[1] }
        // Y positions in the window: the title sits above the message, and the message starts
        // inside the decor view's height.
        assertTrue("the title above the message", title < message)
        assertTrue("the message on the screen", message < reason.window.decorView.height)
        assertFalse(DormeLorSession.isLoggedIn)
        reason.onBackPressedDispatcher.onBackPressed()
        val home = stub.waitFor("home") { shadowOf(reason).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, home.component?.className)
    }
}

/** Update the app: a version check that names an update shows the settings' update button, which opens the store page. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityUpdateTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun updateButtonOpensTheStore() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // latest_version "999" with an optional update_type is the version check that names an
        // update.
        val version = """{"status": true, "version": {"latest_version": "999", "update_type": "optional update"}}"""
        stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "version/check")
            addProperty("http", 200)
            // The "data" field carries the version JSON as one string, not as a nested object.
            addProperty("body", JsonObject().apply { addProperty("data", version) }.toString())
        })
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val setting = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java).putExtra("is_user", true)).setup().get()
        // The button's visibility is checked only after the view model holds the reply.
        stub.waitFor("the version check") { setting.viewModel.versionResponse.value }
        assertTrue("the update button", setting.binding.updateAppButton.isShown)
        setting.binding.updateAppButton.performClick()
        // takeIf skips any started intent without a data URI, so the wait ends on the one that
        // opens the store page.
        val store = stub.waitFor("the store page") { shadowOf(setting).nextStartedActivity?.takeIf { it.data != null } }
        assertTrue(store.data.toString(), store.data.toString().contains("id=com.weldelin.dabang"))
    }
}
