package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.app.Activity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.PackagePrimeFragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MamiPrimeRegisterV2Handler

/** MamiPrime from a register link: the placement picked goes on to the owner's kos; after the kos, the summary lists the
 * packages on offer under its title and preview button; one can be picked, and its kos card opens the owner's kos again. */
@RunWith(RobolectricTestRunner::class)
class MamiPrimeRegisterV2ActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun summaryListsThePackages() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // Opened as the onboarding does for a register link: a placement picked goes straight on to the kos.
        val reg = Robolectric.buildActivity(MamiPrimeRegisterV2Activity::class.java,
            MamiPrimeRegisterV2Activity.newIntent(app, nextAction = true)).setup().get()
        // The package page names its quota and tells an owner not on GoldPlus so (PackagePrimeFragmentBinder); the
        // next button sits under the pages.
        val pkg = reg.supportFragmentManager.fragments.filterIsInstance<PackagePrimeFragment>().single()
        stub.waitFor("the package page's texts") { stub.texts(pkg.requireView()).take(2)
            .takeIf { it == listOf("Kos Anda belum terdaftar GoldPlus", "Lokasi dibatasi sesuai kuota") } }
        assertTrue(reg.binding.buttonGroupCV.top >= reg.binding.mamiPrimeViewPager.bottom)
        // A placement card names itself right of its picture, over its description (the rebuilt card stacked it last).
        val at = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) } }
        val name = stub.waitFor("the placement card") { stub.find(pkg.requireView(), "Hasil Pencarian") }
        val photo = pkg.requireView().findViewById<android.view.View>(com.weldelin.dabang.R.id.photoImageView)
        val desc = stub.find(pkg.requireView(), "Kos tampil teratas di hasil pencarian.")!!
        assertTrue(at(name)[0] >= at(photo)[0] + photo.width && at(name)[1] < at(desc)[1])
        reg.viewModel.primeSelectedModel.value = PackagePrimeModel(type = "srp", title = "Hasil Pencarian")
        stub.click(stub.waitFor("the owner's kos") { stub.find(reg.window.decorView, "Kos Melati Menteng")?.takeIf { reg.viewModel.idRegisterPage == 1 } })
        // The next button on the kos page loads the packages and moves on to the summary.
        MamiPrimeRegisterV2Handler(reg, 0)(reg.binding.buttonGroupCV)
        stub.waitFor("the summary") { reg.viewModel.idRegisterPage.takeIf { it == 2 } }
        val summary = reg.supportFragmentManager.fragments.filterIsInstance<SummaryPackagePrimeFragment>().single()
        stub.waitFor("the packages") { stub.texts(summary.requireView()).takeIf { "7 Hari" in it && "30 Hari" in it } }
        // The summary's title and preview button (SummaryPackagePrimeSetup).
        assertEquals(true, stub.texts(summary.requireView()).containsAll(listOf("Penempatan Iklan", "Pratinjau Iklan")))

        (summary.getAdapterItems()[1].view as PeriodCV).binding.container.performClick()
        assertEquals(82, reg.viewModel.packageSelectedModel.value?.id)

        stub.click(stub.find(summary.requireView(), "Kos Melati Menteng")!!)
        val next = shadowOf(reg).nextStartedActivity
        assertEquals(ListRoomTypeActivity::class.java.name, next?.component?.className)
        // The owner's kos from the stand-in, the chosen one first; a tap checks it and the button hands it back.
        val list = Robolectric.buildActivity(ListRoomTypeActivity::class.java, next).setup().get()
        stub.click(stub.waitFor("the owner's kos") { stub.find(list.window.decorView, "Kos Melati Menteng") })
        stub.click(stub.find(list.window.decorView, "Pilih Properti")!!)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(1001L, shadowOf(list).resultIntent.getParcelableExtra("room_type_model_extra", RoomTypeModel::class.java)?.id)
        // A row bound again to a room type without a photo, as the list reuses its rows, no longer shows the kos's photo
        // (the kos's photo is wider than high; the placeholder is a round dot).
        val kos = shadowOf(list).resultIntent.getParcelableExtra("room_type_model_extra", RoomTypeModel::class.java)!!
        val row = RoomTypeCV(reg).apply { bind { imageUrl = kos.photoUrl?.small } }
        val kosPhoto = stub.waitFor("the kos photo") { row.binding.photoImageView.drawable?.takeIf { it.intrinsicWidth > it.intrinsicHeight } }
        row.unbind(); row.bind { this.name = "Kos Tanpa Foto" }
        stub.waitFor("the photo gone") { row.binding.photoImageView.takeIf { it.drawable !== kosPhoto } }
    }
}
