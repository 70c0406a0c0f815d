// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_my_list_kos_financial_report.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_my_list_kos_financial_report.view

import android.view.View
import com.weldelin.dabang.R

val View.buttonMoreView get() = findViewById<android.widget.RelativeLayout>(R.id.buttonMoreView)
val View.imageViewKos get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.imageViewKos)
val View.textAddressKos get() = findViewById<android.widget.TextView>(R.id.textAddressKos)
val View.textAvailableRoom get() = findViewById<android.widget.TextView>(R.id.textAvailableRoom)
val View.textKosGender get() = findViewById<android.widget.TextView>(R.id.textKosGender)
val View.textKosName get() = findViewById<android.widget.TextView>(R.id.textKosName)
val View.textKosPrice get() = findViewById<android.widget.TextView>(R.id.textKosPrice)
val View.textTitleIncomeTotalValue get() = findViewById<android.widget.TextView>(R.id.textTitleIncomeTotalValue)
