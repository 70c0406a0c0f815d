package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import java.nio.file.Paths
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ads' click report opened from a link for one kos: a signed-in owner's screen (DetailReportClickSetup) takes
 *  the link's kos and source, shows its title and loads the kos's clicks and the tenants who clicked. */
@RunWith(RobolectricTestRunner::class)
class DetailReportClickActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerOpensTheKosReport() {
        val app = RuntimeEnvironment.getApplication()
        val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // A registered device, as the splash leaves it.
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString).commit()
        // A tenant chatted about the kos (a click on its ad).
        stub.server.store.add("calls", JsonParser.parseString("""{"room_id": "1001", "user_id": "601"}""").asJsonObject)
        val screen = Robolectric.buildActivity(DetailReportClickActivity::class.java,
            Intent(app, DetailReportClickActivity::class.java)
                .setData(Uri.parse("dormelor://mamiads/report-click/1001?redirection_source=notification"))).setup().get()

        stub.waitFor("the link's kos") { screen.viewModel.propertySelectedModel.value?.songId }
        assertEquals(1001L, screen.viewModel.propertySelectedModel.value!!.songId)
        assertEquals("notification", screen.viewModel.redirectionSource)
        stub.waitFor("the title") { stub.find(screen.window.decorView, app.getString(R.string.title_click_report)) }
        // The kos's statistic (premium/statistic/1001): its name and clicks; then its visitors, the tenant who clicked.
        val room = stub.waitFor("the kos's statistic") { screen.viewModel.premiumStatisticResponse.value?.roomType }
        assertEquals("Kos Melati Menteng", room.name)
        assertEquals(1L, room.totalClick)
        val visitors = stub.waitFor("the visitors") { screen.viewModel.premiumStatisticVisitorResponse.value?.visitors }
        assertEquals(listOf("Sari Wulandari"), visitors.map { it.name })
        assertEquals("female", visitors.single().gender)
        // The tenant list shows the visitor's row (the adapter is attached to listTenantRecyclerView).
        stub.waitFor("the visitor's row") { stub.find(screen.binding.listTenantRecyclerView, "Sari Wulandari") }
        // The row's chat button (ViewActionLambda 21) asks for the owner's chat with that visitor (chat/channel) and
        // opens it: the chat room's link to the channel of kos 1001 with tenant 601, in the chat stand-in with both
        // (and the chat service's CS admin).
        stub.click(stub.find(screen.binding.listTenantRecyclerView, "Chat Sekarang")!!)
        val chat = stub.waitFor("the chat room") { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("dormelor://group_messaging/kos_1001_601", chat.dataString)
        assertEquals("com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity",
            app.packageManager.resolveActivity(chat, 0)!!.activityInfo.name)
        val channel = SendbirdChat.channelManager.getGroupChannel("kos_1001_601")!!
        assertEquals(setOf("501", "601", "cs_admin"), channel.members.map { it.userId }.toSet())
        // The chat room opens on it for the owner (the chat started, as after the remote config's load).
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner").putInt("key_owner_id", 501)
            .putString("key_token_sendbird", "chat-token-501").commit()
        RemoteConfig.loadRemoteConfig { SendBirdUtils.initSendbirdSdk(app) }
        stub.waitFor("the chat's start") { SendbirdChat.getConnectionState().takeIf { RemoteConfig.getString("sendbird_app_id").isNotEmpty() } }
        val chatRoom = Robolectric.buildActivity(DetailChannelActivity::class.java, chat).setup().get()
        assertEquals("kos_1001_601", chatRoom.viewModel.urlChannel.value)
        // The room enters that channel (the visitor a member) and shows the kos's card.
        val entered = stub.waitFor("the channel entered") { chatRoom.viewModel.currentChannel?.takeIf { it.url == "kos_1001_601" } }
        assertEquals(true, entered.members.any { it.userId == "601" })
        stub.waitFor("the kos in the room") { stub.texts(chatRoom.window.decorView).takeIf { "Kos Melati Menteng" in it } }
    }
}
