/*
 * Shows the owner's kos reviews as a horizontal list, with an optional link under it. Each render
 * maps State.kosReviews to one Component per review. Each Component binds an OwnerKosReviewCV when
 * it is attached and unbinds it when it is detached. The list is handed to the lazily created
 * adapter through diffCalculateAdapter, and the link is bound and shown only when isVisibleLink is
 * true.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.databinding.ComponentOwnerHomeKosReviewSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.OwnerKosReviewBinder
import unnamed.OwnerUiStateBinder

class OwnerDashboardKosReviewSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
): ConstraintContainer<OwnerDashboardKosReviewSectionCV.State>(
    context,
    attributeSet,
    defStyle
) {

    companion object {
        const val DEFAULT_KEY = 0
    }

    internal lateinit var binding: ComponentOwnerHomeKosReviewSectionBinding

    init {
        binding = ComponentOwnerHomeKosReviewSectionBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )


    }

    // Adapter is created and attached to the review list on first use
    private val kosReviewAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also {
            binding.kosReviewRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.kosReviewRecyclerView.adapter = it
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) = with(binding) {
        setComponentPadding(state.componentPadding)
        // Padding and margin are applied on every render, before the list and link are updated.
        setComponentMargin(state.componentMargin)

        val kosReviews = state.kosReviews
        // A null list skips the adapter update entirely, so the previously shown reviews stay; an
        // empty list is passed on as an empty list.
        kosReviews?.map {
            val binder = OwnerKosReviewBinder(it, 0)
            // Every item uses the class hash as its type id, so all reviews share one view type.
            Component<OwnerKosReviewCV>(
                OwnerKosReviewCV::class.java.hashCode(),
                create = { OwnerKosReviewCV(context) }
            )
                .onAttached { it.bind(binder) }
                .onDetached { it.unbind() }
                .withIdentifier("${it.imageUrl}${it.kosName}${it.ratingAverage}${it.reviewCount}".hashCode().toLong())
        }?.apply {
            kosReviewAdapter.diffCalculateAdapter(this.toMutableList())
        }

        // The binder receives the whole State, including onLinkClickListener; when the flag is
        // false the link keeps any earlier binding and is only hidden.
        if (state.isVisibleLink) {
            kosReviewLink.bind(OwnerUiStateBinder(5, this@OwnerDashboardKosReviewSectionCV, state))
        }
        kosReviewLink.isVisible = state.isVisibleLink
    }

    class State : ComponentState() {
        var kosReviews: List<OwnerKosReviewCV.State>? = null
        var isVisibleLink: Boolean = false
        var onLinkClickListener: (() -> Unit)? = null


    }

}
