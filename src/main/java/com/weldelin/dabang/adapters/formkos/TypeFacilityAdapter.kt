/*
 * Lists facility types, each row with a title, an uploaded check icon and a collapsible grid of
 * photos driven by a nested TypeFacilityPhotoAdapter. Each view holder creates its photo adapter,
 * grid layout and spacing decoration once in init. On each bind it swaps in the item's photos and
 * hands this adapter's gallery and delete listeners down to the photo adapter. Rows start
 * collapsed, and the arrow icon toggles the grid. setTypeFacilities replaces the whole list and
 * redraws it, and getTypeFacilities returns the list currently shown.
 */
package com.weldelin.dabang.adapters.formkos

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.TypeFacilityEntities
import com.weldelin.dabang.entities.TypeFacilityPhotoEntities
import com.weldelin.dabang.helper.ViewAnimator
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.views.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.item_type_facility.view.*

class TypeFacilityAdapter(currentContext: Context, items: MutableList<TypeFacilityEntities>)
    : RecyclerAdapter<TypeFacilityEntities, TypeFacilityAdapter.TypeFacilityItem>(currentContext, items) {

    companion object {
        /**
         * Shared by the grid layout manager and the spacing decoration, so the spacing is computed
         * for the same number of columns that are laid out.
         */
        const val DEFAULT_COLUMN_GRID = 3
    }

    inner class TypeFacilityItem(view: View): BaseViewHolder(view) {

        private val rootView = view
        /**
         * Created once per holder and reused on every bind; bind only replaces its photos.
         */
        private val photoAdapter = TypeFacilityPhotoAdapter(context, mutableListOf())

        init {
            rootView.photoFacilityRecyclerView.layoutManager = GridLayoutManager(rootView.context, TypeFacilityAdapter.DEFAULT_COLUMN_GRID)
            // Added in init rather than bind, so a recycled holder gets the decoration only once
            // and the spacing does not stack.
            rootView.photoFacilityRecyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                            TypeFacilityAdapter.DEFAULT_COLUMN_GRID
                            , rootView.resources.getDimensionPixelSize(R.dimen.dabang_16dp)
                            , true
                    )
            )
            rootView.photoFacilityRecyclerView.adapter = photoAdapter
            // Starts each new holder collapsed, with the up arrow shown.
            toggleCollapse(true, rootView.photoFacilityRecyclerView, rootView.collapseImageView)
            rootView.collapseImageView.setOnClickListener {
                // Collapses the photo grid when it is shown, otherwise expands it
                val isOpen = rootView.photoFacilityRecyclerView.visibility == View.VISIBLE

                // A visible grid gives isOpen true and collapses it; a hidden grid expands.
                toggleCollapse(isOpen, rootView.photoFacilityRecyclerView, rootView.collapseImageView)

            }
        }

        override fun bind(item: TypeFacilityEntities) = with(rootView) {
            typeFacilityTextView.text = item.itemName
            photoAdapter.setPhotos(item.facilityPhoto)
            // Listeners are copied on bind, so a listener set on this adapter later reaches the
            // photos only after the rows bind again.
            photoAdapter.deleteEventListener = deleteEventListener
            photoAdapter.openGalleryEventListener = openGalleryEventListener
            // isUpload is nullable, and both null and false take the else branch.
            if (item.isUpload == true) {
                // Puts the check icon in the right-hand drawable slot, after the title text.
                typeFacilityTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_one_color_verification, 0)
            } else {
                // Clears the icon explicitly so a recycled row does not keep the check from its
                // previous item.
                typeFacilityTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        fun toggleCollapse(collapse: Boolean, targetView: View, collapseImageView: AppCompatImageView) {

            // collapse true hides the grid and shows the up arrow; false shows it and shows the
            // down arrow.
            val image = if (collapse) {
                ViewAnimator.collapseNextView(targetView)
                R.drawable.ic_black_arrow_up
            } else {
                ViewAnimator.expandNextView(targetView)
                R.drawable.ic_black_arrow_down
            }

            collapseImageView.setImageResource(image)

        }

    }

    var openGalleryEventListener: EventListener<TypeFacilityPhotoEntities>? = null
    var deleteEventListener: EventListener<TypeFacilityPhotoEntities>? = null
    private val adapterContext = currentContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeFacilityItem {
        return TypeFacilityItem(adapterContext.inflate(R.layout.item_type_facility, parent))
    }

    override fun loadMore() {
    }

    fun setTypeFacilities(facilityPhoto: ArrayList<TypeFacilityEntities>?) {
        // A null list becomes an empty one, so the adapter always holds a non-null list.
        items = facilityPhoto ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun getTypeFacilities(): MutableList<TypeFacilityEntities> {
        return items
    }

}
