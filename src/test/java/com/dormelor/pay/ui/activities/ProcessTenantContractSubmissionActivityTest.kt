package com.dormelor.pay.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dormelor.pay.R
import com.dormelor.pay.models.ContractSubmissionModel
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter
import com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment
import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment
import com.dormelor.pay.ui.views.PriceRevisionDialog
import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding a tenant whose submission has no room yet: the owner's room page lists the kos's rooms to pick one; a
 * submission with a revised price is accepted at that price. */
@RunWith(RobolectricTestRunner::class)
class ProcessTenantContractSubmissionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun roomPageListsTheKosRooms() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val waiting = stub.server.store.add("contract_submissions", JsonObject().apply {
            addProperty("room_id", 1001); addProperty("status", "waiting"); addProperty("fullname", "Rina Kamar")
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessTenantContractSubmissionActivity::class.java)
            .putExtra("extra_song_id", 1001)
            .putExtra("extra_detail_submission", ContractSubmissionModel(id = waiting.get("id").asInt, isEmptyRoom = true, isRevisedPrice = false))
        val screen = Robolectric.buildActivity(ProcessTenantContractSubmissionActivity::class.java, intent).setup().get()
        stub.waitFor("the kos's rooms") {
            screen.findViewById<RecyclerView>(R.id.processContractRoomList)?.adapter?.itemCount?.takeIf { it > 0 }
        }

        // The room page runs its callbacks (RoomAllotmentCallbacks): a search that matches no room
        // shows the not-found text in place of the list, an occupied room tells so, and save accepts the picked room.
        val rooms = screen.supportFragmentManager.fragments.filterIsInstance<ProcessTenantContractRoomAllotmentFragment>().single()
        assertTrue(stub.find(rooms.binding.processContractSaveRoomButton, "Simpan") != null)
        assertEquals("Tersedia 3 kamar", rooms.binding.processContractRemainingRoom.text.toString())
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(rooms.binding.roomNumberInputFieldCV)!!.setText("99")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, rooms.binding.processContractRoomList.visibility)
        assertEquals(View.VISIBLE, rooms.binding.emptyListTitleMessage.visibility)
        assertEquals("Nomor Kamar Tidak Ditemukan", rooms.binding.emptyListTitleMessage.text.toString())
        edit(rooms.binding.roomNumberInputFieldCV)!!.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, rooms.binding.processContractRoomList.visibility)
        assertEquals(View.GONE, rooms.binding.emptyListTitleMessage.visibility)
        val occupied = rooms.viewModel.masterRoomDatas.value!!.first { !it.isRoomEnabled }
        (rooms.binding.processContractRoomList.adapter as OwnerRoomNumberAdapter).blockViewListener(occupied)
        stub.waitFor("the occupied-room note") { stub.find(screen.window.decorView, "Kamar masih terisi") }
        // Picking another free room (the adapter hands its position) checks it, and save accepts that room.
        val roomAdapter = rooms.binding.processContractRoomList.adapter as OwnerRoomNumberAdapter
        // The list's adapter knows the current pick (the first free room), as the sibling room-number page's does.
        assertEquals(rooms.viewModel.currentUnitRoomId, roomAdapter.currentUnitRoomId)
        assertTrue(rooms.viewModel.currentUnitRoomId != 0)
        val picked = roomAdapter.items.filter { it.isRoomEnabled }[1]
        roomAdapter.selectedItemListener(roomAdapter.items.indexOf(picked))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked.id, rooms.viewModel.currentUnitRoomId)
        assertEquals(picked.id, rooms.viewModel.getSelectedRoomNumber()?.id)
        // The last row's add-room label opens the owner's room allotment for this kos.
        roomAdapter.addRoomListener()
        val allotment = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity", allotment.intent.component?.className)
        assertEquals(1001, allotment.intent.getIntExtra("extra_room_id", 0))
        stub.click(stub.find(rooms.binding.processContractSaveRoomButton, "Simpan")!!)
        stub.waitFor("the accepted submission") { waiting.takeIf { it.get("status").asString == "accepted" } }
        assertEquals(picked.id, rooms.viewModel.getAcceptSubmissionRequest().designerRoomId)

        // A submission with a revised price: its page runs the buttons (PriceRevisionActionBinder).
        // "Tidak Setuju" opens the revision dialog with the tenant's name; "Setuju" accepts at the revised price.
        val revisedIntent = Intent(RuntimeEnvironment.getApplication(), ProcessTenantContractSubmissionActivity::class.java)
            .putExtra("extra_song_id", 1001)
            .putExtra("extra_detail_submission", ContractSubmissionModel(id = 901, fullname = "Dimas Pratama", isEmptyRoom = false, isRevisedPrice = true))
        val revision = Robolectric.buildActivity(ProcessTenantContractSubmissionActivity::class.java, revisedIntent).setup().get()
        stub.click(stub.waitFor("the not-agree button") { stub.find(revision.window.decorView, "Tidak Setuju") })
        val dialog = stub.waitFor("the revision dialog") {
            revision.supportFragmentManager.findFragmentByTag(PriceRevisionDialog::class.java.name) as PriceRevisionDialog?
        }
        assertEquals("Harga sewa untuk Dimas Pratama telah direvisi.", dialog.binding.priceRevisionCaption.text.toString())
        stub.click(stub.find(revision.window.decorView, "Setuju")!!)
        val page = revision.supportFragmentManager.fragments.filterIsInstance<ProcessTenantContractPriceRevisionFragment>().single()
        assertEquals("revised", page.viewModel.getAcceptSubmissionRequest().priceType)
        stub.waitFor("the accepted submission") {
            stub.server.store.find("contract_submissions", "id", "901")?.takeIf { it.get("status").asString == "accepted" }
        }
        // The screen's observer (ProcessTenantContractSubmissionObserver case 3) ends it with result 30, the new
        // contract's id and the agreed revision, as the submission detail reads them.
        stub.waitFor("the screen's result") { revision.isFinishing.takeIf { it } }
        val contract = stub.server.store.collection("contracts").last()
        assertEquals(30, shadowOf(revision).resultCode)
        assertEquals(contract.get("id").asInt, shadowOf(revision).resultIntent.getIntExtra("result_contract_id", 0))
        assertTrue(shadowOf(revision).resultIntent.getBooleanExtra("result_is_price_revision_agreed", false))
    }
}
