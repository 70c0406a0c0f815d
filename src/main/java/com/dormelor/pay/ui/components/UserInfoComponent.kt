/*
 * Shows a user's name, room, phone and photo in a horizontal row and passes the user's id to a
 * callback when the row is tapped. render copies the text fields straight onto their views and
 * hands photoUrl to the loadUrl helper. The test-only getters return the rendered text as Strings.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.databinding.ComponentUserInfoBinding
import com.dormelor.pay.helpers.loadUrl

class UserInfoComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<UserInfoComponent.State>(context, attributeSet, defStyle) {

    /**
     * Inflated in init with this component as the parent; the test getters read through it.
     */
    private val binding: ComponentUserInfoBinding

    init {
        binding = ComponentUserInfoBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }

    override fun initState(): State = State()

    /**
     * Each call also attaches a fresh click listener to the whole component, replacing the
     * previous one. A tap does nothing while either id or actionClick is null.
     */
    override fun render(state: State) {
        binding.nameTextView.text = state.name
        binding.roomTextView.text = state.room
        binding.phoneTextView.text = state.phone

        binding.photoImageView.loadUrl(state.photoUrl)

        // Reports the user's id to the click handler
        setOnClickListener { state.id?.let { state.actionClick?.invoke(it) } }
    }

    class State {
        var id: String? = null
        var name: String? = null
        var phone: String? = null
        var room: String? = null
        var photoUrl: String? = null

        /**
         * Receives the State's id, and only a non-null one, because the listener checks id first.
         */
        var actionClick: ((id: String) -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @VisibleForTesting
    val nameTextViewText: String
        get() {
            return binding.nameTextView.text.toString()
        }

    @VisibleForTesting
    val phoneTextViewText: String
        get() {
            return binding.phoneTextView.text.toString()
        }

    @VisibleForTesting
    val roomTextViewText: String
        get() {
            return binding.roomTextView.text.toString()
        }
}
