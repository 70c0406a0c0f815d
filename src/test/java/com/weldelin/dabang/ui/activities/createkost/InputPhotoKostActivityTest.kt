package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.adapters.StepInputPhotoItemAdapter
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Job #34, add a kos: the photo steps show their numbers; a photo taken for the kos photo step is uploaded to the media host and kept with its id. */
@RunWith(RobolectricTestRunner::class)
class InputPhotoKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun takenPhotoIsUploaded() {
        // The compression settings come from the remote config.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val screen = Robolectric.buildActivity(InputPhotoKostActivity::class.java,
            Intent(app, InputPhotoKostActivity::class.java)).setup().get()
        stub.waitFor("the photo steps") { screen.viewModel.isReadyToRenderView.value }
        // Each step shows its number in its circle, and the steps scroll in the content view.
        assertEquals(listOf("1", "2", "3"), listOf(screen.binding.step1View, screen.binding.step2View, screen.binding.step3View).map { stub.texts(it).first() })
        assertEquals(screen.binding.contentView, screen.binding.step1View.parent.parent)
        // As the step's add button does: the first slot of step 2, then the camera.
        screen.viewModel.onAction["key_step"] = 2
        screen.viewModel.onAction["key_position"] = 0
        screen.openCamera()
        val camera = shadowOf(screen).nextStartedActivity
        screen.viewModel.tempPhotoFile.value!!.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())

        val photo = stub.waitFor("the uploaded photo") {
            screen.viewModel.imageStepTwoList.value?.firstOrNull()?.takeIf { it.statusUploadPhoto == UploadPhotoStatus.SUCCESS }
        }
        assertEquals(stub.server.store.collection("media").last().get("id").asInt, photo.id)
    }

    @Test
    fun movingAPhotoNotYetUploadedKeepsTheOthers() {
        // Two photos of step 2 without an id yet; the first is moved to step 3 as the move dialog does.
        val viewModel = InputPhotoKostViewModel()
        val first = PhotoKosModel(fileName = "a.jpg", filePath = "/a.jpg", statusUploadPhoto = UploadPhotoStatus.FAILED)
        val second = PhotoKosModel(fileName = "b.jpg", filePath = "/b.jpg", statusUploadPhoto = UploadPhotoStatus.FAILED)
        viewModel.imageStepTwoList.value = listOf(first, second)
        viewModel.moveImage(arrayListOf(first), 2, 3)
        assertEquals(listOf(second), viewModel.imageStepTwoList.value)
        assertEquals(listOf(first), viewModel.imageStepThreeList.value)
    }

    @Test
    fun photosPassedBackStay() {
        // A step's photos handed back to its own list keep showing.
        val photo = PhotoKosModel(fileName = "a.jpg", filePath = "/a.jpg", statusUploadPhoto = UploadPhotoStatus.SUCCESS)
        val adapter = StepInputPhotoItemAdapter(RuntimeEnvironment.getApplication(), mutableListOf(photo)) { _, _ -> }
        adapter.setList(adapter.getPhotoList())
        assertEquals(listOf(photo), adapter.getPhotoList())
    }
}
