/*
 * Displays booking statistics for a property handed over in the launch intent. newIntent stores
 * the property under "extra_property_entity", and render later reads it back on the main
 * dispatcher. The back icon is wired first, then processIntent copies the property into the view
 * model and builds up to four description rows, one per available statistic. The adapter's list is
 * then replaced with those rows.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityBookingStatisticInformationBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.BookingStatisticInformationViewModel
import com.weldelin.dabang.views.components.BookingStatisticDescriptionCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BookingStatisticComponentBinder
import unnamed.BookingStatisticInflater
import unnamed.ComponentStateBinder5
import unnamed.ActionDispatcher3
import unnamed.ViewClickDispatcher

class BookingStatisticInformationActivity : BaseActivity<BookingStatisticInformationViewModel, ActivityBookingStatisticInformationBinding>(
    BookingStatisticInformationViewModel::class,
    BookingStatisticInflater.INSTANCE
) {
    /**
     * Built lazily on first access, which happens when processIntent casts it to a FastItemAdapter
     * of components.
     */
    val adapter by lazy(ActionDispatcher3(this, 23))

    companion object {
        // The extra key must match the one processIntent reads, or the list stays empty.
        fun newIntent(context: Context, propertyEntity: PropertyEntity): Intent =
            Intent(context, BookingStatisticInformationActivity::class.java).apply {
                putExtra("extra_property_entity", propertyEntity)
            }
    }

    internal fun processIntent() {
        intent?.let {
            // If the intent or the extra is missing, the view model is not updated and the adapter
            // keeps its current rows.
            it.getParcelableExtra<PropertyEntity>("extra_property_entity")?.also { propertyEntity ->
                viewModel.propertyEntity = propertyEntity

                // One description row per statistic that the property has available
                val items = mutableListOf<Component<*>>()

                // A null property or flag counts as unavailable, because only an exact true adds
                // the row.
                if (viewModel.propertyEntity?.isAvailableSuccessTransaction == true) {
                    // All rows share the same type id, the class hash code, and differ only in the
                    // binder index 0 to 3. For example, a property with only reply time and
                    // accepted rate available yields two rows, bound with indexes 1 and 3 in that
                    // order.
                    items += Component(BookingStatisticDescriptionCV::class.java.hashCode()) { context ->
                        BookingStatisticDescriptionCV(context)
                    }
                        .onAttached { it.bind(BookingStatisticComponentBinder(this, 0)) }
                        .onDetached { it.unbind() }
                }

                if (viewModel.propertyEntity?.isAvailableReplyAverageTime == true) {
                    items += Component(BookingStatisticDescriptionCV::class.java.hashCode()) { context ->
                        BookingStatisticDescriptionCV(context)
                    }
                        .onAttached { it.bind(BookingStatisticComponentBinder(this, 1)) }
                        .onDetached { it.unbind() }
                }

                // A missing booking counts as unavailable through the false fallback.
                val isAvailableAverageTimeBookingRate =
                    viewModel.propertyEntity?.booking?.isAvailableAverageTime() ?: false

                if (isAvailableAverageTimeBookingRate) {
                    items += Component(BookingStatisticDescriptionCV::class.java.hashCode()) { context ->
                        BookingStatisticDescriptionCV(context)
                    }
                        .onAttached { it.bind(BookingStatisticComponentBinder(this, 2)) }
                        .onDetached { it.unbind() }
                }

                val isAvailableAcceptedRateBookingRate =
                    viewModel.propertyEntity?.booking?.isAvailableAcceptedRate() ?: false

                if (isAvailableAcceptedRateBookingRate) {
                    items += Component(BookingStatisticDescriptionCV::class.java.hashCode()) { context ->
                        BookingStatisticDescriptionCV(context)
                    }
                        .onAttached { it.bind(BookingStatisticComponentBinder(this, 3)) }
                        .onDetached { it.unbind() }
                }

                // setNewList replaces the whole list, so running processIntent again does not
                // duplicate rows.
                @Suppress("UNCHECKED_CAST")
                (adapter as FastItemAdapter<Component<*>>).setNewList(items.toList())
            }
        }
    }

    internal fun setupAction() {
        binding.backIcon.run {
            // Binds the icon's state and its click handler on the binding's back icon.
            bind(ComponentStateBinder5(29) as (ImageHolder.State) -> Unit)
            setOnClickListener(ViewClickDispatcher(this@BookingStatisticInformationActivity, 24))
        }
    }

    /**
     * Both steps run on the main dispatcher because they touch views, with the back action wired
     * before the rows are built.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setupAction()
        processIntent()
    }
}
