// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_bank.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_bank.view

import android.view.View
import com.weldelin.dabang.R

val View.accountNameTextView get() = findViewById<android.widget.TextView>(R.id.accountNameTextView)
val View.bankNameTextView get() = findViewById<android.widget.TextView>(R.id.bankNameTextView)
val View.itemBankView get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.itemBankView)
val View.logoImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.logoImageView)
val View.numberTextView get() = findViewById<android.widget.TextView>(R.id.numberTextView)
