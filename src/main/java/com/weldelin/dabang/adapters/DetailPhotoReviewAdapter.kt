/*
 * Backs a RecyclerView of photo slots for a review, where each slot shows either a loaded
 * thumbnail with a delete button or an add-photo placeholder. bind picks the state from the item's
 * id and small URL. setNewMedia puts new media at the front, and actionDelete removes one and
 * appends a placeholder with id -1 while below the activity's maximum. getMediaId and
 * getMediaEntities skip any item whose id is null or not positive, so placeholders never reach
 * callers.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.MediaEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.makeramen.roundedimageview.RoundedImageView

class DetailPhotoReviewAdapter(context: Context, items: ArrayList<MediaEntity>, uploder: String,
    var onClickAdd: (MediaEntity) -> Unit, var onClickDelete: (MediaEntity) -> Unit) :
    RecyclerAdapter<MediaEntity, DetailPhotoReviewAdapter.FilterItem>(context, items) {


    /**
     * Set anew on each bind through initImageLoader, so it is never used before a first bind.
     */
    private var imageLoader: GlideImageLoader? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItem {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing the parent with false gives the row its layout params without attaching it,
        // which RecyclerView does itself.
        val view = inflater.inflate(R.layout.item_add_photo_v4, parent, false)
        return FilterItem(view)
    }

    private fun initImageLoader(context:Context){
        imageLoader = GlideImageLoader(context)
    }

   fun getCount(): Int{
       return items.size
   }

    override fun loadMore() {

    }

    inner class FilterItem(itemView: View) : BaseViewHolder(itemView) {

        override
        fun bind(media: MediaEntity) {
            initImageLoader(context)

            // Items without an id are left as they are
            media.id?.let { id ->
                if (media.url != null && media.url!!.small != null && id > 0){
                    imageLoader?.loadImageUrl(itemView.findViewById<RoundedImageView>(R.id.thumbnailImageView), media.url!!.small)
                    itemView.findViewById<RoundedImageView>(R.id.thumbnailImageView).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.addPhotoView).visibility = View.GONE
                    itemView.findViewById<ImageButton>(R.id.addPhotoButton).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.deletePhotoImageView).visibility = View.VISIBLE
                }else {

                   showAddPhotoState()

                }
            }

            // Listeners are reassigned on every bind, so a recycled holder always acts on its
            // current item rather than an earlier one.
            itemView.findViewById<ImageButton>(R.id.addPhotoButton).setOnClickListener {
                onClickAdd(media)
            }

            itemView.findViewById<ImageView>(R.id.deletePhotoImageView).setOnClickListener {
                actionDelete(media)
            }
        }


        private fun showAddPhotoState() {
            itemView.findViewById<RoundedImageView>(R.id.thumbnailImageView).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.addPhotoView).visibility = View.VISIBLE
            itemView.findViewById<ImageButton>(R.id.addPhotoButton).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.deletePhotoImageView).visibility = View.GONE
        }

    }

    fun setNewMedia(media: MediaEntity?, upload: String) {
        if (media != null){
            if (upload == "photo_review"){
                if (items.contains(media)){
                    items.add(0,media)
                }else{
                    items.add(0, media)
                }
                // Only the photo_review upload is capped; other upload values keep growing the
                // list.
                trimItems()
            }else{
                items.add(0, media)
            }
        }
        // Runs even when media is null, redrawing an unchanged list.
        notifyDataSetChanged()
    }

    // Drops the last item once there are more than three
    private fun trimItems() {
        // A single removal per call, so four items become three, but five would become four.
        if (getCount() > 3){
            items.removeAt(items.size-1)
        }
    }

    /**
     * For ids 5, -1 and null, only 5 is returned.
     */
    fun getMediaId(): List<Int>{
        val medias = arrayListOf<Int>()
        for (i in items){
           val id = i.id
           if (id != null && id > 0){
                medias.add(id)
           }
        }
        return medias
    }

    fun getMediaEntities(): List<MediaEntity> {
        val listOfMedia = arrayListOf<MediaEntity>()
        items.forEach {
            if (it.id != null && it.id!! > 0){
                listOfMedia.add(it)
            }
        }

       return  listOfMedia
    }

    fun refresh(){
        val size = items.size
        // Walking backwards keeps lower indices valid after each removal; position stays below
        // items.size on every pass, so the list ends empty.
        for (position in size - 1 downTo 0) {
            if (position != items.size){
                items.removeAt(position)
            }
        }

        notifyDataSetChanged()


    }

    fun actionDelete(media: MediaEntity) {
       items.remove(media)
       notifyDataSetChanged()
        // With three photos, deleting one leaves two and then adds a trailing placeholder; whether
        // one is already present depends on MediaEntity's equals.
        if (items.size < DetailReviewActivityV2.CONST_THREE_MAXIMUM_PHOTO ){
            val mediaEntity = MediaEntity()
            mediaEntity.id = -1
            if (!items.contains(mediaEntity)){
                items.add(items.size, mediaEntity)
            }
            notifyDataSetChanged()

        }
    }


}
