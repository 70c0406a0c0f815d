package com.weldelin.dabang.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.weldelin.template.network.ListURLs
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MamiAds: an owner opening the ads dashboard sees the pay-per-click alert and a row for each of the owner's kos, and the statistic card shows the one kos;
 *  scrolling to the list's end asks for no page past the last, so no row comes twice; a balance bought from the top-up prompt stays unpaid;
 *  the balance history lists the unpaid and the paid top-ups; with balance enough, a kos's budget is allocated on the stand-in and its saved result reloads the rows;
 *  a promoted kos's switch turned off (and confirmed) is kept off on the stand-in and shows off when the dashboard opens again. */
@RunWith(RobolectricTestRunner::class)
class MamiAdsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownersKosAreListed() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        val kos = stub.server.store.collection("kos").first { it.get("owner_id")?.asString == owner.get("id").asString }
        val session = stub.signIn(owner)
        app.setUserToken(session.get("device_token").asString)

        val screen = Robolectric.buildActivity(MamiAdsActivity::class.java, MamiAdsActivity.newIntent(app)).setup().get()
        stub.waitFor("the owner's kos row") {
            stub.texts(screen.window.decorView).takeIf { kos.get("room-title").asString in it }
        }
        // The row's server wording: the ad's state, the budget used and the week's clicks in the click-report card.
        stub.waitFor("the row's messages") {
            stub.texts(screen.window.decorView).takeIf { "Posisi iklan naik" in it && it.any { t -> t.startsWith("Terpakai Rp0") } && it.any { t -> t.endsWith(" klik dalam 7 hari terakhir") } }
        }
        // The large title heads the tabs, and the tips link at the toolbar's end (shown with the profile) opens the onboarding.
        assertTrue("MamiAds" in stub.texts(screen.binding.mamiAdsAppBar))
        stub.click(stub.waitFor("the tips link") { screen.binding.tipsPromoteAds.takeIf { it.isShown && it.text == "Tips Promosi Iklan" } })
        val tips = shadowOf(screen).nextStartedActivity
        assertEquals(OnBoardingMamiAdsActivity::class.java.name, tips.component?.className)
        // The onboarding shows the server's content (the stand-in had no route for it, and the page crashed on a null benefit).
        val onboarding = Robolectric.buildActivity(OnBoardingMamiAdsActivity::class.java, tips).setup()
        stub.waitFor("the onboarding's benefits") { stub.texts(onboarding.get().window.decorView).takeIf { "Keuntungan MamiAds" in it } }
        // The benefit list shows the server's row (its adapter was attached to no view), and the foot's button says what it does;
        // at the top the toolbar keeps its title hidden, as the large title is in the content.
        val onboardingBinding = onboarding.get().binding
        stub.waitFor("the benefit row") { stub.texts(onboardingBinding.mamiAdsBenefitRecyclerView).takeIf { "Posisi teratas" in it } }
        assertEquals("Coba Sekarang", onboardingBinding.tryNowButton.button.text.toString())
        assertTrue(!onboardingBinding.toolbarView.isShowTitle && onboardingBinding.toolbarView.titleText == "MamiAds")
        onboarding.destroy()
        // With one kos the statistic card picks it: its name and photo in place of the all-ads count.
        stub.waitFor("the statistic card's kos") {
            screen.findViewById<TextView>(R.id.propertyNameTextView)?.text?.takeIf { it.toString() == kos.get("room-title").asString }
        }
        // The pay-per-click alert says what it offers; the balance card, which this screen never fills, stays hidden.
        val ads = screen.supportFragmentManager.fragments.filterIsInstance<MyAdsFragment>().first()
        assertTrue("Lihat Info Selengkapnya" in stub.texts(ads.binding.benefitAlertCV) && !ads.binding.mamiAdsSaldoComponent.isShown)
        // The bulk-allocation switch sits with its label in the row that the empty state hides.
        assertTrue("Alokasi Massal" in stub.texts(ads.binding.allocationToggleView) && ads.binding.bulkAllocationSwitchesCV.parent === ads.binding.allocationToggleView)
        screen.findViewById<NestedScrollView>(R.id.myAdsScrollView).scrollTo(0, 10_000)
        val end = System.currentTimeMillis() + 3_000
        stub.waitFor("a while after the scroll") { (System.currentTimeMillis() > end).takeIf { it } }
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.myAdsRecyclerView).adapter!!.itemCount)
        // A filter picked loads the list again: with the kos gone from the server the empty state shows, and with it back
        // its row shows again in place of the empty state.
        val ownerId = kos.get("owner_id")
        kos.addProperty("owner_id", "0")
        ads.setDropDownSelected(DropdownItem().apply { text = ads.getTitleActiveAds() })
        stub.waitFor("the empty state") { ads.binding.emptyStateCV.takeIf { it.isShown } }
        kos.add("owner_id", ownerId)
        ads.setDropDownSelected(DropdownItem().apply { text = ads.getTitleAllAds() })
        stub.waitFor("the kos's row again") { stub.texts(ads.binding.myAdsRecyclerView).takeIf { kos.get("room-title").asString in it } }
        assertTrue(!ads.binding.emptyStateCV.isShown)

        // The promoted kos's switch turned off (and confirmed) is kept off and shows off when the dashboard opens again.
        fun kosSwitch(screen: MamiAdsActivity) = stub.waitFor("the kos's switch") {
            screen.supportFragmentManager.fragments.filterIsInstance<MyAdsFragment>().firstOrNull()?.binding?.myAdsRecyclerView
                ?.findViewById<ViewGroup>(R.id.propertySwitchView)?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<CompoundButton>().firstOrNull() }
        }
        kosSwitch(screen).takeIf { it.isChecked }!!.performClick()
        val confirmOff = stub.waitFor("the turn-off prompt") {
            (screen.supportFragmentManager.findFragmentByTag("MyAdsFragment") as? DialogFragment)?.dialog?.window?.decorView
        }
        stub.click(stub.waitFor("the prompt's yes button") { stub.find(confirmOff, "Ya, Nonaktifkan") })
        stub.waitFor("the kos turned off on the server") { kos.get("is_promoted")?.asBoolean?.takeIf { !it } }
        val again = Robolectric.buildActivity(MamiAdsActivity::class.java, MamiAdsActivity.newIntent(app)).setup().get()
        stub.waitFor("the switch shown off") { kosSwitch(again).takeIf { !it.isChecked } }
        kos.addProperty("is_promoted", true)

        // A balance under the least allocation: the kos's change button asks for a top-up, whose form lists the balances.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MyAdsFragment>().first().binding.myAdsRecyclerView
        stub.waitFor("the kos's change button") { list.findViewById<TextView>(R.id.changeButton)?.takeIf { it.isShown && it.text == "Ubah" } }.performClick()
        val prompt = stub.waitFor("the top-up prompt") {
            (screen.supportFragmentManager.findFragmentByTag("MyAdsFragment") as? DialogFragment)?.dialog?.window?.decorView
        }
        stub.click(stub.waitFor("the prompt's buy button") { stub.find(prompt, "Beli Saldo") })
        val form = Robolectric.buildActivity(PremiumBalanceFormActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        stub.click(stub.waitFor("the 50.000 balance") { stub.find(form.window.decorView, "50.000") })
        stub.waitFor("the balance chosen") { form.selectBalanceEntity }
        stub.click(stub.find(form.window.decorView, "Pilih Saldo")!!)
        // Paying opens the invoice; the stand-in keeps the purchase unpaid, as nothing has paid it.
        val detail = Robolectric.buildActivity(PremiumTransactionDetailActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        // The detail names its total beside the amount, above the pay button at the foot.
        val total = stub.waitFor("the total") { stub.find(detail.window.decorView, "Total Pembayaran") }
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(y(detail.binding.totalPriceTextView) == y(total) && y(total) < y(detail.binding.paymentButton))
        stub.click(stub.waitFor("the pay button") { stub.find(detail.window.decorView, "Bayar Sekarang") })
        val invoice = stub.waitFor("the invoice") { shadowOf(detail).nextStartedActivity?.takeIf { it.component?.className == InvoiceActivity::class.java.name } }
        // The order's invoice is the one opened (the observer, case 4), and the loading view is hidden again (case 2).
        assertTrue(detail.viewModel.invoicePackageOrderUrl.isNotEmpty())
        assertEquals(detail.viewModel.invoicePackageOrderUrl, invoice.getStringExtra("url_web"))
        assertEquals(View.GONE, detail.binding.loadingView.visibility)
        // A refused trial only says so; a started one reports 250 to the caller and leaves (case 5).
        detail.viewModel.trialPackageResponse.value = com.weldelin.template.network.responses.StatusResponse()
        assertEquals(detail.getString(R.string.msg_failed_premium_trial), detail.viewModel.message.value)
        detail.viewModel.trialPackageResponse.value = com.weldelin.template.network.responses.StatusResponse().apply { status = true }
        assertEquals(detail.getString(R.string.msg_success_premium_trial), detail.viewModel.message.value)
        assertTrue(shadowOf(detail).resultCode == 250 && detail.isFinishing)

        // The balance menu's history opens the history: the first tab lists the owner's unpaid top-ups (the one just bought too), the done tab the paid one.
        screen.supportFragmentManager.fragments.filterIsInstance<MyAdsFragment>().first().handleMenuClick(0)
        val history = Robolectric.buildActivity(BalanceHistoryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val unpaid = history.supportFragmentManager.fragments.filterIsInstance<UnpaidBalanceHistoryFragment>().first()
        stub.waitFor("the unpaid top-up row") {
            stub.texts(unpaid.binding.saldoHistoryRecyclerView).takeIf { "100.000" in it && "Rp100.000" in it && "Rp50.000" in it }
        }
        history.findViewById<TabLayout>(R.id.saldoHistoryTabLayout).getTabAt(1)!!.select()
        val paid = history.supportFragmentManager.fragments.filterIsInstance<PaidBalanceHistoryFragment>().first()
        stub.waitFor("the paid top-up row") {
            stub.texts(paid.binding.saldoHistoryRecyclerView).takeIf { "50.000" in it && "Rp50.000" in it }
        }

        // With balance enough (the dashboard reloads the profile and the rows), the change button opens the kos's budget:
        // the maximum-balance choice is sent for the kos.
        owner.addProperty("mamiads_balance", 100_000)
        screen.needRefreshProfileAndRoomList()
        stub.waitFor("the new balance") { screen.viewModel.profileResponse.value?.profile?.totalBalance?.takeIf { it == 100_000L } }
        stub.waitFor("the kos's change button") { list.findViewById<View>(R.id.changeButton)?.takeIf { it.isShown } }.performClick()
        val budgetIntent = shadowOf(screen).nextStartedActivity
        val budget = Robolectric.buildActivity(BudgetAllocationActivity::class.java, budgetIntent).setup().get()
        assertEquals(budget.getString(R.string.title_max_balance), budget.binding.dailyMaxRadioButton.text.toString())
        // The kos's name and type head the screen and the save button says what it does.
        assertEquals(listOf(kos.get("room-title").asString, "Kos Putri", "Simpan Pengaturan"),
            listOf(budget.binding.kosNameTextView.text.toString(), budget.binding.kosTypeTextView.text.toString(),
                budget.binding.saveButtonCV.button.text.toString()))
        // The kos has no budget type yet: its own daily budget is chosen, filled with the recommended amount, and can be saved.
        assertTrue(budget.binding.restrictedRadioButton.isChecked && budget.binding.saveButtonCV.isEnabled)
        budget.binding.dailyMaxRadioButton.performClick()
        assertEquals(true, budget.viewModel.isDailyMax.value)
        budget.binding.saveButtonCV.performClick()
        // The promoted kos asks first whether the budget changes to the maximum balance.
        val confirm = stub.waitFor("the change prompt") {
            budget.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
        }
        stub.click(stub.waitFor("the prompt's yes button") { stub.find(confirm, "Ya, Ubah") })
        stub.waitFor("the allocation on the server") {
            stub.server.store.records(ListURLs.BASE_URL.removePrefix(stub.server.baseUrl).trimStart('/') + "/" +
                ListURLs.POST_PREMIUM_ALLOCATION_ROOM.replace("{room_id}", kos.get("_id").asString)).lastOrNull()
        }
        // The budget is kept for the kos: the saved budget's result reloads the dashboard's rows (request 555), and its
        // budget screen opens on the maximum-balance choice.
        assertEquals("balance_max", kos.getAsJsonObject("premium_promote").get("type").asString)
        stub.waitFor("the budget screen closed") { budget.isFinishing.takeIf { it } }
        shadowOf(screen).receiveResult(budgetIntent, shadowOf(budget).resultCode, shadowOf(budget).resultIntent)
        stub.waitFor("the kept budget on reopening") {
            list.findViewById<View>(R.id.changeButton)?.takeIf { it.isShown }?.performClick()
            shadowOf(screen).nextStartedActivity?.let { Robolectric.buildActivity(BudgetAllocationActivity::class.java, it).setup().get() }
                ?.takeIf { it.binding.dailyMaxRadioButton.isChecked && !it.binding.restrictedRadioButton.isChecked }
        }
    }
}
