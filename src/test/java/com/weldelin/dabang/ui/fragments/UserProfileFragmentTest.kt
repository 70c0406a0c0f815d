package com.weldelin.dabang.ui.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.BottomNavigationView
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
import java.nio.file.Paths

/** Logout: a logged-in tenant who confirms "Keluar" on the profile tab is logged out on the server and in the app. */
@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantLogsOut() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginTenantActivity::class.java,
            LoginTenantActivity.newIntent(app, LoginParamEnum.DEFAULT, true)).setup().get()
        stub.waitFor("the login form") { login.binding.takeIf { it.loginTenantButton.hasOnClickListeners() && configLoaded } }.apply {
            phoneOrEmailEditText.setText("081200000601")
            passwordEditText.setText("rahasia601")
            loginTenantButton.performClick()
        }
        stub.waitFor("the login") { login.isFinishing.takeIf { it } }

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        main.navigateToPage(BottomNavigationView.ARG_PROFILE)
        val profile = stub.waitFor("the profile tab") {
            main.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().firstOrNull()?.view?.findViewById<View>(R.id.logoutView)
        }
        profile.performClick()
        val dialog = stub.waitFor("the logout dialog") { AuthService.logoutDialog?.dialog?.window?.decorView }
        var button = stub.waitFor("its Keluar button") { find(dialog, "Keluar") }
        // The question reads above its buttons.
        val (question, keluar) = listOf(find(dialog, "Apakah Anda yakin ingin keluar?")!!, button).map { IntArray(2).apply { it.getLocationInWindow(this) }[1] }
        assertTrue("the question above the buttons", question < keluar)
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()

        // The home screen asked first for the tenant's consent to the terms (TermAndConditionActivity).
        val next = stub.waitFor("the restart") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
        }
        assertTrue(next.getBooleanExtra("key_logout", false))
        assertFalse(DormeLorSession.isLoggedInUser)
        assertTrue("the server ended the session", stub.server.store.collection("sessions").isEmpty())
        // The logout finished the screen with its prompt open: it closes as Android closes it (stopped, then destroyed),
        // and the prompt's dismissal on the way does not throw.
        assertTrue(main.isFinishing)
        screen.pause().stop().destroy()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

/** The tenant's profile shows the tenant's MamiPoin count. */
@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentPointsTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheTenantsPoints() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigateToPage(BottomNavigationView.ARG_PROFILE)
        stub.waitFor("the points") { main.findViewById<TextView>(R.id.infoPointTextView)?.takeIf { it.isShown && it.text.toString() == "250" } }
        // The loaded profile is stored in the session: its job is what "Akhiri Kontrak" shows as "Pekerjaan".
        val job = stub.server.store.find("users", "role", "tenant")!!.get("jobs").asString
        assertEquals(job, stub.waitFor("the stored job") { DormeLorSession.userJob.takeIf { it.isNotEmpty() } })
        // The tenant's "Akhiri Kontrak" form (as My Kos opens it) shows that job in its "Pekerjaan" field.
        val form = Robolectric.buildActivity(FormFinishedContractActivity::class.java, Intent(main, FormFinishedContractActivity::class.java)
            .putExtra(FormFinishedContractActivity.EXTRA_CONTRACT_ID, 801).putExtra(FormFinishedContractActivity.IS_TENANT_ACCOUNT, true)).setup().get()
        stub.waitFor("the form's job") { stub.find(form.binding.tenantJobInputSelect, job) }

        // The MamiPoin entry opens the points page, whose Info Poin row shows the balance and its expiry term.
        main.findViewById<View>(R.id.mamiPoinTenantView)!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        val landing = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<android.app.Activity>, opened).setup().get()
        stub.waitFor("the points page") { stub.texts(landing.window.decorView).containsAll(listOf("250", "Riwayat Poin")).takeIf { it } }
        landing.findViewById<View>(R.id.infoPointView)!!.performClick()
        val info = Robolectric.buildActivity(Class.forName(shadowOf(landing).nextStartedActivity.component!!.className) as Class<android.app.Activity>).setup().get()
        stub.waitFor("the point info") { stub.texts(info.window.decorView).takeIf { t -> "250" in t && t.any { "12 bulan" in it } } }
    }
}

/** The tenant's profile shows the loyalty level card, with the points, for a tenant with an active tier. */
@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentLevelTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheTenantsLevelCard() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        tenant.add("tier", com.google.gson.JsonParser.parseString("""{"name":"Gold","stay_status":{"code":"active"}}"""))
        stub.signIn(tenant)
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigateToPage(BottomNavigationView.ARG_PROFILE)
        val card = stub.waitFor("the level card") { main.findViewById<View>(R.id.levelAndPoinCV)?.takeIf { it.isShown } }
        assertEquals("250", card.findViewById<TextView>(R.id.pointTextView)!!.text.toString())
        assertFalse(main.findViewById<View>(R.id.mamiPoinTenantView)!!.isShown)
    }
}
