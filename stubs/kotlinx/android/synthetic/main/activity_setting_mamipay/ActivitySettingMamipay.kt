// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_setting_mamipay.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_setting_mamipay

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each getter calls findViewById on every read with no cache, unlike kotlin-android-extensions,
 * whose accessors keep found views in a per-activity map so repeated reads skip the search.
 */
val Activity.backMamiPayImageView get() = findViewById<android.widget.ImageView>(R.id.backMamiPayImageView)
val Activity.changePinView get() = findViewById<android.widget.FrameLayout>(R.id.changePinView)
val Activity.forgetPinView get() = findViewById<android.widget.FrameLayout>(R.id.forgetPinView)
val Activity.helpView get() = findViewById<android.widget.FrameLayout>(R.id.helpView)
val Activity.settingBankAccountView get() = findViewById<android.widget.FrameLayout>(R.id.settingBankAccountView)
val Activity.termConditionView get() = findViewById<android.widget.FrameLayout>(R.id.termConditionView)
val Activity.titleMamiPayTextView get() = findViewById<android.widget.TextView>(R.id.titleMamiPayTextView)
val Activity.versionMamiPayUserTextView get() = findViewById<android.widget.TextView>(R.id.versionMamiPayUserTextView)

val Fragment.backMamiPayImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.backMamiPayImageView))
val Fragment.changePinView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.changePinView))
val Fragment.forgetPinView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.forgetPinView))
val Fragment.helpView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.helpView))
val Fragment.settingBankAccountView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.settingBankAccountView))
val Fragment.termConditionView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.termConditionView))
val Fragment.titleMamiPayTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleMamiPayTextView))
val Fragment.versionMamiPayUserTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.versionMamiPayUserTextView))
