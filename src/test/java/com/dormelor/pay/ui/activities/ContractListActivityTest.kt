/*
 * Tests ContractListActivity, the rent bill list opened from a deep link that carries a room
 * query. Each test signs in as the owner, adds bills scheduled in the current month to the stub
 * store, builds the activity from the link and waits until the expected text shows. The tests
 * cover how the manifest resolves the link, picking a kos in the header, the delete confirmation
 * in edit mode, a sort dialog restored after recreation, and a percent-encoded room name.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.dormelor.pay.R
import com.google.gson.JsonParser
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/** Rent billing: the link pay.dormelor.com://payment_list?room= opens "Daftar Pembayaran" with the room's bills of this month and their paid sum. */
@RunWith(RobolectricTestRunner::class)
class ContractListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun linkListsTheRoomsBillsOfTheMonth() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The scheduled date uses the current year and month with day 05, so the bill falls in the
        // month the list opens on whenever the test runs.
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4700, "contract_id": 801, "room_id": 1001, "tenant_name": "Sari Wulandari", "room_number": "A1",
               "rent_type": "Bulanan", "amount": 1250000, "scheduled_date": "${SimpleDateFormat("yyyy-MM").format(Date())}-05",
               "status": "paid"}""").asJsonObject)
        val app = RuntimeEnvironment.getApplication()
        // The splash passes the link on as it came (FROM_NOTIF); Android gives it to the screen whose filter takes it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://payment_list?room=1001")).putExtra(SplashActivity.FROM_NOTIF, true)
        // resolveActivity asks the package manager which manifest filter accepts this scheme and
        // host, and the assert checks that the answer is this screen.
        val info = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(ContractListActivity::class.java.name, info.name)
        // Setting the class makes the intent explicit for buildActivity while keeping its data and
        // the FROM_NOTIF extra.
        link.setClassName(info.packageName, info.name)
        val list = Robolectric.buildActivity(ContractListActivity::class.java, link).setup().get()
        // "Rp1.250.000" is the amount 1250000 grouped by dots, and "Lunas" is the label shown for
        // the paid status.
        stub.waitFor("the month's bill and its paid sum") {
            stub.texts(list.window.decorView).takeIf { "Daftar Pembayaran" in it && "Sari Wulandari" in it && "Rp1.250.000" in it && "Lunas" in it }
        }
        // The header's room opens the owner's kos to pick from; the picked one heads the list with its address.
        stub.click(list.findViewById(R.id.propertyChooseView))
        // The kos list opens as the dialog fragment tagged "property_dialog", and the wait returns
        // the row holding the kos's name.
        val rooms = stub.waitFor("the owner's kos") {
            (list.supportFragmentManager.findFragmentByTag("property_dialog") as? DialogFragment)?.dialog?.window?.decorView
                ?.let { stub.find(it, "Kos Melati Menteng") }
        }
        stub.click(rooms)
        // After the pick, the header shows the kos's name and address, and the month's bill stays
        // listed.
        stub.waitFor("the picked kos in the header") {
            stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it && "Jl. Melati No. 5, Menteng" in it && "Sari Wulandari" in it }
        }
    }

    @Test
    fun theDeleteOfAPickedBillAsksItsConfirmation() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4701, "contract_id": 801, "room_id": 1001, "tenant_name": "Sari Wulandari", "room_number": "A1",
               "rent_type": "Bulanan", "amount": 1250000, "scheduled_date": "${SimpleDateFormat("yyyy-MM").format(Date())}-05",
               "status": "paid"}""").asJsonObject)
        // setClass makes the intent explicit directly, skipping the resolve check the first test
        // does.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://payment_list?room=1001"))
            .setClass(RuntimeEnvironment.getApplication(), ContractListActivity::class.java)
        val list = Robolectric.buildActivity(ContractListActivity::class.java, link).setup().get()
        stub.waitFor("the month's bill") { stub.find(list.window.decorView, "Sari Wulandari") }
        // As the menu's "select to delete" does: the row's check picks the bill, and the delete asks about 1 of them.
        list.setEditListView(true)
        val check = stub.waitFor("the row's check") { list.findViewById<View>(R.id.checkButton)?.takeIf { it.isShown } }
        check.performClick()
        // "Hapus 1 Data" carries the count of picked bills, which is one here.
        list.findViewById<View>(R.id.deleteButton)!!.performClick()
        stub.waitFor("the delete's confirmation") {
            (list.supportFragmentManager.findFragmentByTag("delete_contract_dialog") as? DialogFragment)?.dialog?.window?.decorView
                ?.let { stub.find(it, "Hapus 1 Data") }
        }
    }

    @Test
    fun aSortDialogBroughtBackByARotationReloadsTheNewScreen() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4702, "contract_id": 801, "room_id": 1001, "tenant_name": "Rina Kartika", "room_number": "A1",
               "rent_type": "Bulanan", "amount": 1250000, "scheduled_date": "$month-05", "status": "paid"}""").asJsonObject)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://payment_list?room=1001"))
            .setClass(RuntimeEnvironment.getApplication(), ContractListActivity::class.java)
        val screen = Robolectric.buildActivity(ContractListActivity::class.java, link).setup()
        stub.waitFor("the month's bill") { stub.find(screen.get().window.decorView, "Rina Kartika") }
        // The dialog is shown before the recreate, so the fragment manager has a "sorting_dialog"
        // fragment to restore.
        screen.get().showSortingContractDialog()
        stub.waitFor("the sort dialog") { (screen.get().supportFragmentManager.findFragmentByTag("sorting_dialog") as? DialogFragment)?.dialog }
        // The screen is turned; a bill added afterwards is listed once the restored dialog's sort reloads the new screen.
        val list = screen.recreate().get()
        stub.waitFor("the new screen's bill") { stub.find(list.window.decorView, "Rina Kartika") }
        // This bill is added after the new screen's first load, so only a reload started from the
        // restored dialog can list it.
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4703, "contract_id": 801, "room_id": 1001, "tenant_name": "Budi Santoso", "room_number": "A2",
               "rent_type": "Bulanan", "amount": 1250000, "scheduled_date": "$month-06", "status": "paid"}""").asJsonObject)
        val sortNow = stub.waitFor("the restored sort dialog") {
            (list.supportFragmentManager.findFragmentByTag("sorting_dialog") as? DialogFragment)?.dialog?.findViewById<View>(R.id.sortNowButton)
        }
        sortNow.performClick()
        stub.waitFor("the new screen's list loaded afresh") {
            // Counting "Rina Kartika" exactly once checks that the reload replaced the items
            // rather than appending to them.
            list.adapter.items.map { it.tenantName }.takeIf { "Budi Santoso" in it && it.count { name -> name == "Rina Kartika" } == 1 }
        }
    }

    @Test
    fun linkShowsARoomNameWithAPercentSign() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // %20 and %25 decode to a space and a percent sign, so the header must show the decoded
        // "Kos Promo 50%".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://payment_list?room=1001&room_name=Kos%20Promo%2050%25"))
            .setClass(RuntimeEnvironment.getApplication(), ContractListActivity::class.java)
        val list = Robolectric.buildActivity(ContractListActivity::class.java, link).setup().get()
        stub.waitFor("the room's name in the header") { stub.texts(list.window.decorView).takeIf { "Kos Promo 50%" in it } }
    }
}
