/*
 * Shows one photo slot in a photo list and reports user actions through the default EventBus as
 * Bundles. render reads State.mediaEntity and copies it into the mediaEntity field. The click
 * handlers read that field when the click happens, so they post the id and description from the
 * last render that had media. The id chooses the layout: an empty add-photo slot, a sample photo,
 * or an uploaded photo with a delete button.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.androidquery.callback.ImageOptions
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.databinding.ItemAddPhotoV3Binding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import org.greenrobot.eventbus.EventBus

class AddPhotoItemV3 @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintContainer<AddPhotoItemV3.State>(context, attributeSet, defStyle) {

    /**
     * The last rendered media is stored here. It stays null until a render receives media, and it
     * is not cleared when a later state has none.
     */
    var mediaEntity: MediaEntity? = null
    private var imageLoader: GlideImageLoader? = null
    val binding: ItemAddPhotoV3Binding = ItemAddPhotoV3Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (layoutParams != null) {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun postMediaEvent() {
        // The add event carries the description under KEY_ADD and the id under KEY_ADD_ID. A null
        // media or id is sent as 0.
        val bundle = Bundle()
        bundle.putString(KEY_ADD, mediaEntity?.description)
        bundle.putInt(KEY_ADD_ID, mediaEntity?.id ?: 0)
        EventBus.getDefault().post(bundle)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        val options = ImageOptions()
        options.round = 20
        // The loader is recreated with rounded corners on every render.
        imageLoader = GlideImageLoader(context).apply {
            enableRoundedCorner()
        }
        // The listeners are reattached on every render, which replaces the earlier ones.
        binding.deletePhotoImageView.setOnClickListener {
            // Notifies listeners that this photo should be removed
            val bundle = Bundle()
            // The delete event uses its own keys, so subscribers can tell it apart from the add
            // event. A missing id is sent as 0.
            bundle.putInt(KEY_DELETE, mediaEntity?.id ?: 0)
            bundle.putString(KEY_DELETE_DESCRIPTION, mediaEntity?.description)
            EventBus.getDefault().post(bundle)
        }
        binding.addPhotoTextView.setOnClickListener { postMediaEvent() }
        binding.addPhotoV3View.setOnClickListener { postMediaEvent() }
        // When the state has no media, nothing below runs and every view keeps its previous look.
        state.mediaEntity?.let { media ->
            mediaEntity = media
            binding.photoTitleV3TextView.text = media.description
            binding.photoTitleV3TextView.setTextColor(ContextCompat.getColor(context, R.color.black))
            // A null id counts as -1, so both null and negative ids show the empty add-photo slot
            // with no thumbnail or delete button.
            if ((media.id ?: -1) < 0) {
                binding.thumbnailV3ImageView.visibility = View.GONE
                binding.addPhotoV3View.visibility = View.VISIBLE
                binding.addPhotoTextView.visibility = View.VISIBLE
                binding.deletePhotoImageView.visibility = View.GONE
                media.description?.let {
                    // Any description containing "Other", ignoring case, gets the fixed label
                    // instead.
                    if (it.contains("Other", true)) {
                        binding.photoTitleV3TextView.text = "Lainnya"
                    }
                }
            } else if (media.id == 0 && media.description == "Contoh foto landscape" && mediaEntity!!.url != null) {
                binding.thumbnailV3ImageView.visibility = View.VISIBLE
                imageLoader?.loadImageUrl(binding.thumbnailV3ImageView, media.url?.medium ?: "")
                binding.photoTitleV3TextView.text = media.description
                binding.photoTitleV3TextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.addPhotoV3View.visibility = View.GONE
                binding.addPhotoTextView.visibility = View.GONE
                binding.deletePhotoImageView.visibility = View.GONE
            } else if (mediaEntity!!.url != null && mediaEntity!!.url?.small != null) {
                binding.thumbnailV3ImageView.visibility = View.VISIBLE
                imageLoader?.loadImageUrl(binding.thumbnailV3ImageView, media.url?.small ?: "")
                binding.mainPhotoV3View.visibility = View.VISIBLE
                binding.addPhotoV3View.visibility = View.GONE
                binding.addPhotoTextView.visibility = View.GONE
                binding.deletePhotoImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The state is mutable and holds only the media to display.
     */
    class State {
        var mediaEntity: MediaEntity? = null
    }

    companion object {
        const val KEY_ADD = "add_photo3"
        const val KEY_ADD_ID = "add_photo_id3"
        const val KEY_DELETE = "delete_photo3"
        const val KEY_DELETE_DESCRIPTION = "delete_description"
    }
}
