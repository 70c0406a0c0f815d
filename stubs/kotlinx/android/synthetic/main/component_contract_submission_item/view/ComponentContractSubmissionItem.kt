// Stands in for the kotlin-android-extensions synthetic accessors of layout/component_contract_submission_item.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.component_contract_submission_item.view

import android.view.View
import com.weldelin.dabang.R

val View.billLabel get() = findViewById<android.widget.TextView>(R.id.billLabel)
val View.billPriceLabel get() = findViewById<android.widget.TextView>(R.id.billPriceLabel)
val View.contractSubmissionAcceptButton get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.contractSubmissionAcceptButton)
val View.contractSubmissionRejectButton get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.contractSubmissionRejectButton)
val View.goldPlusLabel get() = findViewById<android.widget.TextView>(R.id.goldPlusLabel)
val View.roomNumber get() = findViewById<android.widget.TextView>(R.id.roomNumber)
val View.tenantName get() = findViewById<android.widget.TextView>(R.id.tenantName)
val View.toDetail get() = findViewById<android.widget.TextView>(R.id.toDetail)
