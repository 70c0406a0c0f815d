/*
 * Fills the photo row from State. Each render asks linearLayoutAdapter for a horizontal adapter on
 * photoRv and replaces its list with one KosPhotoRuleItemCV component per photo, which shows the
 * photo's medium url. The card's title and description become the list's content description.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.feature.myKos.databinding.CvPhotoRuleBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.template.entities.PhotoUrlEntity

/**
 * Horizontal row of the kos rule photos; tapping one hands its medium url to onClick.
 */
class KosPhotoRuleCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<KosPhotoRuleCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvPhotoRuleBinding =
        CvPhotoRuleBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class State : ComponentState() {
        var title: String? = null
        var description: String? = null
        var photos: List<PhotoUrlEntity>? = null
        /**
         * Typed Any?, though only a photo's medium url is ever passed to it.
         */
        var onClick: ((Any?) -> Unit)? = null
    }

    override fun initState(): State = State()

    /**
     * Content description example: title "Rules" with no description gives "Rules", adding
     * description "No pets" gives "Rules. No pets", and both null give an empty string.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        val adapter = binding.photoRv.linearLayoutAdapter(context, LinearLayoutManager.HORIZONTAL)
        // A null photo list becomes an empty one, which clears the row.
        val photoComponents = state.photos?.map { photo ->
            Component(KosPhotoRuleItemCV::class.java.hashCode()) {
                KosPhotoRuleItemCV(context)
            }.onAttached {
                it.bind {
                    this.photo = photo.medium
                    // state.onClick is read at tap time, so a null handler makes the tap do
                    // nothing.
                    onClick = { state.onClick?.invoke(photo.medium) }
                }
            }.onDetached {
                it.unbind()
            }
        }.orEmpty()
        // setNewList replaces the whole list, so photos from an earlier render do not stay.
        adapter.setNewList(photoComponents)
        // The card shows no text of its own; its title and description are read out for the
        // photo list.
        binding.photoRv.contentDescription = listOfNotNull(state.title, state.description).joinToString(". ")
    }
}
