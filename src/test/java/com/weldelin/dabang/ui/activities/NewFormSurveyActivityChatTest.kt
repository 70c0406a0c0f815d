/*
 * Drives one tenant-and-owner chat about kos 1001 through a whole visit. It walks from kos detail,
 * the contact screen and the chat room to the visit form, then sends a visit, and the owner
 * accepts it, the tenant confirms arrival and the owner marks attendance. Each role change signs
 * the user in and rewrites the git_stories preferences pair (user_id and key_token_sendbird) to
 * the same user. Each screen is built from the intent the previous one started, read through
 * Robolectric's started-activity queue.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Visits: the chat room's kos card's "Survei Kos", and the contact screen's survey question, open the visit form of the chat's kos (own JVM: after the form test the chat room doesn't open). */
@RunWith(RobolectricTestRunner::class)
class NewFormSurveyActivityChatTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chatRoomSurveyButtonOpensTheForm() {
        // The path is relative and resolved against the working directory, so the test needs the
        // stubs folder reachable from where it runs.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        val app = RuntimeEnvironment.getApplication()
        // The chat SDK is set up only in the load callback, once remote config holds its values.
        RemoteConfig.loadRemoteConfig { SendBirdUtils.initSendbirdSdk(app) }
        // The block gives null while sendbird_app_id is still empty, so the wait ends only after
        // config has loaded.
        stub.waitFor("the chat's start") { SendbirdChat.getConnectionState().takeIf { RemoteConfig.getString("sendbird_app_id").isNotEmpty() } }
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // commit writes synchronously, so the pair is in place before the first screen is built.
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putInt("user_id", 601).putString("key_token_sendbird", "chat-601").commit()
        // Kos detail, "Tanya Pemilik" and a question open the chat room about the kos.
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java, Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        stub.click(stub.waitFor("the chat button") { stub.find(detail.binding.layoutContactRoom.chatOwnerButtonCV, "Tanya Pemilik") })
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // find returns the view holding the text. The loop then climbs to the nearest clickable
        // ancestor, because the label itself may not take clicks.
        var option: View = stub.waitFor("the questions") { stub.find(contact.window.decorView, "Masih ada kamar kosong?") }
        while (!option.isClickable) option = option.parent as View
        option.performClick()
        contact.binding.confirmSendMessageButton.performClick()
        // nextStartedActivity removes the intent it returns, so polling waits until the contact
        // screen has actually started the chat room.
        val room = Robolectric.buildActivity(DetailChannelActivity::class.java, stub.waitFor("the chat room") { shadowOf(contact).nextStartedActivity }).setup().get()

        // The kos card ("Lihat Detail Kos") offers the visit.
        stub.click(stub.waitFor("the kos card's toggle") { stub.find(room.window.decorView, "Lihat Detail Kos") })
        stub.click(stub.waitFor("the survey button") { stub.find(room.window.decorView, "Survei Kos") })
        // The form is built from the intent the chat room started, so it receives the chat's kos
        // as its extras.
        val form = Robolectric.buildActivity(NewFormSurveyActivity::class.java, stub.waitFor("the form") { shadowOf(room).nextStartedActivity }).setup().get()
        // texts gathers the view tree's strings. The block gives null until the kos name is among
        // them.
        stub.waitFor("the kos in the form") { stub.texts(form.window.decorView).takeIf { "Kos Melati Menteng" in it } }

        // The question "Boleh survei kos?" and its "Survei Kos" button open the chat room on the visit form.
        stub.waitFor("the send button back") { stub.find(contact.window.decorView, "Tanya Pemilik") }
        // The same contact screen is reused. The preceding wait makes sure it has returned to the
        // state where questions can be picked again.
        option = stub.find(contact.window.decorView, "Boleh survei kos?")!!
        while (!option.isClickable) option = option.parent as View
        option.performClick()
        // Searching inside confirmSendMessageButton shows that picking this question relabels the
        // send button as Survei Kos.
        stub.click(stub.waitFor("the survey button") { stub.find(contact.binding.confirmSendMessageButton, "Survei Kos") })
        val surveyRoom = Robolectric.buildActivity(DetailChannelActivity::class.java, stub.waitFor("the chat room") { shadowOf(contact).nextStartedActivity }).setup().get()
        // This chat room starts the form by itself, without a click on the kos card.
        val surveyForm = Robolectric.buildActivity(NewFormSurveyActivity::class.java, stub.waitFor("the form") { shadowOf(surveyRoom).nextStartedActivity }).setup().get()
        stub.waitFor("the kos in the form") { stub.texts(surveyForm.window.decorView).takeIf { "Kos Melati Menteng" in it } }

        // No visit yet: the form schedules a new one (not "Kelola Survei"); once sent, the chat room's kos card shows it.
        org.junit.Assert.assertTrue(surveyForm.viewModel.isNewSurvey)
        // The fields are set directly rather than through the tag views, so the send path is
        // checked apart from the slot pickers.
        surveyForm.dateSurvey = "2026-12-20"
        surveyForm.timeSurvey = "10:00"
        surveyForm.submitSurvey(com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod.POST)
        // singleOrNull gives null for zero or several stored visits, so a doubled POST would keep
        // this wait from ending.
        stub.waitFor("the visit on the server") { stub.server.store.collection("surveys").singleOrNull() }
        // Reusing room.intent opens a fresh chat room on the same channel, so the kos card reloads
        // from the server.
        val again = Robolectric.buildActivity(DetailChannelActivity::class.java, room.intent).setup().get()
        stub.click(stub.waitFor("the kos card's toggle") { stub.find(again.window.decorView, "Lihat Detail Kos") })
        stub.waitFor("the visit on the kos card") { stub.find(again.window.decorView, "Menunggu Konfirmasi") }

