// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_income_kos.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_income_kos.view

import android.view.View
import com.weldelin.dabang.R

val View.imageKosUser get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.imageKosUser)
val View.textKosNumber get() = findViewById<android.widget.TextView>(R.id.textKosNumber)
val View.textPaymentType get() = findViewById<android.widget.TextView>(R.id.textPaymentType)
val View.textTitlePayment get() = findViewById<android.widget.TextView>(R.id.textTitlePayment)
val View.textUserName get() = findViewById<android.widget.TextView>(R.id.textUserName)
val View.textValueIncome get() = findViewById<android.widget.TextView>(R.id.textValueIncome)
