package com.weldelin.dabang.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.entities.FormDataInputEntity
import com.weldelin.template.app.GITApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job #34, the kos form's steps (FormKostV2Activity, as startAddKos opens it): the form's own "Lanjutkan" is on screen, and a first step without the owner's phone is refused on that field. */
@RunWith(RobolectricTestRunner::class)
class AddKostUserOneFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun stepWithoutPhoneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = FormKostV2Activity.newIntent(app, FormDataInputEntity().apply { typeProperty = "kost" })
        val form = Robolectric.buildActivity(FormKostV2Activity::class.java, intent).setup().visible().get()
        val phone = stub.waitFor("the phone step") { form.findViewById<TextInputLayout>(R.id.til_agent_owner_phone)?.takeIf { it.isShown } }
        // The rest of the step waits for the phone check.
        assertEquals(View.GONE, form.requireViewById<View>(R.id.ll_safe_phone).visibility)
        val next = form.requireViewById<View>(R.id.nextFormButton)
        val at = IntArray(2).also { next.getLocationInWindow(it) }
        assertTrue("Lanjutkan is on screen", next.isShown && next.height > 0 && at[1] + next.height <= form.window.decorView.height)
        next.performClick()
        stub.waitFor("the phone refused") { phone.error?.toString()?.takeIf { it == "Masukkan nomor handphone" } }
    }

    /** A phone not yet listed opens the rest of the step; with no location from GPS or the map, the step is refused. */
    @Test
    fun stepWithoutLocationIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = FormKostV2Activity.newIntent(app, FormDataInputEntity().apply { typeProperty = "kost" })
        val form = Robolectric.buildActivity(FormKostV2Activity::class.java, intent).setup().visible().get()
        val phone = stub.waitFor("the phone step") { form.findViewById<TextInputLayout>(R.id.til_agent_owner_phone)?.takeIf { it.isShown } }
        phone.editText!!.setText("081299990001")
        val next = form.requireViewById<View>(R.id.nextFormButton)
        next.performClick()
        stub.waitFor("the rest of the step") { form.requireViewById<View>(R.id.ll_safe_phone).takeIf { it.isShown } }
        form.requireViewById<TextInputLayout>(R.id.til_agent_kost_address).editText!!.setText("Jl. Melati No. 9")
        next.performClick()
        assertEquals("Silahkan tentukan lokasi kost terlebih dahulu", ShadowToast.getTextOfLatestToast())
    }

    /** The owner's chooser (opened with no type): Kos, then "duplicate", lists the owner's kos; "new" opens the kos form. */
    @Test
    fun chooserDuplicateListsKosAndNewOpensForm() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The owner dashboard keeps the owner's kos total (kostTotal), which shows the chooser's duplicate button.
        (app as GITApplication).sessionManager.propertyKostNumber = 1
        val form = Robolectric.buildActivity(FormKostV2Activity::class.java, Intent(app, FormKostV2Activity::class.java)).setup().visible().get()
        stub.waitFor("the chooser") { form.findViewById<View>(R.id.btnChooseKost)?.takeIf { it.isShown } }.performClick()
        stub.waitFor("the duplicate step") { form.findViewById<View>(R.id.addDuplicateButton)?.takeIf { it.isShown } }.performClick()
        stub.waitFor("the owner's kos") { form.findViewById<RecyclerView>(R.id.rv_duplicate_kost).getChildAt(0)?.findViewById<View>(R.id.btn_duplicate_kost)?.takeIf { it.isShown } }
        form.onBackPressed()
        form.requireViewById<View>(R.id.addNewButton).performClick()
        val next = shadowOf(form).nextStartedActivity
        assertEquals("kost", next.getParcelableExtra<FormDataInputEntity>(FormKostV2Activity.KEY_PICK_TYPE)?.typeProperty)
    }
}
