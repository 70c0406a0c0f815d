/*
 * Lists identity cards in a dialog where the user picks one and saves. Callers use
 * show(fragmentManager, items), which copies the items into identityCards before the fragment is
 * shown, because onViewCreated builds OwnerIdentityCardAdapter from that list. The adapter's item
 * clicks go to ViewStateBinder2, and the close and save buttons go to
 * OwnerIdentityCardClickListener with codes 0 and 1.
 */
package com.weldelin.dabang.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.adapters.OwnerIdentityCardAdapter
import com.weldelin.dabang.databinding.DialogOwnerIdentityCardBinding
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.models.IdentityCardModel
import unnamed.OwnerIdentityCardClickListener
import unnamed.OwnerUiDispatcher
import unnamed.ViewStateBinder2

class OwnerIdentityCardDialog : DialogFragment() {
    internal lateinit var binding: DialogOwnerIdentityCardBinding
    internal val identityCards: ArrayList<IdentityCardModel> = ArrayList()
    lateinit var identityCardAdapter: OwnerIdentityCardAdapter
    /**
     * Callers can replace this. Its default is OwnerUiDispatcher(1), cast to the lambda type.
     */
    var onSaveButtonCLickListener: (IdentityCardModel) -> Unit =
        OwnerUiDispatcher(1) as (IdentityCardModel) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here in onCreate, because the dialog is built after this and
        // the style has to be set before that.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = DialogOwnerIdentityCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list holds the caller's own objects, so clearing isSelected resets their selection
        // too. Each opening therefore starts with no card selected.
        identityCards.forEach {
            it.isSelected = false
        }

        // The adapter gets the application context from ApplicationProvider, not the fragment's
        // context.
        identityCardAdapter = OwnerIdentityCardAdapter(ApplicationProvider.context, identityCards)
        identityCardAdapter.onItemClickListener = ViewStateBinder2(this, 27)
        binding.identityCardRecyclerView.adapter = identityCardAdapter

        binding.closeImageView.setOnClickListener(OwnerIdentityCardClickListener(this, 0))
        binding.saveButton.setOnClickListener(OwnerIdentityCardClickListener(this, 1))

    }

    fun show(fragmentManager: FragmentManager, items: List<IdentityCardModel>): OwnerIdentityCardDialog {
        // Clearing the list first keeps cards from an earlier call from piling up when the same
        // dialog is shown again.
        identityCards.clear()
        identityCards.addAll(items)
        show(fragmentManager, "OwnerIdentityCardDialog")
        return this
    }
}
