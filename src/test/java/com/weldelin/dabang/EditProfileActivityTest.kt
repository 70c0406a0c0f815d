package com.weldelin.dabang

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Profile edit: a tenant's new name is saved on the server and read back when the form is opened again. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun editedNameIsKeptAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginTenantActivity::class.java,
            LoginTenantActivity.newIntent(app, LoginParamEnum.DEFAULT, true)).setup().get()
        stub.waitFor("the login form") { login.binding.takeIf { it.loginTenantButton.hasOnClickListeners() } }.apply {
            phoneOrEmailEditText.setText("081200000601")
            passwordEditText.setText("rahasia601")
            loginTenantButton.performClick()
        }
        stub.waitFor("the login") { login.isFinishing.takeIf { it } }

        val form = open()
        stub.waitFor("the loaded name") { nameField(form).takeIf { it.text.toString() == "Sari Wulandari" } }.setText("Sari Putri")
        stub.waitFor("the save button") { clickable(form.binding.saveButton)?.takeIf { it.isEnabled } }.performClick()
        stub.waitFor("the saved name") { stub.server.store.find("users", "id", "601")?.takeIf { it.get("name").asString == "Sari Putri" } }

        val again = open()
        stub.waitFor("the name read back") { nameField(again).takeIf { it.text.toString() == "Sari Putri" } }
        assertEquals("Sari Putri", nameField(again).text.toString())
    }

    private fun open(): EditProfileActivity = Robolectric.buildActivity(EditProfileActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
            .putExtra("extra_redirection_source", "Profile Page")).setup().get()

    private fun nameField(form: EditProfileActivity): EditText =
        form.binding.profileNameInputCV.touchables.filterIsInstance<EditText>().first()

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
