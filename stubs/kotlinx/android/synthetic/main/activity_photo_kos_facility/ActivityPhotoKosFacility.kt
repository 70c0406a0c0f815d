// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_photo_kos_facility.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_photo_kos_facility

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each getter calls findViewById on every read and keeps no cache, unlike
 * kotlin-android-extensions, whose accessors store found views in a per-activity map so repeated
 * reads skip the view-tree search.
 */
val Activity.arrowBackImageView get() = findViewById<android.widget.ImageView>(R.id.arrowBackImageView)
val Activity.bookTextView get() = findViewById<android.widget.TextView>(R.id.bookTextView)
val Activity.facilityPhotoViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.facilityPhotoViewPager)
val Activity.kostFacilityRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.kostFacilityRecyclerView)
val Activity.loveRoomImageView get() = findViewById<android.widget.ImageView>(R.id.loveRoomImageView)
val Activity.photoFacilityToolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.photoFacilityToolbar)
val Activity.propertyPriceView get() = findViewById<android.view.View>(R.id.propertyPriceView)
val Activity.shareRoomImageView get() = findViewById<android.widget.ImageView>(R.id.shareRoomImageView)
val Activity.slideUpView get() = findViewById<android.widget.FrameLayout>(R.id.slideUpView)
val Activity.tabPhotoFacilityRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tabPhotoFacilityRecyclerView)
val Activity.transparentBackgroundView get() = findViewById<android.widget.FrameLayout>(R.id.transparentBackgroundView)

/**
 * These Fragment getters also search the fragment's view on every read, unlike the plugin, which
 * caches views per fragment and clears that cache in onDestroyView.
 */
val Fragment.arrowBackImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.arrowBackImageView))
val Fragment.bookTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.bookTextView))
val Fragment.facilityPhotoViewPager get() = androidx.viewpager.widget.ViewPager::class.java.cast(view?.findViewById<View>(R.id.facilityPhotoViewPager))
val Fragment.kostFacilityRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.kostFacilityRecyclerView))
val Fragment.loveRoomImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.loveRoomImageView))
val Fragment.photoFacilityToolbar get() = androidx.appcompat.widget.Toolbar::class.java.cast(view?.findViewById<View>(R.id.photoFacilityToolbar))
val Fragment.propertyPriceView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.propertyPriceView))
val Fragment.shareRoomImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.shareRoomImageView))
val Fragment.slideUpView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.slideUpView))
val Fragment.tabPhotoFacilityRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.tabPhotoFacilityRecyclerView))
val Fragment.transparentBackgroundView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.transparentBackgroundView))
