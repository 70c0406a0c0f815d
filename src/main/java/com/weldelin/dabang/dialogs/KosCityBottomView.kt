/*
 * Shows a bottom sheet that lists city names in a vertical RecyclerView, with a close button, and
 * passes the currently selected city to the adapter. Callers fill in cities with setCities and
 * setCitySelected and then call show. onCreateDialog reads both values only once, so changes made
 * later do not reach an adapter that is already built. onCreateDialog inflates the binding, wraps
 * it in a BottomSheetDialog and keeps its BottomSheetBehavior, which onStart uses to open the
 * sheet fully expanded.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import unnamed.ComponentBinderFunction
import com.weldelin.dabang.adapters.KosRecommendationCityAdapter
import com.weldelin.dabang.databinding.BottomViewKosRecommendationCityBinding
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KosCityBottomView : BottomSheetDialogFragment() {

    /**
     * Starts as a mutable ArrayList. setCities appends to it by casting to MutableList, so it must
     * always hold a mutable list.
     */
    internal var cities: List<String> = arrayListOf()
    internal var citySelected: String? = null
    var eventListener: (type: Int) -> Unit = {}
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Assigned only inside onCreateDialog when a context exists, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BottomViewKosRecommendationCityBinding

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context nothing here runs, bottomSheetDialog stays null and the fallback at the
        // return is used.
        context?.let {
            binding = BottomViewKosRecommendationCityBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheetDialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            // The root has a parent only after setContentView, so this lookup must come after that
            // call.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)

            // The close view is nullable in the binding, so the listener is set only when the
            // layout provides it.
            binding.closeImageView?.setOnClickListener {
                dismiss()
            }

            // Implement adapter
            binding.cityRecyclerView.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            // The adapter gets a copy of cities, so later edits to cities do not change the rows
            // already shown.
            binding.cityRecyclerView.adapter = KosRecommendationCityAdapter(
                it, cities.toMutableList(), citySelected, ComponentBinderFunction(this, 13)
            )
        }

        // When no bottom sheet was built, this falls back to the dialog created by a new,
        // unattached DialogFragment.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Opening expanded shows the whole list at once instead of the peek height. The behavior
        // is null if no dialog was built, and then nothing happens.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setCities(
        citiesEntity: List<KosRecommendationCityEntity> = arrayListOf(),
        citiesString: List<String> = arrayListOf()
    ) {
        // Entity names are appended to what cities already holds, and null names are skipped. For
        // example, cities [A] with entities named B and null gives [A, B].
        if (citiesEntity.isNotEmpty()) {
            for (entity in citiesEntity) {
                entity.name?.let { name ->
                    (cities as MutableList<String>).add(name)
                }
            }
        }
        // A non-empty string list replaces cities entirely, after any entity appends, so passing
        // both lists keeps only citiesString.
        citiesString.let {
            if (it.isNotEmpty()) cities = it.toMutableList()
        }
    }

    fun setCitySelected(cityName: String?) {
        citySelected = cityName
    }

    /**
     * showNow commits synchronously, so the dialog exists when this returns. The fragment's
     * current tag is used.
     */
    fun show(supportFragmentManager: FragmentManager): KosCityBottomView {
        showNow(supportFragmentManager, tag)
        return this
    }

}
