// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_vacancy_related.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_vacancy_related.view

import android.view.View
import com.weldelin.dabang.R

val View.itemVacancyRelated get() = findViewById<android.widget.FrameLayout>(R.id.itemVacancyRelated)
val View.vacancyRelatedCompanyTextView get() = findViewById<android.widget.TextView>(R.id.vacancyRelatedCompanyTextView)
val View.vacancyRelatedNameTextView get() = findViewById<android.widget.TextView>(R.id.vacancyRelatedNameTextView)
val View.vacancyRelatedSalaryTextView get() = findViewById<android.widget.TextView>(R.id.vacancyRelatedSalaryTextView)
val View.vacancyRelatedTypeTextView get() = findViewById<android.widget.TextView>(R.id.vacancyRelatedTypeTextView)
