/*
 * Renders one selectable room-type row: a name, an optional area, a display-only radio button,
 * status labels, a divider and a photo. Render turns the model's status flags into label strings,
 * and any label makes a tap show an explanatory alert instead of calling the state's click
 * callback. The primeable flag chooses normal or greyed colours. The photo reloads only when its
 * URL differs from the one kept from the previous render.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentRoomTypeBinding
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class RoomTypeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<RoomTypeCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentRoomTypeBinding
    /**
     * URL from the last render, null before the first one. A first render with a null URL loads
     * nothing, a first render with "a" loads "a", and a second render with "a" again skips the
     * load.
     */
    private var previousImageUrl: String? = null
    /**
     * A scratch list, cleared and refilled by each render and read only within that render.
     */
    private val labels = mutableListOf<String>()

    init {
        val x = LayoutInflater.from(context)
        binding = ComponentRoomTypeBinding.inflate(x, this)

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        labels.clear()
        // The flags are nullable, and each is compared with an explicit true or false, so a null
        // flag adds no label. With hasAvailableRoom false and isActivePrime true, the labels are
        // the full-room text then the active text, in that order.
        state.roomTypeModel?.let { roomType ->
            if (roomType.hasAvailablePrimeSlot == false) {
                labels.add(context.getString(R.string.feature_mamiprime_title_full_regional_quota))
            }

            if (roomType.hasAvailableRoom == false) {
                labels.add(context.getString(R.string.feature_mamiprime_title_full_room))
            }

            if (roomType.hasUnpaidPrimeInvoice == true) {
                labels.add(context.getString(R.string.title_waiting_payment))
            }

            if (roomType.isActivePrime == true) {
                labels.add(context.getString(R.string.title_active))
            }
        }

        // One label is enough to block selection. A room type with no labels still calls
        // clickListener even when isPrimeable is not true, because that flag only affects colours.
        if (labels.isNotEmpty()) {
            setOnClickListener {
                showAlert(
                    it.context,
                    it.context.getString(R.string.feature_mamiprime_room_type_alert_title_mamiprime),
                    it.context.getString(R.string.feature_mamiprime_room_type_alert_description_mamiprime),
                )
            }
        } else {
            setOnClickListener {
                // The row passes itself, so the caller can tell which row was tapped.
                state.clickListener?.invoke(this@RoomTypeCV)
            }
        }

        binding.nameTextView.text = state.name

        if (state.area.isNullOrBlank()) {
            binding.areaTextView.gone()
        } else {
            binding.areaTextView.text = state.area
            binding.areaTextView.visible()
        }

        // The radio button only displays state: it ignores taps itself, and its listener is
        // removed before isChecked is set, so setting the value from code fires no callback.
        binding.radioButton.isClickable = false
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.radioButton.isChecked = state.isChecked

        // A null or false isPrimeable gets the grey WILD_SAND background with BOULDER text; only
        // true keeps the row transparent with normal text colours.
        if (state.roomTypeModel?.isPrimeable == true) {
            setBackgroundColor(Color.TRANSPARENT)
            binding.nameTextView.setTextColor(ColorPalette.MINE_SHAFT)
            binding.areaTextView.setTextColor(ColorPalette.TUNDORA)
        } else {
            setBackgroundColor(ColorPalette.WILD_SAND)
            binding.nameTextView.setTextColor(ColorPalette.BOULDER)
            binding.areaTextView.setTextColor(ColorPalette.BOULDER)
        }

        // Old labels are removed first so they don't pile up across renders, and a new LabelCV is
        // built for each label every time.
        binding.labelLinearLayout.removeAllViews()
        labels.forEach { label ->
            val component = LabelCV(context).also {
                it.bind {
                    labelText = label
                }
            }
            binding.labelLinearLayout.addView(component)
        }

        // Reload the photo only when its URL changed since the last render
        val imageUrl = state.imageUrl.orEmpty().takeIf { state.imageUrl != previousImageUrl }
        // A null here means an unchanged URL, and the loaded image stays in place; a URL gone since
        // the last render loads the empty one, which shows the placeholder.
        if (imageUrl != null) {
            binding.photoImageView.loadImageUrlWithPlaceHolderWithOption(imageUrl)
        }
        // The raw state value, which may be null, is stored rather than the orEmpty form, so the
        // next comparison is against exactly what this render received.
        previousImageUrl = state.imageUrl

        binding.dividerCV.bind {
            dividerColor = ColorPalette.ALTO
        }
    }

    class State : ComponentState() {
        var roomId: Long? = null
        var name: String? = null
        var isChecked = false
        var area: String? = null
        var roomTypeModel: RoomTypeModel? = null
        var imageUrl: String? = null
        var clickListener: ((component: RoomTypeCV) -> Unit)? = null
    }

    override fun initState() = State()

    /**
     * Tells the owner why a labelled room type can't be picked.
     */
    private fun showAlert(context: Context, title: String, message: String) {
        // The dialog uses the tapped view's context, and its OK button only dismisses it.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
