/*
 * Sets up PromotedKosActivity by making the load-more loading view's background transparent and
 * routing back-button clicks through ClickRouter. It then processes the intent, sets up the list
 * and registers observers, and only then requests the promoted cities.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.weldelin.dabang.ui.activities.PromotedKosActivity

fun PromotedKosInitializer(activity: PromotedKosActivity) {
    with(activity) {
        with(binding) {
            loadMoreLoadingView.setLoadingBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )

            // Action code 12 selects the back behaviour in ClickRouter.
            backImageView.setOnClickListener(
                ClickRouter(
                    activity,
                    12
                )
            )
        }

        processIntent()
        setupRecyclerView()
        registerObserver()

        // The city request comes last, after the intent is processed and the list and observers
        // are set up.
        viewModel.getPromotedCities()
    }
}
