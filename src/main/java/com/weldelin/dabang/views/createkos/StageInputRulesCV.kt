package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.createkos.ChecklistAdapter
import com.weldelin.dabang.databinding.ComponentStageInputRulesBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.models.createkos.PhotoKosModel

/**
 * Kos rules step of the create-kos flow: a numbered title and description, a checklist of rules
 * and photos of a rules document to upload. Ticking a rule hides the step's error.
 */
class StageInputRulesCV @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : FrameLayout(context, attributes) {

    internal var binding: ComponentStageInputRulesBinding =
        ComponentStageInputRulesBinding.inflate(LayoutInflater.from(context), this, true)

    var checklistAdapter: ChecklistAdapter? = null

    init {
        binding.inputPhotoView.setUploadRulesView()
        binding.uploadRulesDescriptionTextView.text = context.getString(R.string.msg_desc_file_rules)
        binding.errorView.visibility = View.GONE
    }

    /**
     * isFromUpdate keeps the step as saved: greyed out, with a checklist that takes no changes.
     * Every other change of a rule calls updatePhotoRulesListener with true.
     */
    fun setupChecklistView(
        nextIndex: Int,
        title: String,
        description: String,
        rulesChecklist: List<ChecklistModel>?,
        isFromUpdate: Boolean,
        updatePhotoRulesListener: (Boolean) -> Unit
    ) {
        binding.numberStepTextView.text = nextIndex.toString()
        binding.titleTextView.text = title
        binding.descTextView.text = description

        val color = if (isFromUpdate) ColorPalette.SILVER else ColorPalette.TUNDORA
        binding.titleTextView.setTextColor(color)
        binding.descTextView.setTextColor(color)
        binding.numberStepTextView.setTextColor(color)

        checklistAdapter = ChecklistAdapter(context, rulesChecklist.orEmpty().toMutableList()) { position, isChecked ->
            if (isFromUpdate) return@ChecklistAdapter
            updatePhotoRulesListener(true)
            checklistAdapter?.updateChecklistItems(position, isChecked)
            if (isChecked) {
                binding.errorView.visibility = View.GONE
                binding.errorView.text = ""
            }
        }
        binding.checklistRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.checklistRecyclerView.adapter = checklistAdapter
    }

    fun setPhotos(photos: MutableList<PhotoKosModel>) {
        binding.inputPhotoView.setPhotos(photos)
    }

    fun updatePhoto(position: Int, photo: PhotoKosModel?) {
        binding.inputPhotoView.updatePhoto(position, photo)
    }
}
