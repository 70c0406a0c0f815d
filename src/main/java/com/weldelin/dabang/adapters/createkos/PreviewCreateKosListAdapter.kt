/*
 * Shows the steps of creating a kos as a numbered list, each row styled by its status.
 * setItemPreviews replaces the whole list and the display flags at once and redraws every row.
 * bind then picks the colors, the circle state and which of the check image, edit label or next
 * button shows. Clicks go to onClickItem with the holder's current position and the item.
 */
package com.weldelin.dabang.adapters.createkos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemPreviewCreateKosBinding
import com.weldelin.dabang.enums.PreviewStageStatusEnum
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.createkos.PreviewModel

class PreviewCreateKosListAdapter(
    context: Context,
    private val resources: MutableList<PreviewModel>,
    val onClickItem: (position: Int, item: PreviewModel) -> Unit
) : RecyclerAdapter<PreviewModel, PreviewCreateKosListAdapter.OwnerRoomListViewHolder>(context, resources) {

    @VisibleForTesting
    var isShowCompleteButton = false

    /**
     * Read only by rows whose status is ONPROGRESS: when true their circle is selected and their
     * number turns white, otherwise they keep the plain look of a finished step's circle.
     */
    @VisibleForTesting
    var isNeedSetActiveNumber = false

    override fun loadMore() {

    }

    /**
     * Stores both flags before swapping the items, so the full redraw that follows binds every row
     * against the new flags; isShowCompleteButton falls back to false, while isNeedSetActiveNumber
     * must be given.
     */
    fun setItemPreviews(
        items: List<PreviewModel>,
        isShowCompleteButton: Boolean = false,
        isNeedSetActiveNumber: Boolean
    ) {
        this.isShowCompleteButton = isShowCompleteButton
        this.isNeedSetActiveNumber = isNeedSetActiveNumber
        resources.clear()
        resources.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerRoomListViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemPreviewCreateKosBinding.inflate(inflater, parent, false)
        return OwnerRoomListViewHolder(binding)
    }

    inner class OwnerRoomListViewHolder(val binding: ItemPreviewCreateKosBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: PreviewModel) {
            // Numbers count from one, so the row at adapter position 0 reads 1 and position 4
            // reads 5.
            binding.numberTextView.text = "${adapterPosition + 1}"
            binding.stepTitleTextView.text = item.name
            binding.stepDescriptionTextView.text = item.description
            // Every branch sets the circle's selected and enabled states, all three text colors
            // and all three visibilities, because recycled holders keep whatever a previous item
            // left; a row once bound as COMPLETE would otherwise keep its check image when rebound
            // as a later step.
            when (item.status) {
                PreviewStageStatusEnum.COMPLETE -> {
                    binding.bgCircleView.isSelected = false
                    binding.bgCircleView.isEnabled = true
                    binding.numberTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.stepTitleTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.stepDescriptionTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.checklistImageView.visibility = View.VISIBLE
                    binding.editTextView.visibility = View.GONE
                    binding.nextButtonView.visibility = View.GONE
                }
                PreviewStageStatusEnum.ONPROGRESS -> {
                    binding.bgCircleView.isEnabled = true
                    if (isNeedSetActiveNumber) {
                        binding.bgCircleView.isSelected = true
                        binding.numberTextView.setTextColor(ColorPalette.WHITE)
                    } else {
                        binding.bgCircleView.isSelected = false
                        binding.numberTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    }
                    binding.stepTitleTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.stepDescriptionTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.checklistImageView.visibility = View.GONE
                    binding.editTextView.visibility = View.GONE
                    binding.nextButtonView.visibility = View.VISIBLE
                    // The next button opens the step in progress
                    binding.nextButtonView.bind {
                        // adapterPosition is read when the click happens, not when the row is
                        // bound, so it gives the holder's position at that moment.
                        onClickListener = {
                            onClickItem(adapterPosition, item)
                        }
                    }
                }
                PreviewStageStatusEnum.EDIT -> {
                    binding.bgCircleView.isSelected = false
                    binding.bgCircleView.isEnabled = true
                    binding.numberTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.stepTitleTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.stepDescriptionTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    binding.checklistImageView.visibility = View.GONE
                    binding.editTextView.visibility = View.VISIBLE
                    binding.nextButtonView.visibility = View.GONE
                }
                else -> {
                    binding.bgCircleView.isEnabled = false
                    binding.bgCircleView.isSelected = false
                    binding.numberTextView.setTextColor(ColorPalette.DUSTY_GRAY)
                    binding.stepTitleTextView.setTextColor(ColorPalette.DUSTY_GRAY)
                    binding.stepDescriptionTextView.setTextColor(ColorPalette.DUSTY_GRAY)
                    binding.checklistImageView.visibility = View.GONE
                    binding.editTextView.visibility = View.GONE
                    binding.nextButtonView.visibility = View.GONE
                }
            }

            // Set for every row whatever its status, so a greyed-out step still reports clicks; on
            // the ONPROGRESS row both the row and its next button call onClickItem with the same
            // arguments.
            binding.root.setOnClickListener {
                onClickItem(adapterPosition, item)
            }
        }
    }
}