        // The owner (501) opens the tenant's chat: its kos card is asked with the tenant's id (601), not the owner's, and
        // shows that tenant's visit (not another tenant's later one).
        val visit = stub.server.store.collection("surveys").single()
        // visit was taken with single() just before this add. A second submitted visit on the same
        // room for tenant 602 makes the owner's card choose by tenant id.
        stub.server.store.add("surveys", com.google.gson.JsonObject().apply { addProperty("room_id", 1001); addProperty("user_id", 602); addProperty("status", "submitted") })
        stub.signIn(stub.server.store.find("users", "id", "501")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putInt("user_id", 501).putString("key_token_sendbird", "chat-501").commit()
        val owners = Robolectric.buildActivity(DetailChannelActivity::class.java, room.intent).setup().get()
        // first of the meta response pair holds the request, and its URL shows the query the card
        // was asked with.
        val metaUrl = stub.waitFor("the kos card's meta") { owners.viewModel.roomMetaApiResponse.value?.data?.first?.url?.toString() }
        // The URL is passed as the failure message, so a failing run prints the real query.
        org.junit.Assert.assertTrue(metaUrl, metaUrl.contains("tenant_id=601"))
        org.junit.Assert.assertEquals(601L, owners.viewModel.tenantId)
        // The ids must match, so the owner's card shows tenant 601's visit and not tenant 602's.
        org.junit.Assert.assertEquals(visit.get("id").asInt, stub.waitFor("the visit on the owner's card") { owners.viewModel.roomMetaResponse.value?.data?.tenantSurvey }.id)

        // The owner's visit card (DetailChannelBinder 1, SurveyKosLinkCV): "Terima" opens the visit's detail.
        val ownersCard = owners.getBinding<com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding>().surveyKosLinkCV
        stub.click(stub.waitFor("the owner's visit card") { stub.find(ownersCard, "Terima") })
        // Terima starts the visit's detail screen rather than accepting in place.
        org.junit.Assert.assertEquals(DetailSurveyActivity::class.java.name, shadowOf(owners).nextStartedActivity.component?.className)
        // Accepted: the tenant's arrival card (DetailChannelModalBinder 0) confirms through its modal; the visit is done.
        visit.addProperty("status", "accepted")
        // visit is the stored object itself, so these edits are what the next screen loads. The
        // later wait on its status also sees the server's change.
        visit.addProperty("survey_date", "2030-01-06 10:00:00")
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putInt("user_id", 601).putString("key_token_sendbird", "chat-601").commit()
        val tenants = Robolectric.buildActivity(DetailChannelActivity::class.java, room.intent).setup().get()
        val arrival = tenants.getBinding<com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding>().tenantSurveyConfirmationCV
        // The confirm listener is called directly once the card is visible, and !! fails the test
        // if none is set.
        stub.waitFor("the arrival card") { arrival.takeIf { it.visibility == View.VISIBLE } }.state.confirmClickListener!!()
        // Idling the main looper runs the pending fragment transaction, so the modal can be found
        // by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        org.junit.Assert.assertNotNull(tenants.supportFragmentManager.findFragmentByTag("survey_tenant_confirmation_modal"))
        // The arrival-time dialog is opened directly. The wait that follows passes only when the
        // server has marked the visit completed.
        tenants.showSurveyArrivedTimeDialog()
        stub.waitFor("the visit done") { visit.takeIf { it.get("status").asString == "completed" } }
        // The owner answers "Sampai" (came): kept, and the card goes; the tenant's kos card reads "Survei Selesai".
        stub.signIn(stub.server.store.find("users", "id", "501")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putInt("user_id", 501).putString("key_token_sendbird", "chat-501").commit()
        val answer = Robolectric.buildActivity(DetailChannelActivity::class.java, room.intent).setup().get()
        val answerCard = answer.getBinding<com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding>().surveyKosLinkCV
        // Sampai is the owner's answer that the tenant came. The next waits check that is_attended
        // is stored as true and that the card is hidden.
        stub.click(stub.waitFor("the came button") { stub.find(answerCard, "Sampai") })
        stub.waitFor("the answer kept") { visit.get("is_attended")?.takeIf { it.asBoolean } }
        stub.waitFor("the card gone") { answerCard.takeIf { it.visibility == View.GONE } }
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putInt("user_id", 601).putString("key_token_sendbird", "chat-601").commit()
        // A tenant-side room, opened again after the owner's answer, must read the finished visit
        // from the server.
        val done = Robolectric.buildActivity(DetailChannelActivity::class.java, room.intent).setup().get()
        stub.click(stub.waitFor("the kos card's toggle") { stub.find(done.window.decorView, "Lihat Detail Kos") })
        stub.waitFor("the done visit on the kos card") { stub.find(done.window.decorView, "Survei Selesai") }
    }
}
