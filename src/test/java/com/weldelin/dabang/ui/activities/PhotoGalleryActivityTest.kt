/*
 * Follows the room detail of room 1001 through to its photo gallery and then to the carousel. The
 * detail's "Lihat Semua Foto" button starts the gallery, and the "Kamar" section's cover starts
 * the carousel. Robolectric only records the started intent, so each screen is built by hand from
 * the intent the previous screen started. The remote config is loaded from the stub file before
 * the test.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.views.components.PhotoGalleryCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Photo viewers from the kos detail: see all photos, then a photo of the gallery in the carousel. */
@RunWith(RobolectricTestRunner::class)
class PhotoGalleryActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Before
    fun fetchRemoteConfig() {
        // The detail reads remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
    }

    @Test
    fun aGalleryPhotoOpensInTheCarousel() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        val seeAll = stub.waitFor("the see-all-photos button") { stub.find(detail.window.decorView, "Lihat Semua Foto") }
        stub.click(seeAll)
        val galleryIntent = stub.waitFor("the gallery") { shadowOf(detail).nextStartedActivity }
        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, galleryIntent).setup().get()

        // The second part's cover is the kos's second photo.
        val rooms = stub.waitFor("the room photos") {
            // The "Kamar" label's grandparent is taken as its PhotoGalleryCV section. The safe
            // cast gives null until that view is laid out, so the wait keeps polling.
            stub.find(gallery.window.decorView, "Kamar")?.parent?.parent as? PhotoGalleryCV
        }
        rooms.binding.coverPhotoImageView.performClick()
        val carouselIntent = shadowOf(gallery).nextStartedActivity
        val carousel = Robolectric.buildActivity(PhotoGalleryCarouselActivity::class.java, carouselIntent).setup().get()
        assertEquals("Kamar", carousel.requireViewById<TextView>(R.id.galleryTitleTextView).text.toString())
        // currentItem is zero-based, so 2 is the pager's third page.
        assertEquals(2, carousel.requireViewById<androidx.viewpager.widget.ViewPager>(R.id.photoGalleryViewPager).currentItem)
    }
}
