/*
 * One long test takes a signed-in tenant through the marketplace listings. A new listing with two
 * uploaded photos is sent, kept in the `markets` store and shown in the list. Then the form opens
 * without a type, and an edit is made through the statistics screen. A second edit deletes the
 * only photo. The steps must run in this order, because the later ones reuse `list` and the
 * listing "Meja Belajar Kayu". The first edit's controller must also be destroyed before the
 * second edit form is built.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Marketplace listings: "Pasang Iklan" opens the market form, a sent listing is kept by the server and listed. */
@RunWith(RobolectricTestRunner::class)
class AddMarketFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newListingIsKeptAndListed() {
        val app = RuntimeEnvironment.getApplication()
        // "Tambah Foto" in the photo grid: the host picks an image from the gallery and uploads it; the grid shows it.
        fun pickPhoto(screen: FormKostV2Activity): com.google.gson.JsonObject {
            val grid = screen.requireViewById<android.widget.GridView>(R.id.marketPhotoGridView)
            // The last grid child is the add slot. Picking one photo must raise the count by
            // exactly one: for example, 1 becomes 2.
            val count = grid.count
            stub.waitFor("the add-photo slot") { grid.getChildAt(count - 1) }.findViewById<android.view.View>(R.id.addPhotoTextView).performClick()
            val pick = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // A 40×40 bitmap written as JPEG at quality 90 gives the upload a real image file to
            // read.
            val file = java.io.File(app.cacheDir, "picked.jpg")
            file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            // The pick is answered as if the gallery returned this file's URI.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
            stub.waitFor("the uploaded photo in the grid") { grid.takeIf { it.count == count + 1 } }
            // This assumes the newest media record is this upload. The wait for the grid's growth
            // comes first, so the upload has finished.
            return stub.server.store.collection("media").last()
        }
        // A tenant is used because the untyped form below asks only users who are not owners.
        val user = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(user)
        val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()
        stub.waitFor("the user's listing") {
            list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView).getChildAt(0)
                ?.takeIf { stub.texts(it).contains("Meja Belajar Kayu") }
        }
        list.requireViewById<android.view.View>(R.id.btn_user_add_market).performClick()
        val opened = stub.waitFor("the market form") { shadowOf(list).nextStartedActivityForResult }
        assertEquals(FormKostV2Activity::class.java.name, opened.intent.component!!.className)

        val form = Robolectric.buildActivity(FormKostV2Activity::class.java, opened.intent).setup().get()
        // The title field counts only once it is shown.
        val title = stub.waitFor("the title field") { form.findViewById<EditText>(R.id.marketplaceTitleEditText)?.takeIf { it.isShown } }
        assertEquals("Judul Iklan", form.requireViewById<TextInputLayout>(R.id.marketplaceTitleInputLayout).hint.toString())
        // A form without its required fields is not sent.
        stub.click(form.requireViewById(R.id.saveFormButton))
        // The error text and the finishing flag are compared in one list, so a failure reports
        // both values.
        assertEquals(listOf("Masukkan Judul Iklan", false), listOf(form.requireViewById<TextInputLayout>(R.id.marketplaceTitleInputLayout).error.toString(), form.isFinishing))
        title.setText("Kursi Lipat")
        form.requireViewById<EditText>(R.id.marketPriceEditText).setText("75000")
        // The category, condition and unit lists come from marketplace/tags; one category and one condition are chosen.
        val category = form.requireViewById<android.widget.GridView>(R.id.marketCategoryGridView)
        val condition = form.requireViewById<android.widget.GridView>(R.id.marketConditionGridView)
        // A second child in both grids shows that the tags have loaded.
        stub.waitFor("the category and condition rows") { condition.getChildAt(1)?.takeIf { category.getChildAt(1) != null } }
        // Blank texts from the item views are dropped before the comparison.
        assertEquals(listOf("Kategori", "barang", "jasa", "baru", "bekas"), listOf(form.requireViewById<android.widget.TextView>(R.id.marketCategoryTitleTextView).text.toString()) + (stub.texts(category) + stub.texts(condition)).filter { it.isNotBlank() })
        category.getChildAt(0).findViewById<android.view.View>(R.id.ll_fac).performClick()
        condition.getChildAt(0).findViewById<android.view.View>(R.id.ll_fac).performClick()
        // Condition 0 ("baru") is clicked, then condition 1 ("bekas"). The stored condition must
        // be "bekas", so the second choice replaces the first.
        condition.getChildAt(1).findViewById<android.view.View>(R.id.ll_fac).performClick()
        // Spinner position 1 must map to the `price_unit` "buah" asserted below.
        form.requireViewById<android.widget.Spinner>(R.id.unitTypeSpinner).setSelection(1)
        form.requireViewById<EditText>(R.id.marketDescriptionEditText).setText("Kursi lipat besi, jarang dipakai.")
        form.requireViewById<EditText>(R.id.marketUsernameEditText).setText("Sari Wulandari")
        form.requireViewById<EditText>(R.id.marketPhoneEditText).setText("081234567890")
        form.requireViewById<EditText>(R.id.addressMarketEditText).setText("Jl. Melati No. 5, Menteng")
        // Photos are picked in order: the first must be kept with `cover` set to true, the second
        // with false.
        val cover = pickPhoto(form)
        val other = pickPhoto(form)
        stub.click(form.requireViewById(R.id.saveFormButton))

        // `takeIf` turns a false `isFinishing` into null, so the wait goes on until the form
        // closes.
        stub.waitFor("the form to close") { form.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val kept = stub.server.store.find("markets", "title", "Kursi Lipat")!!
        // The last three fields are read with `?.`, so a missing field compares as null instead of
        // throwing.
        assertEquals(
            listOf(user.get("id").asString, "75000", "081234567890", "Jl. Melati No. 5, Menteng", "barang", "bekas", "buah"),
            listOf(kept.get("seller_id").asString, kept.get("price_regular").asString, kept.get("contact_phone").asString, kept.get("address").asString,
                kept.get("product_type")?.asString, kept.get("product_condition")?.asString, kept.get("price_unit")?.asString)
        )
        // The photos are kept by their media ids, the first as the cover, with the urls the lists read (photo_url).
        val photos = kept.getAsJsonArray("photos").map { it.asJsonObject }
        assertEquals(listOf(cover.get("id").asString to true, other.get("id").asString to false), photos.map { it.get("id").asString to it.get("cover").asBoolean })
        // The kept cover's `photo_url.small` must equal the `urls.small` of its media record.
        assertEquals(cover.getAsJsonObject("urls").get("small").asString, photos[0].getAsJsonObject("photo_url").get("small").asString)

        // `RESULT_OK` is delivered with no data, which is enough for the list to show the new row.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null)
        stub.waitFor("the new listing in the list") {
            val rows = list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { stub.texts(it).contains("Kursi Lipat") }
        }
        // Opened without a type, the form asks a user who is not an owner what to add; the marketplace opens the market form in its place.
        val chooser = Robolectric.buildActivity(FormKostV2Activity::class.java, Intent(app, FormKostV2Activity::class.java)).setup().get()
        // The radio button is checked directly instead of clicked.
        stub.waitFor("the kind of ad") { chooser.findViewById<android.widget.RadioButton>(R.id.marketplaceRadioButton)?.takeIf { it.isShown } }.isChecked = true
        chooser.requireViewById<android.view.View>(R.id.addPropertyButton).performClick()
        val chosen = stub.waitFor("the chosen form") { shadowOf(chooser).nextStartedActivity }
        // The started intent must carry `KEY_MARKET_NEW` as true, and the chooser must finish.
        assertEquals(listOf(true, true), listOf(chosen.getBooleanExtra(UserListAdsActivity.KEY_MARKET_NEW, false), chooser.isFinishing))

        // The statistics' "Ubah" loads the listing into the form, and saving it updates the kept listing.
        val row = stub.waitFor("the listing's row") {
            val rows = list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { stub.texts(it).contains("Meja Belajar Kayu") }
        }
        row.findViewById<android.view.View>(R.id.ll_root_mp)!!.performClick()
        val statistics = Robolectric.buildActivity(StatisticMarketActivity::class.java, stub.waitFor("the statistics") { shadowOf(list).nextStartedActivity }).setup().get()
        statistics.requireViewById<android.view.View>(R.id.editMarketplaceButton).performClick()
        val editIntent = stub.waitFor("the edit form") { shadowOf(statistics).nextStartedActivity }
        // The controller is kept so that this form can be destroyed before the second edit.
        val editController = Robolectric.buildActivity(FormKostV2Activity::class.java, editIntent).setup()
        val edit = editController.get()
        // The listing's stored price of 150000 in the field shows that the listing has loaded.
        val price = stub.waitFor("the loaded listing") { edit.findViewById<EditText>(R.id.marketPriceEditText)?.takeIf { it.text.toString() == "150000" } }
        assertEquals("Meja Belajar Kayu", edit.requireViewById<EditText>(R.id.marketplaceTitleEditText).text.toString())
        // The listing's own category and condition are marked; choosing "baru" is sent with the update.
        val editCondition = edit.requireViewById<android.widget.GridView>(R.id.marketConditionGridView)
        // Index 1 is "bekas", the condition the listing was kept with. Clicking index 0 next
        // chooses "baru".
        stub.waitFor("the listing's condition marked") { editCondition.getChildAt(1)?.findViewById<android.widget.CheckBox>(R.id.cb_fac)?.takeIf { it.isChecked } }
        editCondition.getChildAt(0).findViewById<android.view.View>(R.id.ll_fac).performClick()
        price.setText("125000")
        val added = pickPhoto(edit)
        edit.requireViewById<EditText>(R.id.marketPhoneEditText).setText("081234567890")
        stub.click(edit.requireViewById(R.id.saveFormButton))
        stub.waitFor("the edit form to close") { edit.isFinishing.takeIf { it } }
        val updated = stub.server.store.find("markets", "title", "Meja Belajar Kayu")!!
        // The store must keep the raw price and its formatted string: 125000 becomes "Rp125.000".
        assertEquals(listOf("125000", "Rp125.000", "barang", "baru"), listOf(updated.get("price_regular").asString, updated.getAsJsonObject("price").get("price_regular_str").asString,
            updated.get("product_type").asString, updated.get("product_condition").asString))
        // After the update, the listing's photo list holds only the id of the photo picked in this
        // edit.
        assertEquals(listOf(added.get("id").asString), updated.getAsJsonArray("photos").map { it.asJsonObject.get("id").asString })
        // A second edit that deletes the only photo keeps the listing with no photos (an empty list is sent).
        // The finished form is destroyed first, as the system does: its fragment would answer the second form's save too.
        editController.pause().stop().destroy()
        // The same edit intent builds a fresh form for the second edit.
        val again = Robolectric.buildActivity(FormKostV2Activity::class.java, editIntent).setup().get()
        val photoGrid = again.requireViewById<android.widget.GridView>(R.id.marketPhotoGridView)
        // A count of 2 means the listing's one photo plus the add slot.
        stub.waitFor("the listing's photo in the grid") { photoGrid.getChildAt(1)?.takeIf { photoGrid.count == 2 } }
        photoGrid.getChildAt(0).findViewById<android.view.View>(R.id.deletePhotoImageView).performClick()
        // A count of 1 leaves only the add slot.
        stub.waitFor("the photo deleted") { photoGrid.takeIf { it.count == 1 } }
        again.requireViewById<EditText>(R.id.marketPhoneEditText).setText("081234567890")
        stub.click(again.requireViewById(R.id.saveFormButton))
        stub.waitFor("the second edit to close") { again.isFinishing.takeIf { it } }
        // The kept listing must have an empty `photos` array, not its earlier photo.
        assertEquals(0, stub.server.store.find("markets", "title", "Meja Belajar Kayu")!!.getAsJsonArray("photos").size())
    }
}
