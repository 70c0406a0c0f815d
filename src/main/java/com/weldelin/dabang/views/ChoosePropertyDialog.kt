/*
 * Shows a full-screen dialog where the user picks between a kost card and an apartment card, then
 * reports the choice through a State listener. onCreateView inflates the binding. onStart
 * stretches the window to fill the screen on a white background. onViewCreated wires the close
 * icon, both cards, a remote-config info alert and the primary button. selectedPropertyType is the
 * one shared selection: card clicks overwrite it and restyle both cards, and the primary button
 * reads it when clicked. Every listener call goes through the nullable stateListener, so with no
 * listener set the dialog still works but reports nothing.
 */
package com.weldelin.dabang.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogChoosePropertyBinding
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.models.SelectKontrakanInfoModel

class ChoosePropertyDialog : DialogFragment() {

    /**
     * The dialog calls onPrimaryButtonClick, onAlertButtonClick and onDialogShown. It does not
     * dismiss itself after either click, so closing after a choice is up to the implementer.
     */
    interface State {
        fun onPrimaryButtonClick(propertyType: PropertyTypeEnum)
        fun onAlertButtonClick(selectKontrakanInfo: SelectKontrakanInfoModel)
        fun onDialogShown()
        fun onCloseClick()
    }

    /**
     * Assigned only in onCreateView. The update functions and onViewCreated read it, so calling
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogChoosePropertyBinding

    @VisibleForTesting
    var selectedPropertyType: PropertyTypeEnum = PropertyTypeEnum.KOST

    @get:VisibleForTesting
    var stateListener: State? = null

    private val remoteConfig = RemoteConfig

    companion object {
        const val KEY_FROM_CHOOSE_PROPERTY_DIALOG = "key_from_choose_property_dialog"
        const val REQUEST_OPEN_CREATE_KOST = 5555

        const val REQUEST_OPEN_CREATE_APARTMENT = 5551

        const val RESULT_CREATE_KOST_DRAFTED = 5491
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogChoosePropertyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart because the dialog window exists by then; MATCH_PARENT on both axes
            // makes it fill the screen.
            setBackgroundDrawable(ColorDrawable(ColorPalette.WHITE))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.choosePropertyToolbar?.apply {
            val state = ImageHolder.State().apply {
                imageSize = IconSize.MEDIUM
                imageDrawable = BasicIcon.CLOSE
                imageTint = ColorPalette.TUNDORA
            }
            setupRightSideIcon(state) {
                // The close icon dismisses directly, allowing state loss so it still works after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
            showToolbarLineView(false)
        }

        binding.screenTitleTextView?.text = getString(R.string.title_choose_property_type)

        // Both cards are styled once up front from the default selection, so they look right
        // before any tap.
        updateKostSelection()
        updateApartmentSelection()

        try {
            // The remote value is parsed as JSON into SelectKontrakanInfoModel. Any exception from
            // reading, parsing or binding is caught below, and the rest of setup continues with
            // the section as the layout defines it.
            val rawString = remoteConfig.getString("property_type_selection_kontrakan_info")
            val selectKontrakanInfo =
                GSONManager.fromJson(rawString, SelectKontrakanInfoModel::class.java)
            binding.kontrakanSelectSection?.apply {
                // isShow decides the section: true shows it, false removes it from the layout with
                // GONE.
                setVisibility(
                    if (selectKontrakanInfo.isShow) View.VISIBLE
                    else View.GONE
                )

                // A light info alert with a green link.
                bind {
                    alertTitle = selectKontrakanInfo.title
                    alertDescription = selectKontrakanInfo.subtitle
                    alertButtonText = selectKontrakanInfo.linkTitle
                    alertButtonColor = LinkCV.LinkColor.GREEN
                    alertType = AlertType.INFO_ALERT
                    // The click hands the parsed model to the listener, so the host gets the
                    // title, the link text and the other fields without parsing again.
                    onAlertButtonClickListener = {
                        stateListener?.onAlertButtonClick(selectKontrakanInfo)
                    }
                }
            }
        } catch (exeception: Exception) {
        }

        // Computed once from the selection at view creation; the card click handlers below do not
        // change the button's enabled state afterward.
        val isKost = selectedPropertyType == PropertyTypeEnum.KOST
        binding.primaryButton?.bind {
            this.isEnabled = isKost
        }

        binding.kostSelectButton?.setOnClickListener {
            // Each card click sets the selection and then restyles both cards, since each update
            // function restyles only its own card.
            selectedPropertyType = PropertyTypeEnum.KOST
            updateKostSelection()
            updateApartmentSelection()
        }

        binding.apartmentSelectButton?.setOnClickListener {
            selectedPropertyType = PropertyTypeEnum.APARTMENT
            updateKostSelection()
            updateApartmentSelection()
        }

        binding.primaryButton?.bind {
            // Reads selectedPropertyType at click time, so the last card tapped decides the type
            // sent; for example, tapping apartment and then primary reports APARTMENT.
            onClickListener = {
                val isKost = selectedPropertyType == PropertyTypeEnum.KOST
                if (isKost) {
                    // Kost Selection
                    stateListener?.onPrimaryButtonClick(PropertyTypeEnum.KOST)
                } else {
                    // Apartment Selection
                    stateListener?.onPrimaryButtonClick(PropertyTypeEnum.APARTMENT)
                }
            }
        }

        // Called last, after all views and listeners are set up.
        stateListener?.onDialogShown()

    }

    /**
     * Shows the dialog under the fixed tag "ChoosePropertyDialog" and returns this instance, so
     * the caller can keep a reference in one expression.
     */
    fun show(fragmentManager: FragmentManager): ChoosePropertyDialog {
        show(fragmentManager, "ChoosePropertyDialog")
        return this
    }

    /**
     * The selected card gets a NARVIK fill with a 1dp BRAND stroke; otherwise it gets a WHITE fill
     * with a 1dp ALTO stroke. The icon and label are set the same way on every call, whatever the
     * selection.
     */
    fun updateKostSelection() {
        val isKost = selectedPropertyType == PropertyTypeEnum.KOST

        binding.kostSelectButton?.background = when (isKost) {
            true -> CornerBackgroundMedium().apply {
                setColor(ColorPalette.NARVIK)
                setStroke(1.dp(), ColorPalette.BRAND)
            }
            false -> CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
        }

        binding.kostIcon?.bind {
            it.imageSize = IconSize.MEDIUM
            it.imageDrawable = BasicIcon.HOME
            it.imageTint = ColorPalette.BRAND
        }

        binding.kostTextView?.text = getString(R.string.title_kost)
    }


    /**
     * Mirrors updateKostSelection for the apartment card, keyed on APARTMENT. For KOST or
     * APARTMENT exactly one card is highlighted; any other enum value highlights neither.
     */
    fun updateApartmentSelection() {
        val isApartment = selectedPropertyType == PropertyTypeEnum.APARTMENT
        binding.apartmentSelectButton?.background = when (isApartment) {
            true -> CornerBackgroundMedium().apply {
                setColor(ColorPalette.NARVIK)
                setStroke(1.dp(), ColorPalette.BRAND)
            }
            false -> CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
        }

        binding.apartmentIcon?.bind {
            it.imageSize = IconSize.MEDIUM
            it.imageDrawable = BasicIcon.APARTMENT
            it.imageTint = ColorPalette.BRAND
        }

        binding.apartmentTextView?.text = getString(R.string.title_apartment)
    }

}
