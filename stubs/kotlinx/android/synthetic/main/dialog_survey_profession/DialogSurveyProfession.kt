// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_survey_profession.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_survey_profession

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read repeats findViewById, whereas the plugin caches found views per Activity or Fragment.
 */
val Activity.rlSurveyJourney get() = findViewById<android.widget.RelativeLayout>(R.id.rlSurveyJourney)
val Activity.rlSurveyProfession get() = findViewById<android.widget.RelativeLayout>(R.id.rlSurveyProfession)
val Activity.tvJourneyNo get() = findViewById<android.widget.TextView>(R.id.tvJourneyNo)
val Activity.tvJourneyYes get() = findViewById<android.widget.TextView>(R.id.tvJourneyYes)
val Activity.tvSurveyStudent get() = findViewById<android.widget.TextView>(R.id.tvSurveyStudent)
val Activity.tvSurveyWorker get() = findViewById<android.widget.TextView>(R.id.tvSurveyWorker)

val Fragment.rlSurveyJourney get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rlSurveyJourney))
val Fragment.rlSurveyProfession get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rlSurveyProfession))
val Fragment.tvJourneyNo get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.tvJourneyNo))
val Fragment.tvJourneyYes get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.tvJourneyYes))
val Fragment.tvSurveyStudent get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.tvSurveyStudent))
val Fragment.tvSurveyWorker get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.tvSurveyWorker))
