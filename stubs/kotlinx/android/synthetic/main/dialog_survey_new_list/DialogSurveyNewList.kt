// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_survey_new_list.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_survey_new_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.etSurveyListUser get() = findViewById<android.widget.EditText>(R.id.etSurveyListUser)
val Activity.rgSurveyListOption get() = findViewById<android.widget.RadioGroup>(R.id.rgSurveyListOption)
val Activity.tvSurveyListOk get() = findViewById<android.widget.TextView>(R.id.tvSurveyListOk)

val Fragment.etSurveyListUser get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.etSurveyListUser))
val Fragment.rgSurveyListOption get() = android.widget.RadioGroup::class.java.cast(view?.findViewById<View>(R.id.rgSurveyListOption))
val Fragment.tvSurveyListOk get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.tvSurveyListOk))
