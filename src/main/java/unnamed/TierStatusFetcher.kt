/*
 * Suspends while the view model fetches the loyalty tier state for the stored context; the result
 * may be null.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel

class TierStatusFetcher(
    private val viewModel: MyKosViewModel,
    private val context: Context
) {
    suspend fun fetch(): LoyaltyLevelCV.State? = viewModel.callGetTierStatus(context)
}
