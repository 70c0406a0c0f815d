package unnamed

import androidx.fragment.app.Fragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.ListPropertyPrimeFragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.PackagePrimeFragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment

/**
 * Pages of MamiPrimeRegisterV2Activity's pager (type 8), in the order of its page ids: 0 package
 * choice, 1 property choice, 2 summary.
 */
class RegisterFragmentsProvider(private val type: Int) : () -> List<Fragment> {

    override fun invoke(): List<Fragment> = listOf(
        PackagePrimeFragment(),
        ListPropertyPrimeFragment(),
        SummaryPackagePrimeFragment()
    )
}
