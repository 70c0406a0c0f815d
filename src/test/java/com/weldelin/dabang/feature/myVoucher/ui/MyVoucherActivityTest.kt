package com.weldelin.dabang.feature.myVoucher.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMyVoucherReflection
import com.weldelin.dabang.feature.myVoucher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Vouchers: "my vouchers" on the tenant's profile lists the tenant's valid vouchers right under its tabs, and the expired ones apart;
 * a card opens its voucher, on the partner tab too, where the spinner goes once the list is in. */
@RunWith(RobolectricTestRunner::class)
class MyVoucherActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsValidAndExpiredVouchersApart() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        var intent: Intent? = null
        // As the profile tab opens it (UserProfileFragment.onClickMyVoucher): the linked screen's class.
        Reflection.reflect(FeatureMyVoucherReflection.MyVoucherActivityArgs()) { intent = Intent(app, it::class.java) }
        val screen = Robolectric.buildActivity(MyVoucherActivity::class.java, intent).setup().get()
        val root = screen.window.decorView

        // With a voucher listed, the tab's "no voucher" line stays hidden; the app bar's big title reads "Voucher Saya".
        val none = app.getString(R.string.title_empty_available_voucher)
        stub.waitFor("the valid voucher") { stub.texts(root).takeIf { "HEMAT50" in it && "LEBARAN25" !in it && none !in it && "Voucher Saya" in it } }
        // Once listed, neither the loading spinner nor the copied-code toast shows.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MyVoucherFragment>().first()
        assertFalse(list.binding.loadingView.isShown || screen.binding.toastVoucherComponent.isShown)
        assertFalse("Syarat dan Ketentuan Voucher" in stub.texts(list.binding.root))
        // The list starts right under the DormeLor/Mitra tabs, with no empty tab row between.
        assertEquals(screen.binding.voucherTabLayout.bottom, screen.binding.tenantViewPager.top)
        // The card's "Salin" sits beside the code.
        val (code, copy) = listOf("HEMAT50", "Salin").map { stub.find(root, it)!! }
        val (codeAt, copyAt) = listOf(code, copy).map { IntArray(2).apply(it::getLocationInWindow) }
        assertTrue(copyAt[0] >= codeAt[0] + code.width && copyAt[1] < codeAt[1] + code.height)
        // Tapping the card opens the voucher's detail (MultiActionFunction 6).
        stub.click(stub.find(root, "HEMAT50")!!)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(DetailVoucherActivity::class.java.name, detail.component?.className)
        assertEquals(9101, detail.getIntExtra("extra_id_voucher", 0))
        val shown = Robolectric.buildActivity(DetailVoucherActivity::class.java, detail).setup().get()
        stub.waitFor("the voucher's detail") { stub.texts(shown.window.decorView).takeIf { "Hemat 50 ribu" in it } }
        // An active voucher's "Salin" can be used once its code is in.
        assertEquals(true, shown.binding.copyButtonCV.isEnabled)
        val expired = app.getString(R.string.title_expired)
        fun find(view: View): View? = if (view is TextView && view.isShown && view.text.toString() == expired) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        stub.waitFor("the expired voucher") { stub.texts(root).takeIf { "LEBARAN25" in it && "HEMAT50" !in it } }
        // No voucher used yet: the tab's empty line shows under its filter chips.
        stub.click(stub.find(root, "Sudah Digunakan")!!)
        stub.waitFor("no used voucher") { stub.texts(root).takeIf { app.getString(R.string.title_empty_used_voucher) in it } }
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(y(list.binding.emptyVoucherTextView) >= y(list.binding.filterVoucherView) + list.binding.filterVoucherView.height)
        // The partner tab lists the partner vouchers; a card opens its voucher (MyVoucherPartnerHandler).
        screen.binding.tenantViewPager.currentItem = 1
        val partner = stub.waitFor("the partner tab") { screen.supportFragmentManager.fragments.filterIsInstance<MyVoucherPartnerFragment>().firstOrNull() }
        val card = stub.waitFor("the partner voucher") { partner.binding.myVoucherPartnerRecyclerView.getChildAt(0) }
        // Only a partner card offers its voucher's terms (the adapter shows the line for partner vouchers alone).
        assertTrue("Syarat dan Ketentuan Voucher" in stub.texts(card))
        stub.click(card)
        // Once listed, the partner tab's loading spinner is gone too.
        stub.waitFor("the partner spinner hidden") { (!partner.binding.loadingView.isShown).takeIf { it } }
        assertEquals(9103, shadowOf(screen).nextStartedActivity.getIntExtra("extra_id_voucher", 0))
    }
}
