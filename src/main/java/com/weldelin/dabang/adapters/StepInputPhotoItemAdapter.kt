/*
 * Lists the photos picked for a listing step, each tile showing its image, a numbered name and one
 * of three states taken from statusUploadPhoto: uploaded, failed or invalid, or still uploading.
 * The list lives in the base adapter's mutable items, which update, delete and setList edit in
 * place and then notify. While a photo uploads, the tile animates a timed progress bar by widening
 * a view on a CountDownTimer rather than reading real progress. Tile taps go to onMenuClicked, and
 * once showBadgePhotoCover is called, uploaded tiles also show a cover label whose taps go to
 * onSetPhotoCover.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemStepInputPhotoBinding
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class StepInputPhotoItemAdapter(context: Context, items: List<PhotoKosModel>, var onMenuClicked: (Int, PhotoKosModel) -> Unit) :
    RecyclerAdapter<PhotoKosModel, StepInputPhotoItemAdapter.StepInputPhotoViewHolder>(context, items) {

    /**
     * Off until showBadgePhotoCover is called; only SUCCESS tiles read it.
     */
    private var coverBadgeEnabled = false
    private var onSetPhotoCover: ((position: Int, item: PhotoKosModel) -> Unit)? = null

    override fun loadMore() {

    }

    /**
     * Ignored when data is null or position is past the end, so a stale position leaves the list
     * unchanged.
     */
    fun update(position: Int, data: PhotoKosModel?) {
        items.let {
            if (it.size > position && data != null) {
                it[position] = data
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Positions at or past itemCount are ignored.
     */
    fun delete(position: Int) {
        if (position >= itemCount) {
            return
        }

        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getPhotoList() = items

    /**
     * Clears the old list, unless it is the one passed in, before swapping in the new reference,
     * then redraws everything.
     */
    fun setList(list: List<PhotoKosModel>) {
        if (items.isNotEmpty() && items !== list) {
            items.clear()
        }
        this.items = list as MutableList<PhotoKosModel>
        notifyDataSetChanged()
    }

    inner class StepInputPhotoViewHolder(val binding: ItemStepInputPhotoBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(item: PhotoKosModel) {
            // Prefers the small remote URL once it is non-empty and falls back to the local
            // filePath, so a photo with no url yet is shown from its file; with neither, an empty
            // string is passed.
            val fileUrl = item.url?.small?.takeIf { it.isNotEmpty() } ?: item.filePath
            binding.photoImageView.loadImageUrlWithPlaceHolder(
                    fileUrl.orEmpty(),
                    R.drawable.bg_shadow_gradient_radius_3
            )
            // Numbers from 1: the tile at adapterPosition 0 is labelled with "1".
            binding.photoNameTextView.text = context.getString(R.string.msg_iterable_image, (adapterPosition + 1).toString())

            // Every branch sets the visibility of each view it uses, because a recycled holder may
            // still show the views of another state.
            if (item.statusUploadPhoto == UploadPhotoStatus.SUCCESS) {
                // state when image success upload

                binding.photoNameTextView.visibility = View.VISIBLE
                binding.stepLoadingView.root.visibility = View.GONE
                binding.errorAlertCV.visibility = View.GONE
                binding.editPhotoTextView.visibility = View.GONE
                binding.coverLabelCV.visibility = if (coverBadgeEnabled) View.VISIBLE else View.GONE
                if (coverBadgeEnabled) {
                    // Rebound on every bind, so the label follows the item's current isCover.
                    setPhotoCover(binding.coverLabelCV, item.isCover) {
                        onSetPhotoCover?.invoke(adapterPosition, item)
                    }
                }
            } else if (item.statusUploadPhoto == UploadPhotoStatus.FAILED || item.statusUploadPhoto == UploadPhotoStatus.INVALID) {
                // state when error
                binding.photoNameTextView.visibility = View.GONE
                binding.stepLoadingView.root.visibility = View.GONE
                binding.coverLabelCV.visibility = View.GONE
                binding.editPhotoTextView.visibility = View.VISIBLE

                // INVALID asks the user to edit the photo while FAILED offers a re-upload; both
                // share the same alert title.
                if (item.statusUploadPhoto == UploadPhotoStatus.INVALID) {
                    setError(
                        binding.errorAlertCV,
                        true,
                        context.getString(R.string.msg_error_upload),
                        context.getString(R.string.msg_error_upload_invalid_format)
                    )
                    binding.editPhotoTextView.text = context.getString(com.weldelin.dabang.lib.core.ui.R.string.edit_photo)
                } else {
                    setError(
                        binding.errorAlertCV,
                        true,
                        context.getString(R.string.msg_error_upload),
                        context.getString(R.string.msg_error_failed_upload_photo)
                    )
                    binding.editPhotoTextView.text = context.getString(R.string.action_reupload)
                }
            } else {
                // state when image loading/uploading
                binding.photoNameTextView.visibility = View.VISIBLE
                binding.stepLoadingView.root.visibility = View.VISIBLE
                binding.coverLabelCV.visibility = View.GONE
                binding.errorAlertCV.visibility = View.GONE
                binding.editPhotoTextView.visibility = View.GONE

                try {
                    // The width of bgViewStepLoading is read when the runnable runs, 100 ms after
                    // bind, not during bind.
                    binding.stepLoadingView.bgViewStepLoading.postDelayed({
                        binding.stepLoadingView.root.visibility = View.VISIBLE
                        startProccessUploading(
                            binding.stepLoadingView.activeViewStepLoading,
                            binding.stepLoadingView.bgViewStepLoading.width
                        )
                        binding.stepLoadingView.bgViewStepLoading.visibility = View.VISIBLE
                        binding.stepLoadingView.activeViewStepLoading.visibility = View.VISIBLE
                    }, 100)
                } catch (e: Exception) {

                }
            }
            // adapterPosition is read on tap, not at bind time, so the callback gets the tile's
            // current position.
            itemView.setOnClickListener {
                onMenuClicked(adapterPosition, item)
            }
        }
    }

    private fun setError(alertCV: AlertCV, isError: Boolean, title: String, subTitle: String?) {
        alertCV.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            alertCV.bind {
                this.alertTitle = title
                this.alertDescription = subTitle
            }
        }
    }

    /**
     * A cover tile is shown selected and gets an empty listener, which replaces any earlier one so
     * tapping the current cover does nothing; other tiles are unselected and call onClick.
     */
    private fun setPhotoCover(labelCV: LabelCV, isCover: Boolean, onClick: () -> Unit) {
        if (isCover) {
            labelCV.bind {
                labelCV.isSelected = true
            }
            labelCV.setOnClickListener {
            }
            return
        }
        labelCV.bind {
            labelCV.isSelected = false
        }
        labelCV.setOnClickListener {
            onClick()
        }
    }

    /**
     * Progress is a fraction of the full width: it starts at 0.2 and each 400 ms tick adds 0.1
     * before use, so on a 500 px track the first tick sets 150 px; after 2000 ms onFinish sets
     * 0.9, i.e. 450 px, and the bar stays there until the tile is bound in another state.
     */
    private fun startProccessUploading(view: View, notProggressWidth: Int) {
        var progressed = 0.2

        object : CountDownTimer(2000, 400) {

            override fun onTick(p0: Long) {
                progressed += 0.1
                val newWidth = notProggressWidth * progressed
                updateProgressUploading(view, newWidth)
            }

            override fun onFinish() {
                val newWidth = notProggressWidth * 0.9
                updateProgressUploading(view, newWidth)
            }
        }.start()
    }

    /**
     * Edits the width in the existing layoutParams, then requests a layout so the new width takes
     * effect.
     */
    private fun updateProgressUploading(view: View?, newWidth: Double) {
        if (view != null) {
            view.layoutParams.width = newWidth.toInt()
            view.requestLayout()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepInputPhotoViewHolder {
        return StepInputPhotoViewHolder(ItemStepInputPhotoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Sets the flag and callback without notifying, so only tiles bound afterwards show the cover
     * label.
     */
    fun showBadgePhotoCover(onSetPhotoCover: (position: Int, item: PhotoKosModel) -> Unit) {
        coverBadgeEnabled = true
        this.onSetPhotoCover = onSetPhotoCover
    }
}
