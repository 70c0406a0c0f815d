/*
 * Lets the user pick photos from a list passed in by the launching Intent. checkIntent must run
 * first: it wraps each photo in an unselected SelectPhotoItemModel and stores any section names.
 * The UI then flips entries by position with updateValuePhotoList, and getSelectedPhotos collects
 * the checked photos.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.SelectPhotoItemModel

class MovePhotoListViewModel : MamiViewModel() {

    var selectPhotoItemList = ArrayList<SelectPhotoItemModel>()

    var photoSectionList = ArrayList<String>()

    fun checkIntent(intent: Intent) {
        if (intent.hasExtra("extra_photo_list")) {
            intent.getParcelableArrayListExtra<PhotoKosModel>("extra_photo_list")?.let {
                val selectPhotoList = arrayListOf<SelectPhotoItemModel>()
                // Each photo keeps its list index as its position and starts unselected.
                it.forEachIndexed { index, photoKosModel ->
                    selectPhotoList.add(
                        SelectPhotoItemModel(
                            index,
                            photoKosModel,
                            false
                        )
                    )
                }
                // The list is replaced only when the extra is present and non-null; otherwise the
                // previous list stays.
                selectPhotoItemList = selectPhotoList
            }
        }

        if (intent.hasExtra("extra_section_list")) {
            photoSectionList = intent.getStringArrayListExtra("extra_section_list") ?: arrayListOf()
        }
    }

    fun getSelectedPhotos() : ArrayList<PhotoKosModel> {
        val result = arrayListOf<PhotoKosModel>()

        // Output keeps input order, e.g. with photos A, B, C and C then A selected, the result is
        // [A, C].
        selectPhotoItemList.forEach {
            if (it.isSelected) {
                result.add(it.photoKosModel)
            }
        }
        return result
    }

    fun updateValuePhotoList(position: Int, isSelected: Boolean) {
        // position must lie within selectPhotoItemList, or an IndexOutOfBoundsException is thrown.
        selectPhotoItemList[position].isSelected = isSelected
    }
}
