package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.mamipoin.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Owner points: a reward redeemed from its detail is kept by the server, lowers the owner's balance and shows on its status page. */
@RunWith(RobolectricTestRunner::class)
class DetailRewardActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = RuntimeEnvironment.getApplication() as DabangApp
    private val owner get() = stub.server.store.find("users", "role", "owner")!!

    private fun logInOwner() {
        stub.signIn(owner)
    }

    @Test
    fun redeemedRewardIsKeptAndLowersTheBalance() {
        logInOwner()
        // The reward list opens the detail with the reward's id and the owner's balance.
        val screen = Robolectric.buildActivity(DetailRewardActivity::class.java,
            DetailRewardActivity.onNewIntent(app, 7001, 1200)).setup().get()
        stub.waitFor("the reward") { screen.binding.redeemButton.takeIf { screen.binding.nameRewardTextView.text == "Voucher belanja 50 ribu" } }
            .performClick()
        val confirm = app.getString(R.string.action_confirm_redeem)
        fun find(view: View): View? = if (view is TextView && view.text.toString() == confirm) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        stub.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::find) }.performClick()

        stub.waitFor("the redeem kept") { stub.server.store.collection("redeems").singleOrNull() }
        assertEquals(700L, owner.get("point").asLong)
        // The redeem's status page names the reward and its points.
        val status = Robolectric.buildActivity(DetailRedeemActivity::class.java,
            stub.waitFor("the status page") { shadowOf(screen).nextStartedActivity }).setup().get()
        stub.waitFor("the redeemed reward") { stub.texts(status.window.decorView).takeIf { it.containsAll(listOf("Voucher belanja 50 ribu", "500")) } }
        // "Riwayat Poin" shows the spend with one minus sign (the stand-in keeps it as a negative value) beside the earned points.
        val history = Robolectric.buildActivity(HistoryPointActivity::class.java, Intent(app, HistoryPointActivity::class.java)).setup().get()
        stub.waitFor("the spend in the history") { stub.texts(history.window.decorView).takeIf { it.containsAll(listOf("-500 Poin", "+1.200 Poin")) } }

        // A dearer reward asks for the points still missing from the lowered balance, in place of its redeem button.
        stub.server.store.add("rewards", JsonParser.parseString(
            """{"id": 7002, "name": "Voucher belanja 100 ribu", "redeem_value": 1000, "type": "voucher", "is_eligible": true}""").asJsonObject)
        val dearer = Robolectric.buildActivity(DetailRewardActivity::class.java,
            DetailRewardActivity.onNewIntent(app, 7002, 700)).setup().get()
        stub.waitFor("the missing points") { dearer.binding.needMorePointTextView.text.takeIf { it.contains("300") } }
        assertEquals(listOf(true, false), listOf(dearer.binding.needMorePointTextView.isShown, dearer.binding.redeemButton.isShown))

        // A phone credit reward first asks for the number: the form shows the pulsa fields.
        stub.server.store.add("rewards", JsonParser.parseString(
            """{"id": 7003, "name": "Pulsa 10 ribu", "redeem_value": 100, "type": "virtual_goods_pulsa", "is_eligible": true}""").asJsonObject)
        val pulsa = Robolectric.buildActivity(DetailRewardActivity::class.java, DetailRewardActivity.onNewIntent(app, 7003, 700)).setup().get()
        stub.waitFor("the pulsa reward") { pulsa.binding.redeemButton.takeIf { pulsa.binding.nameRewardTextView.text == "Pulsa 10 ribu" } }.performClick()
        val form = Robolectric.buildActivity(AdditionalDataMamipointActivity::class.java, shadowOf(pulsa).nextStartedActivity).setup().get()
        assertEquals(listOf(true, false), listOf(form.binding.redeemForPulsaView.isShown, form.binding.redeemForPLNView.isShown))
    }
}
