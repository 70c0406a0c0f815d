package com.weldelin.dabang

import android.view.InflateException
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Resources: every layout of src/main/res inflates in the app's theme, with the views and styles it names. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyLayoutInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val layouts = File("src/main/res").listFiles()!!.filter { it.name.startsWith("layout") }
            .flatMap { it.list()!!.map { name -> name.removeSuffix(".xml") } }.toSortedSet()
        val failed = layouts.mapNotNull { name ->
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            try {
                try {
                    inflater.inflate(id, FrameLayout(activity), false)
                } catch (e: InflateException) {
                    // A <merge> layout inflates only into its parent.
                    if (e.message?.contains("<merge") != true) throw e
                    inflater.inflate(id, FrameLayout(activity), true)
                }
                null
            } catch (e: Exception) {
                generateSequence<Throwable>(e) { it.cause }.last().let { "$name: $it" }
            } finally {
                // A <fragment> joins the activity, and a layout that includes another would meet its fragment again.
                activity.supportFragmentManager.fragments.forEach {
                    activity.supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                }
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
