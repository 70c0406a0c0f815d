// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_room_photos.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_room_photos

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read repeats findViewById, unlike the plugin, which caches found views per Activity or
 * Fragment.
 */
val Activity.countPhotoTextView get() = findViewById<android.widget.TextView>(R.id.countPhotoTextView)
val Activity.loveImageView get() = findViewById<android.widget.ImageView>(R.id.loveImageView)
val Activity.photoViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.photoViewPager)
val Activity.roomNameTextView get() = findViewById<android.widget.TextView>(R.id.roomNameTextView)
val Activity.verifiedImageView get() = findViewById<android.widget.ImageView>(R.id.verifiedImageView)

val Fragment.countPhotoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.countPhotoTextView))
val Fragment.loveImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.loveImageView))
val Fragment.photoViewPager get() = androidx.viewpager.widget.ViewPager::class.java.cast(view?.findViewById<View>(R.id.photoViewPager))
val Fragment.roomNameTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.roomNameTextView))
val Fragment.verifiedImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.verifiedImageView))
