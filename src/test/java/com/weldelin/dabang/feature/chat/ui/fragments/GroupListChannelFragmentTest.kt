package com.weldelin.dabang.feature.chat.ui.fragments

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.message.UserMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.PlatformApi
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.CoachMarkDetailModel
import com.weldelin.dabang.feature.chat.models.CoachMarkModel
import me.toptas.fancyshowcase.FancyShowCaseView
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentSenderCV
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.networks.responses.OpenRestrictedChannelResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.ChatDataSource
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** Chat: the owner's channel list shows the tenant's unanswered message under the quota card and by filter tag; the owner answers in the chat room. */
@RunWith(RobolectricTestRunner::class)
class GroupListChannelFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    private fun logIn(identifier: String, idKey: String, id: Int) {
        RuntimeEnvironment.getApplication().getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putBoolean("is_login", true).putString("key_login_identifier", identifier).putInt(idKey, id)
            .putString("key_token_sendbird", "chat-token-$id").commit()
    }

    @Test
    fun ownerSeesTheTenantsMessageAndAnswers() {
        val app = RuntimeEnvironment.getApplication()
        // The chat's application id comes with the remote config (the stand-in's file).
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig { SendBirdUtils.initSendbirdSdk(app) }
        stub.waitFor("the chat's start") { SendbirdChat.getConnectionState().takeIf { RemoteConfig.getString("sendbird_app_id").isNotEmpty() } }
        // The tenant (seed user 601) asks about kos 1001 of the owner (501): the API opens their chat, the tenant writes in it.
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        logIn("key_login_as_seeker", "user_id", 601)
        val url = ChatDataSource().postCall("1001", QuestionBootEntity(question = "Masih ada kamar kosong?"))!!.groupChannelUrl
        var channel: GroupChannel? = null
        ConnectionManager.connectSendbird { _, _ ->
            ChannelManager.enterChannel(url) { c, _ ->
                ChannelManager.sendMessageWithData("Masih ada kamar kosong?", ChannelMessageDataModel(1), c!!) { _, _ -> channel = c }
            }
        }
        stub.waitFor("the tenant's message") { channel }
        ConnectionManager.disconnectSendbird()

        // The owner signs in: a non-GoldPlus owner's chat quota card shows over the list, with the unanswered chat.
        stub.signIn(stub.server.store.find("users", "id", "501")!!)
        logIn("key_login_as_owner", "key_owner_id", 501)
        // The owner's dashboard, chat tab, with its filter tags.
        val list = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        list.findViewById<View>(R.id.chatOwnerTextView)!!.performClick()
        stub.waitFor("the channel in the owner's list") {
            stub.texts(list.window.decorView).containsAll(listOf("Kuota Chat", "0 chat room", "Anda belum membalas chat di 1 kamar.", "Daftar GoldPlus", "Semua", "Belum dibalas", "Kos Melati Menteng", "Masih ada kamar kosong?")).takeIf { it }
        }
        // Each filter tag reloads the list: the tenant's chat is not answered yet, so "Belum dibalas" shows it, and so does "Semua".
        stub.click(stub.find(list.window.decorView, "Belum dibalas")!!)
        stub.waitFor("the unanswered chat") { stub.texts(list.window.decorView).takeIf { "Masih ada kamar kosong?" in it && list.findViewById<View>(R.id.groupChatRecyclerView)!!.isShown } }
        // The list's loader hides the loading shimmer when the channels arrive.
        list.findViewById<View>(R.id.shimmerChatView)!!.visibility = View.VISIBLE
        stub.click(stub.find(list.window.decorView, "Semua")!!)
        stub.waitFor("the whole list again") { stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        assertEquals(View.GONE, list.findViewById<View>(R.id.shimmerChatView)!!.visibility)
        // The owner's list (on the owner's dashboard) has the broadcast way in.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.broadcastIconCV)!!.visibility)
        // An owner with no active kos is offered to add one.
        DormeLorSession.totalAdsKost = 0
        list.findViewById<View>(R.id.broadcastIconCV)!!.performClick()
        stub.waitFor("the no-kos modal") {
            list.supportFragmentManager.fragments.filterIsInstance<DefaultModalCV>()
                .firstOrNull { m -> m.dialog?.window?.decorView?.let { "Belum Ada Kos Aktif" in stub.texts(it) } == true }
        }.dismiss()
        // Tapping it opens the broadcast onboarding for an owner with an advertised kos and no GoldPlus.
        DormeLorSession.totalAdsKost = 1
        list.findViewById<View>(R.id.broadcastIconCV)!!.performClick()
        val onboardingIntent = shadowOf(list).nextStartedActivity
        assertEquals(OnBoardingBroadcastChatActivity::class.java.name, onboardingIntent.component!!.className)
        // Its "Bantuan dan Tips" sits in the toolbar's row, above the toolbar's bottom line.
        val onboarding = Robolectric.buildActivity(OnBoardingBroadcastChatActivity::class.java, onboardingIntent).setup()
        val toolbar = onboarding.get().binding.toolbarView.binding
        assertTrue(toolbar.stepTitleTextView.bottom <= toolbar.toolbarLineView.top)
        onboarding.destroy()

        // The owner opens the channel and answers in the chat room; the chat keeps the answer.
        val rows = list.findViewById<RecyclerView>(R.id.groupChatRecyclerView)!!
        rows.getChildAt(0).findViewById<View>(R.id.mainChatView)!!.performClick()
        val roomIntent = stub.waitFor("the chat room") { shadowOf(list).nextStartedActivity }
        assertEquals("com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity", roomIntent.component!!.className)
        val room = Robolectric.buildActivity(Class.forName(roomIntent.component!!.className) as Class<Activity>, roomIntent).setup().get()
        val input = stub.waitFor("the message field") { room.findViewById<EditText>(R.id.messageEditText)?.takeIf { it.isShown } }
        // The header's second line is the kos: the part of the channel's name ("tenant : kos") after its colon.
        stub.waitFor("the kos in the header") { room.findViewById<TextView>(R.id.secondTitleTextView)?.takeIf { it.text.trim() == "Kos Melati Menteng" } }
        // Its first line is the tenant: the channel holds the tenant, the owner and the chat service's CS admin.
        assertEquals("Sari Wulandari", room.findViewById<TextView>(R.id.firstTitleTextView)!!.text.toString())
        // The owner has not opened the tenant's chat yet, so its limit is restricted: the send opens it first.
        val roomModel = (room as DetailChannelActivity).viewModel
        stub.waitFor("the restricted chat") { roomModel.ownerChatLimitResponse.value?.policy?.takeIf { it == ChatPolicyEnum.RESTRICTED.value } }
        // With no known membership the room asks the owner's GoldPlus status and keeps it (StateBinderLambda 19).
        stub.waitFor("the owner's GoldPlus status") { roomModel.gpMembership }
        // Every list the room publishes from now on: the markAsRead reload and the inserts race, yet none lists a message twice.
        val published = mutableListOf<List<Any>>()
        roomModel.messageList.observeForever { l -> l?.let { published.add(it) } }
        input.setText("Masih, silakan survei")
        room.findViewById<View>(R.id.sentChatButton)!!.performClick()
        // The sent answer joins the list and the room scrolls down to it by itself (the test's screen is short).
        stub.waitFor("the answer in the chat") {
            stub.texts(room.window.decorView).containsAll(listOf("Masih ada kamar kosong?", "Masih, silakan survei")).takeIf { it }
        }
        assertEquals(false, (room as DetailChannelActivity).viewModel.shouldPerformScrollToBottom)
        assertEquals(1, stub.texts(room.window.decorView).count { it == "Masih, silakan survei" })
        assertEquals("Masih, silakan survei", (channel!!.lastMessage as UserMessage).message)
        stub.waitFor("the chat limit opened") { roomModel.ownerChatLimitResponse.value?.policy?.takeIf { it == ChatPolicyEnum.OPENED_WITH_TOAST.value } }
        assertEquals(url, stub.server.store.collection("opened_channels").single().get("channel_url").asString)
        // The tenant writes again while the room is open: the received message joins the list once.
        PlatformApi.sendUserMessage(url, "601", "Oke, besok saya datang")
        stub.waitFor("the received message") { stub.texts(room.window.decorView).takeIf { "Oke, besok saya datang" in it } }
        assertEquals(1, stub.texts(room.window.decorView).count { it == "Oke, besok saya datang" })
        val received = stub.waitFor("the received message in the list") { roomModel.messageList.value?.takeIf { l -> l.any { (it as? ChatMessageModel)?.textOnMessage == "Oke, besok saya datang" } } }
        assertEquals(1, received.count { (it as? ChatMessageModel)?.textOnMessage == "Oke, besok saya datang" })
        // Both orders on purpose: an insert of a message the reload listed already, and a reloaded page holding it.
        val listed = received.filterIsInstance<ChatMessageModel>().first { it.textOnMessage == "Oke, besok saya datang" }.realMessage!!
        roomModel.addFirstNewMessage(ChatMessageModel.fromSendBirdMessage(listed))
        roomModel.appendNewMessage(listOf(ChatMessageModel.fromSendBirdMessage(listed)))
        stub.waitFor("the insert on top") { roomModel.messageList.value?.firstOrNull()?.takeIf { (it as? ChatMessageModel)?.messageId == listed.messageId } }
        for (text in listOf("Masih, silakan survei", "Oke, besok saya datang")) {
            assertEquals(text, 1, published.maxOf { l -> l.count { (it as? ChatMessageModel)?.textOnMessage == text } })
        }
        // A document still uploading in the room: its cancel icon hides itself and cancels the upload.
        val uploading = ChatMessageModel(fileName = "kontrak.pdf", fileType = "pdf", status = ChatMessageStatus.SENDING)
        val document = ChatSendDocumentSenderCV(room).apply { bind { message = uploading; clickListener = room as OnItemClickListener } }
        val cancel = document.findViewById<View>(R.id.cancelIcon)!!
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        assertEquals(View.GONE, cancel.visibility)
        // Opening a restricted chat gives the answer's quota back.
        var opened: OpenRestrictedChannelResponse? = null
        roomModel.viewModelScope.launch { opened = roomModel.openRestrictedChannel(url) }
        assertEquals(0, stub.waitFor("the restricted chat opened") { opened }.quota!!.remaining)
        // A message of another chat shows a notification, under its channel's id; a tap opens that chat.
        room.showChatNotification("Penyewa Kos", "Halo, Pak", 7, "kos_1002_601234567")
        val notification = stub.waitFor("the chat notification") { shadowOf(room.getSystemService(NotificationManager::class.java)).getNotification(100260123) }
        assertEquals("Penyewa Kos", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("dormelor://group_messaging/kos_1002_601234567", shadowOf(notification.contentIntent).savedIntent.dataString)
        // A resend (through the opened chat) sends the answer again.
        val answer = stub.waitFor("the answer in the list") { roomModel.messageList.value?.filterIsInstance<ChatMessageModel>()?.firstOrNull { it.textOnMessage == "Masih, silakan survei" } }
        room.onResendMessageItemClick(answer)
        stub.waitFor("the resent answer") { (channel!!.lastMessage as? UserMessage)?.takeIf { it.message == "Masih, silakan survei" && it.messageId != answer.messageId } }
    }

    @Test
    fun quotaCoachMarksShowEachStepOnce() {
        stub.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "id", "501")!!)
        val list = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        list.findViewById<View>(R.id.chatOwnerTextView)!!.performClick()
        val fragment = stub.waitFor("the chat list") { list.supportFragmentManager.fragments.filterIsInstance<GroupListChannelFragment>().firstOrNull { it.isResumed } }
        // Three steps: closing each tooltip shows the next one (a bounded run, as a loop of re-shows never ends).
        fragment.viewModel.coachMarkModel = CoachMarkModel(ftue = (1..3).mapTo(ArrayList()) { CoachMarkDetailModel("Langkah $it", "Isi $it", "Mengerti") })
        fragment.setupCoachMarks(false)
        for (step in 1..4) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            val shown = stub.texts(list.window.decorView).filter { it.startsWith("Langkah") }
            assertEquals(if (step < 4) listOf("Langkah $step") else emptyList<String>(), shown)
            if (step < 4) generateSequence(stub.find(list.window.decorView, "Langkah $step")) { it.parent as? View }
                .first { it is FancyShowCaseView }.findViewById<View>(R.id.closeIconCv).performClick()
        }
    }
}

/** Chat: a connect error that reaches the channel list after the owner has left it does not crash the app. */
@RunWith(RobolectricTestRunner::class)
class GroupListChannelFragmentDetachedTest {

    @Test
    fun connectErrorAfterLeavingTheListIsNotTracked() {
        val fragment = GroupListChannelFragment()
        fragment.connectionSendbirdManager = com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager()
        // The fragment is detached: the handler must skip tracking instead of calling requireContext.
        unnamed.GroupChannelLoadErrorHandler(fragment, 0)(null, null, Exception("timeout"))
        unnamed.GroupChannelLoadErrorHandler(fragment, 1)(null, null, Exception("timeout"))
    }
}
