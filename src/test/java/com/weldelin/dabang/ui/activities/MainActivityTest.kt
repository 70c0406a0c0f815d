package com.weldelin.dabang.ui.activities

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Update the app: the version check's forced update asks for the update, opens the store and closes the app. */
class MainActivityTest : StartTest() {

    @Test
    fun forcedUpdateOpensTheStoreAndCloses() {
        val version = JsonParser.parseString("""{"status": true, "version": {"latest_version": "999", "update_type":
            "force update", "show_popup": {"title": "Versi baru", "message": "Perbarui aplikasi"}}}""").asJsonObject
        server.store.add("replies", JsonObject().apply {
            addProperty("path", "version/check")
            addProperty("http", 200)
            addProperty("body", JsonObject().apply { addProperty("data", version.toString()) }.toString())
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        // The app's prompt is AppCompat's AlertDialog, which ShadowAlertDialog doesn't track.
        val dialog = stub.waitFor("the update prompt") { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull() }
        assertTrue(dialog.isShowing)
        // An unread chat count shows on the chat tab's badge in every build; the tab's label stays "Chat".
        main.viewModel.unreadChatCount.value = 3
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.unreadChatTenantImageView).visibility)
        assertEquals("Chat", main.findViewById<TextView>(R.id.chatTenantTextView).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val store = stub.waitFor("the store page") { shadowOf(main).nextStartedActivity?.takeIf { it.data != null } }
        assertTrue(store.data.toString(), store.data.toString().contains("id=com.weldelin.dabang"))
        assertTrue("a forced update closes the app", main.isFinishing)
    }
}
