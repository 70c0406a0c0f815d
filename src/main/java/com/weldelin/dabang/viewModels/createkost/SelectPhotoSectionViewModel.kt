/*
 * Turns section names from the launching Intent into a single-choice checklist. processIntent
 * builds unselected ChecklistModel entries indexed by position, updateSelectedSection marks
 * exactly one, and getSelectedSection returns it or null.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.models.createkos.ChecklistModel

class SelectPhotoSectionViewModel : MamiViewModel() {

    var photoSectionList = ArrayList<ChecklistModel>()

    fun getSelectedSection() = photoSectionList.firstOrNull { it.isSelected }

    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_section_list")) {
            val sectionName = intent.getStringArrayListExtra("extra_section_list")
            val tmpChecklist = arrayListOf<ChecklistModel>()

            // A null name list still replaces photoSectionList, leaving it empty.
            sectionName?.forEachIndexed { index, s ->
                tmpChecklist.add(
                    ChecklistModel(
                        index,
                        s,
                        false
                    )
                )
            }
            photoSectionList = tmpChecklist
        }
    }

    /**
     * Every entry is rewritten, so at most one stays selected; an index outside the list clears
     * all of them.
     */
    fun updateSelectedSection(index: Int) {
        photoSectionList.forEachIndexed { idx, checklistModel ->
            checklistModel.isSelected = idx == index
        }
    }
}
