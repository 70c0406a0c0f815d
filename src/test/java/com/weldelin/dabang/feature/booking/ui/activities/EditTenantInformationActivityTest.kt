package com.weldelin.dabang.feature.booking.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.booking.models.BookingRoomModel
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The booking form's tenant page, opened as the form opens it, for a men-only kos: the tenant's data is filled in, the
 *  women's tag is off (TenantTypeTagBinder), and the job tags set the tenant's job. */
@RunWith(RobolectricTestRunner::class)
class EditTenantInformationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantOfAMenOnlyKos() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(app, EditTenantInformationActivity::class.java)
            .putExtra("extra_booking_tenant", BookingTenantModel(name = "Dimas Pratama", gender = "male", job = "kuliah"))
            .putExtra("extra_booking_room", BookingRoomModel(roomName = "Kos Melati Menteng", roomGender = "1"))
            .putExtra("extra_room_id", 1001)
        val screen = Robolectric.buildActivity(EditTenantInformationActivity::class.java, intent).setup().get()

        stub.waitFor("the tenant's name") { screen.viewModel.tenantName.takeIf { it == "Dimas Pratama" } }
        assertEquals("Putra", screen.binding.tagMale.state.tagText.toString())
        assertEquals(TagCV.TagStyle.ACTIVE, screen.binding.tagMale.state.tagStyle)
        assertEquals(TagCV.TagStyle.DISABLE, screen.binding.tagFemale.state.tagStyle)
        assertEquals(TagCV.TagStyle.ACTIVE, screen.binding.tagStudent.state.tagStyle)
        // The employee tag sets the tenant's job, and the tags follow it.
        screen.binding.tagEmployee.state.onClickListener?.invoke(screen.binding.tagEmployee)
        stub.waitFor("the employee tag") { screen.binding.tagEmployee.state.tagStyle.takeIf { it == TagCV.TagStyle.ACTIVE } }
        assertEquals("kerja", screen.viewModel.tenantJob.value)
        assertEquals(TagCV.TagStyle.INACTIVE, screen.binding.tagStudent.state.tagStyle)
    }
}
