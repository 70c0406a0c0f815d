package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiprime.databinding.FragmentSummaryPackagePrimeBinding

/**
 * lambda expression untuk membuat [FragmentSummaryPackagePrimeBinding] dari sebuah [View]
 */
val SummaryPackageBindingFunction: (View) -> FragmentSummaryPackagePrimeBinding get() = { FragmentSummaryPackagePrimeBinding.bind(it) }
