/*
 * Shows one landing suggestion as a row, with its data held in a nested State whose landingEntity
 * drives render. The shared place-list layout is inflated into this container when it is built.
 * The init block sets the row's size and routes taps on the suggestion view to a
 * LandingClickListener made from this item. render fills the title from the entity and shows or
 * hides the description depending on the tags.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.weldelin.dabang.databinding.ItemListGooglePlacesBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.helper.extensions.removeBrackets
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.LandingClickListener

class LandingSuggestionItem @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeContainer<LandingSuggestionItem.State>(context, attributeSet, defStyle) {

    /**
     * This must stay declared above the init block: Kotlin runs initializers in order, and init
     * uses binding. attachToParent=true adds the inflated layout to this container straight away.
     */
    internal val binding: ItemListGooglePlacesBinding =
            ItemListGooglePlacesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The row fills the parent's width and wraps its height, whoever creates it.
        layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        binding.itemSuggestionPlaceView.setOnClickListener(LandingClickListener(this, 29))
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            // A null entity sets null text, which a TextView shows as empty.
            titleLocationTextView.text = state.landingEntity?.title
            // Hide the description when there are no tags to show
            state.landingEntity?.tags?.takeIf { it.isNotEmpty() }?.let {
                descriptionLocationTextView.text = it.removeBrackets()
                descriptionLocationTextView.visibility = View.VISIBLE
            } ?: run {
                // Hidden here; a later render with tags sets it back to VISIBLE.
                descriptionLocationTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Mutable holder read by render; a null landingEntity gives an empty title and a hidden
     * description.
     */
    class State : ComponentState() {

        var landingEntity: SuggestionLocationEntity.LandingEntity? = null
    }

    companion object {

        const val KEY_LANDING_ENTITY = "key_landing_entity"
    }
}
