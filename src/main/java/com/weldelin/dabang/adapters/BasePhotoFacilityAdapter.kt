/*
 * Shows each BasePhotoFacilityModel as a row with a category name, a facility name and a nested
 * three-column grid of photos drawn by PhotoFacilityAdapter. Each view holder builds its nested
 * adapter and grid decoration once, in init. After that, bind refills the photo URLs, the texts
 * and the trailing spacer. A tap in the nested grid is passed to the outer onItemClickListener, so
 * that listener must be assigned before any photo is tapped. Paging is not used here, because
 * loadMore does nothing.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.BasePhotoFacilityModel
import com.weldelin.dabang.views.CustomGridViewDivider
import kotlinx.android.synthetic.main.item_category_photo_facility.view.*

class BasePhotoFacilityAdapter(
    context: Context,
    private val photos: ArrayList<BasePhotoFacilityModel>
) : RecyclerAdapter<BasePhotoFacilityModel, BasePhotoFacilityAdapter.BasePhotoFacilityViewHolder>(
    context,
    photos
) {

    // Called with the row's facilityName and the tapped photo's position. It is lateinit, so a
    // photo tap before it is assigned throws UninitializedPropertyAccessException.
    lateinit var onItemClickListener: ((categoryName: String, photoPosition: Int) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePhotoFacilityViewHolder {
        val itemView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_category_photo_facility, parent, false)
        return BasePhotoFacilityViewHolder(itemView)
    }

    override fun loadMore() {
        return
    }

    inner class BasePhotoFacilityViewHolder(itemView: View) :
        RecyclerAdapter<BasePhotoFacilityModel, BasePhotoFacilityViewHolder>.BaseViewHolder(
            itemView
        ) {

        /**
         * The 3 here matches the span count of the GridLayoutManager set in init.
         */
        private val divider = CustomGridViewDivider(
            context.resources.getDimensionPixelSize(R.dimen.dabang_5dp),
            3
        )
        /**
         * Each holder owns one nested adapter. It starts empty and is reused every time the holder
         * is rebound.
         */
        private val photoAdapter = PhotoFacilityAdapter(context, arrayListOf())

        /**
         * Runs once per holder, so the divider is added only once. Adding it in bind would stack
         * another decoration each time the holder is recycled.
         */
        init {
            itemView.photoFacilityRecyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
            itemView.photoFacilityRecyclerView.adapter = photoAdapter
            itemView.photoFacilityRecyclerView.setHasFixedSize(true)
            itemView.photoFacilityRecyclerView.addItemDecoration(divider)
        }

        override fun bind(item: BasePhotoFacilityModel) {
            bindPhotos(item)
            bindTexts(item)
            updateLastSpaceVisibility()
            photoAdapter.notifyDataSetChanged()
        }

        private fun bindPhotos(model: BasePhotoFacilityModel) {
            val urls: ArrayList<String> = arrayListOf()
            // A null photo list gives no URLs, and a null url becomes an empty string, so URL
            // indices stay aligned with model.photos.
            model.photos?.forEach { urls += (it.url ?: "") }
            photoAdapter.addPhotos(urls)
            // The listener is replaced on each bind, so a recycled holder reports the model it
            // currently shows.
            photoAdapter.onItemClickListener = {
                onItemClickListener(model.facilityName, it)
            }
            photoAdapter.notifyDataSetChanged()
        }

        private fun bindTexts(model: BasePhotoFacilityModel) {
            itemView.categoryNameTextView.visibility =
                if (model.categoryName.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.categoryNameTextView.text = model.categoryName
            itemView.facilityNameTextView.text = model.facilityName
        }

        private fun updateLastSpaceVisibility() {
            // The spacer shows only on the last row. For example, with 4 rows only adapterPosition
            // 3 shows it.
            itemView.lastFacilitySpaceView.visibility =
                if (adapterPosition == photos.size - 1) View.VISIBLE else View.GONE
        }
    }

    companion object
}
