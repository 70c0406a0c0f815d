package com.weldelin.dabang.lib.ui.component.uploader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.databinding.CvUploaderBinding
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import kotlin.math.roundToInt

class UploaderCV @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyle: Int = 0
) : FrameContainer<UploaderCV.State>(context, attributeSet, defStyle) {

	@VisibleForTesting
	var binding: CvUploaderBinding

	// only changed by render
	private var aspectRatio: AspectRatio = AspectRatio.SQUARE

	init {
		binding = CvUploaderBinding.inflate(LayoutInflater.from(context), this)
		// Fill the parent by default.
		layoutParams = FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.MATCH_PARENT
		)
	}

	private fun loadPhotoImage(photo: Photo?) {
		// to handle server image url, local file path, or local image uri
		val uploadImage = photo?.photoUrl.toGlideUrl() ?: photo?.photoUri ?: photo?.photoFile
		Glide.with(context)
			.load(uploadImage)
			.apply(
				RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.placeholder(R.drawable.ic_image_loading)
					.error(R.drawable.ic_image_loading)
					.transform(
						CenterCrop(),
						RoundedCorners(Spacing.x4.value)
					)
			)
			.into(binding.ivUploadImage)
	}

	/**
	 * Keeps the measured width and derives the height from the current aspect ratio.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		when (aspectRatio) {
			// Height always follows width here, so any height from the parent's measure spec is
			// overridden.
			AspectRatio.SQUARE -> setMeasuredDimension(measuredWidth, measuredWidth)
			// For a measured width of 320 px the height is 320 * 9 / 16 = 180 px; 100 px gives
			// 56.25, rounded to 56.
			AspectRatio.SIXTEEN_BY_NINE -> setMeasuredDimension(
				measuredWidth,
				(measuredWidth * (9f / 16f)).roundToInt()
			)
		}
	}

	fun setImageForUpload(file: Photo) {
		state.uploadImage = file
		// Rendering only on a state change avoids redoing layout and listeners; while already
		// FILLED, only the image is reloaded.
		if (state.uploaderState != UploaderState.FILLED) {
			state.uploaderState = UploaderState.FILLED
			render(state)
		} else {
			// already filled, only reload the image
			loadPhotoImage(state.uploadImage)
		}
	}

	fun setUploadFailed() {
		// Repeated failure calls do not re-render, so the retry listener and label are set only
		// once per entry into FAILED.
		if (state.uploaderState != UploaderState.FAILED) {
			state.uploaderState = UploaderState.FAILED
			render(state)
		}
	}

	fun setUploadProgress(
		progress: Int,
		uploadTitle: String? = null
	) {
		// Progress outside 0..99 is ignored, so 100 or more never updates the bar; completion has
		// to be signalled through setImageForUpload or setUploaderState.
		if (progress in 0..99) {
			// The title is only taken when first entering UPLOADING; titles passed with later
			// progress updates are dropped.
			if (state.uploaderState != UploaderState.UPLOADING) {
				state.uploaderState = UploaderState.UPLOADING
				state.uploadProgressTitle = uploadTitle
				render(state)
			}
			// The bar and the percentage label are set after render, because render does not write
			// them in the UPLOADING branch.
			binding.progressBar.setProgressCompat(progress, true)
			val labelProgressPercentage =
				context.getString(R.string.uploader_cv_progress_percentage, progress.toString())
			binding.labelProgress.text = labelProgressPercentage
		}
	}

	/**
	 * Always renders, even when the state is unchanged.
	 */
	fun setUploaderState(uploaderState: UploaderState) {
		state.uploaderState = uploaderState
		render(state)
	}

	override fun initState() = State()

	override fun render(state: State) {
		// always run action provided on the onBind state
		state.onBind?.invoke(this)
		// The 16:9 switch is one-way: a later state with SQUARE leaves aspectRatio unchanged, so
		// the view keeps measuring as 16:9.
		if (aspectRatio != state.uploaderAspectRatio && state.uploaderAspectRatio == AspectRatio.SIXTEEN_BY_NINE) {
			aspectRatio = AspectRatio.SIXTEEN_BY_NINE
			// Important here to let system know we need to re-calculate the layout
			requestLayout()
		}
		with(binding) {
			state.componentMargin = state.componentMargin
			// FILLED uses the solid outline; every other state uses the dashed one.
			root.background = ContextCompat.getDrawable(
				context,
				if (state.uploaderState == UploaderState.FILLED) R.drawable.bg_uploader_outline_solid else R.drawable.bg_uploader_outline_dash
			)
			when (state.uploaderState) {
				UploaderState.DEFAULT -> {
					llDefaultState.visible()
					flFilledState.gone()
					clUploadState.gone()
					iconUploadDefault.bind(state.uploadIconCVState)
					titleUpload.text = state.uploadTitle
					subtitleUpload.text = state.uploadSubtitle
				}

				// The filled container takes measuredHeight once this view is laid out, so a render
				// before the first layout does not leave it at 0.
				UploaderState.FILLED -> {
					llDefaultState.gone()
					flFilledState.visible()
					clUploadState.gone()
					// match the measured height of this view
					doOnLayout {
						flFilledState.layoutParams = FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							measuredHeight
						)
					}
					flFilledState.requestLayout()
					flFilledState.setComponentPadding(Rectangle(Spacing.x8))
					ivRemoveImage.bind(state.removeIconCVState)
					loadPhotoImage(state.uploadImage)
					// Clearing the drawable and the photo before switching to DEFAULT leaves no
					// stale image if the view is filled again.
					ivRemoveImage.setOnClickListener {
						ivUploadImage.setImageDrawable(null)
						state.uploadImage = null
						setUploaderState(UploaderState.DEFAULT)
					}
				}

				UploaderState.UPLOADING -> {
					llDefaultState.gone()
					flFilledState.gone()
					clUploadState.visible()

					// The retry icon stays hidden while uploading and is shown again only in
					// FAILED.
					ivRetry.gone()
					tvFileName.text = state.uploadProgressTitle
					tvFileName.setTextColor(ColorPalette.TUNDORA)
					labelProgress.setTextColor(ColorPalette.TUNDORA)
				}

				UploaderState.FAILED -> {
					llDefaultState.gone()
					flFilledState.gone()
					clUploadState.visible()

					tvFileName.text = state.uploadProgressTitle
					tvFileName.setTextColor(ColorPalette.TUNDORA)
					labelProgress.text =
						context.getString(R.string.uploader_cv_upload_failed)
					// Only FAILED sets the label text here; UPLOADING relies on setUploadProgress
					// to overwrite it.
					labelProgress.setTextColor(ColorPalette.ROSE_MADDER)
					ivRetry.bind(state.retryIconCVState)
					ivRetry.visible()
					ivRetry.setOnClickListener { state.onRetryUpload?.invoke() }
				}
			}
		}
	}

	class State() : ComponentState() {
		/**
		 * Default shows the empty uploader, filled shows the photo in uploadImage,
		 * uploading shows the progress bar and failed shows the retry icon
		 */
		internal var uploaderState = UploaderState.DEFAULT

		/**
		 * Aspect ratio of the uploader; once switched to 16:9 it does not switch back
		 */
		var uploaderAspectRatio = AspectRatio.SQUARE

		/**
		 * Photo shown in the filled state
		 */
		internal var uploadImage: Photo? = null

		/**
		 * Title shown in the default state
		 */
		var uploadTitle: CharSequence? = null

		/**
		 * Subtitle shown in the default state
		 */
		var uploadSubtitle: CharSequence? = null

		/**
		 * File name shown while uploading or after a failed upload
		 */
		internal var uploadProgressTitle: String? = null

		/**
		 * Called when the retry icon is clicked
		 */
		var onRetryUpload: (() -> Unit)? = null

		internal val uploadIconCVState = ImageHolder.State().apply {
			imageDrawable = BasicIcon.CAMERA
			imageTint = ColorPalette.MINE_SHAFT
			imageSize = IconSize.MEDIUM
		}

		internal val retryIconCVState = ImageHolder.State().apply {
			imageDrawable = BasicIcon.RELOAD
			imageTint = ColorPalette.DARK_KNIGHT
			imageSize = IconSize.MEDIUM
		}

		internal val removeIconCVState = ImageHolder.State().apply {
			imageDrawable = BasicIcon.ALERT_ERROR
			imageTint = ColorPalette.MINE_SHAFT
			imageSize = IconSize.MEDIUM
		}

		/**
		 * Called with this view at the start of every render
		 */
		var onBind: ((UploaderCV) -> Unit)? = null
	}

	enum class UploaderState {
		/**
		 * DEFAULT:
		 * llDefaultState visible
		 */
		DEFAULT,

		/**
		 * FILLED:
		 * flFilledState visible
		 */
		FILLED,

		/**
		 * UPLOADING:
		 * Shows the file name and the upload progress
		 */
		UPLOADING,

		/**
		 * FAILED:
		 * Shows the file name, the failed label and the retry icon
		 */
		FAILED,
	}

	enum class AspectRatio {
		/**
		 * SQUARE:
		 * Render based on algorithm having the aspect ratio to be 1:1
		 */
		SQUARE,

		/**
		 * SIXTEEN_BY_NINE:
		 * Render based on algorithm having the aspect ratio to be 16:9
		 */
		SIXTEEN_BY_NINE,
	}

	companion object {
		const val ZERO_VALUE = 0
	}
}
