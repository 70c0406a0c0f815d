package com.weldelin.dabang.ui.activities.createkost

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.models.createkos.PhotoKosModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #34, edit a kos: the save is refused while the front step has no photo (even with the inside step ready); the room photo step's photos, saved, are shown again (with the cover) when the step reopens; the steps show their numbers; the stepper stands at the furthest step with saved photos. */
@RunWith(RobolectricTestRunner::class)
class InputPhotoRoomActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun savedRoomPhotosAreReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val kosId = stub.server.store.collection("kos").first { it.get("owner_id")?.asString == owner.get("id").asString }.get("_id").asInt
        val intent = Intent(app, InputPhotoRoomActivity::class.java).putExtra("key_extra_room_id", kosId)

        val first = Robolectric.buildActivity(InputPhotoRoomActivity::class.java, intent).setup()
        stub.waitFor("the photo steps") { first.get().viewModel.isReadyToRenderView.value }
        // The kos's saved bathroom photos put the stepper at the third step.
        assertEquals(3, first.get().viewModel.step)
        first.get().viewModel.imageStepOneList.value = arrayListOf()
        first.get().viewModel.imageStepTwoList.value = arrayListOf(PhotoKosModel(id = 502), PhotoKosModel(id = 503, isCover = true))
        first.get().binding.nextButtonView.nextButton.performClick()
        assertTrue(first.get().binding.step1View.isDisplayingError())
        assertTrue(runCatching { stub.waitFor("a save", 3_000) { first.get().viewModel.isAfterSuccessInputData.value?.takeIf { it } } }.isFailure)
        first.get().viewModel.imageStepOneList.value = arrayListOf(PhotoKosModel(id = 501))
        first.get().binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the step saved") { first.get().viewModel.isAfterSuccessInputData.value?.takeIf { it } }
        first.destroy()

        val again = Robolectric.buildActivity(InputPhotoRoomActivity::class.java, intent).setup().get()
        val inside = stub.waitFor("the kept inside photos") { again.viewModel.imageStepTwoList.value?.takeIf { it.size == 2 } }
        assertEquals("4", stub.texts(again.binding.step4View).first())
        assertEquals(listOf(502 to false, 503 to true), inside.map { it.id to it.isCover })
        assertEquals(501, again.viewModel.imageStepOneList.value!!.single().id)
    }
}

/** Job #34 for a kos without saved room photos: the stepper starts at the front step, and a front photo moves it on. */
@RunWith(RobolectricTestRunner::class)
class InputPhotoRoomFirstStepTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun frontPhotoMovesToTheInsideStep() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val kos = stub.server.store.collection("kos").first { it.get("owner_id")?.asString == owner.get("id").asString }
        kos.remove("room_photos")
        val intent = Intent(RuntimeEnvironment.getApplication(), InputPhotoRoomActivity::class.java).putExtra("key_extra_room_id", kos.get("_id").asInt)
        val screen = Robolectric.buildActivity(InputPhotoRoomActivity::class.java, intent).setup().get()
        stub.waitFor("the photo steps") { screen.viewModel.isReadyToRenderView.value }
        assertEquals(1, screen.viewModel.step)
        screen.viewModel.imageStepOneList.value = arrayListOf(PhotoKosModel(id = 501))
        assertEquals(2, screen.viewModel.step)
    }
}
