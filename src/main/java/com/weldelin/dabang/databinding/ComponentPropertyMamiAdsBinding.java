/*
 * Binds the component_property_mami_ads layout to typed, final view references, so callers skip
 * repeated findViewById lookups and casts. inflate adds the layout's views straight into a parent
 * the caller supplies, then hands that parent to bind, so the parent becomes the root. bind looks
 * up sixteen child views by id in a fixed order and passes them to the constructor only when all
 * are found. The first missing view ends the lookup with a NullPointerException that names its
 * resource. The binding never changes after construction, and getRoot returns the same view that
 * bind received.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsClickReportCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * Each field is the exact object found under its id in bind, so a change made through a field
 * changes the live view on screen; the binding holds no state of its own.
 */
public final class ComponentPropertyMamiAdsBinding implements ViewBinding {
    /**
     * This is the view passed to bind. After inflate it is the caller's parent rather than a new
     * container, so it can also hold views that are not part of this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView adsPositionTextView;

    @NonNull
    public final LabelCV adsStatusLabelCV;

    @NonNull
    public final View areaView;

    @NonNull
    public final AppCompatTextView changeButton;

    /**
     * The guidelines draw nothing, but bind requires them like the visible views, so removing
     * either from the layout makes bind throw.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final LabelCV fullRoomLabelCV;

    @NonNull
    public final MamiAdsClickReportCV mamiAdsClickReportCV;

    @NonNull
    public final AppCompatTextView messageAdsPositionTextView;

    @NonNull
    public final AppCompatTextView messageSaldoBudgetTextView;

    @NonNull
    public final AppCompatTextView propertyNameTextView;

    @NonNull
    public final RoundedImageView propertyPhotoImageView;

    @NonNull
    public final SwitchesCV propertySwitchView;

    @NonNull
    public final AppCompatTextView propertyTypeTextView;

    /**
     * A ConstraintLayout Barrier positions itself at the edge of the views it references and draws
     * nothing. It is still required, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier spaceBarrier;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final AppCompatTextView titleSaldoBudgetTextView;

    /**
     * Stores the references exactly as given and checks none of them. bind calls this only after
     * every lookup has returned a view; any other caller must supply the same non-null views
     * itself.
     */
    public ComponentPropertyMamiAdsBinding(@NonNull View rootView,
            @NonNull AppCompatTextView adsPositionTextView, @NonNull LabelCV adsStatusLabelCV,
            @NonNull View areaView, @NonNull AppCompatTextView changeButton,
            @NonNull Guideline endGuideline, @NonNull LabelCV fullRoomLabelCV,
            @NonNull MamiAdsClickReportCV mamiAdsClickReportCV,
            @NonNull AppCompatTextView messageAdsPositionTextView,
            @NonNull AppCompatTextView messageSaldoBudgetTextView,
            @NonNull AppCompatTextView propertyNameTextView,
            @NonNull RoundedImageView propertyPhotoImageView, @NonNull SwitchesCV propertySwitchView,
            @NonNull AppCompatTextView propertyTypeTextView, @NonNull Barrier spaceBarrier,
            @NonNull Guideline startGuideline,
            @NonNull AppCompatTextView titleSaldoBudgetTextView) {
        this.rootView = rootView;
        this.adsPositionTextView = adsPositionTextView;
        this.adsStatusLabelCV = adsStatusLabelCV;
        this.areaView = areaView;
        this.changeButton = changeButton;
        this.endGuideline = endGuideline;
        this.fullRoomLabelCV = fullRoomLabelCV;
        this.mamiAdsClickReportCV = mamiAdsClickReportCV;
        this.messageAdsPositionTextView = messageAdsPositionTextView;
        this.messageSaldoBudgetTextView = messageSaldoBudgetTextView;
        this.propertyNameTextView = propertyNameTextView;
        this.propertyPhotoImageView = propertyPhotoImageView;
        this.propertySwitchView = propertySwitchView;
        this.propertyTypeTextView = propertyTypeTextView;
        this.spaceBarrier = spaceBarrier;
        this.startGuideline = startGuideline;
        this.titleSaldoBudgetTextView = titleSaldoBudgetTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a parent and no attach flag attaches the views, so they become children of
     * parent and the view the inflater returns, which is the parent, is not needed. Calling this
     * twice on one parent adds a second set of views, and bind would then resolve each id to only
     * one of the two copies.
     */
    @NonNull
    public static ComponentPropertyMamiAdsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a message naming the argument, before anything is
        // inflated; the @NonNull annotation on its own does not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.component_property_mami_ads, parent);
        return bind(parent);
    }

    /**
     * rootView must be the view whose descendants carry all sixteen ids.
     * ViewBindings.findChildViewById searches below rootView and returns null when no descendant
     * has the id, which is what each check below tests for.
     */
    @NonNull
    public static ComponentPropertyMamiAdsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found, and the code after the block can report it.
            id = R.id.adsPositionTextView;
            AppCompatTextView adsPositionTextView = ViewBindings.findChildViewById(rootView, id);
            if (adsPositionTextView == null) {
                break missingId;
            }

            id = R.id.adsStatusLabelCV;
            LabelCV adsStatusLabelCV = ViewBindings.findChildViewById(rootView, id);
            if (adsStatusLabelCV == null) {
                break missingId;
            }

            id = R.id.areaView;
            View areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }

            id = R.id.changeButton;
            AppCompatTextView changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.fullRoomLabelCV;
            LabelCV fullRoomLabelCV = ViewBindings.findChildViewById(rootView, id);
            if (fullRoomLabelCV == null) {
                break missingId;
            }

            id = R.id.mamiAdsClickReportCV;
            MamiAdsClickReportCV mamiAdsClickReportCV = ViewBindings.findChildViewById(rootView, id);
            if (mamiAdsClickReportCV == null) {
                break missingId;
            }

            id = R.id.messageAdsPositionTextView;
            AppCompatTextView messageAdsPositionTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageAdsPositionTextView == null) {
                break missingId;
            }

            id = R.id.messageSaldoBudgetTextView;
            AppCompatTextView messageSaldoBudgetTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageSaldoBudgetTextView == null) {
                break missingId;
            }

            id = R.id.propertyNameTextView;
            AppCompatTextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (propertyNameTextView == null) {
                break missingId;
            }

            id = R.id.propertyPhotoImageView;
            RoundedImageView propertyPhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (propertyPhotoImageView == null) {
                break missingId;
            }

            id = R.id.propertySwitchView;
            SwitchesCV propertySwitchView = ViewBindings.findChildViewById(rootView, id);
            if (propertySwitchView == null) {
                break missingId;
            }

            id = R.id.propertyTypeTextView;
            AppCompatTextView propertyTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (propertyTypeTextView == null) {
                break missingId;
            }

            id = R.id.spaceBarrier;
            Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
            if (spaceBarrier == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.titleSaldoBudgetTextView;
            AppCompatTextView titleSaldoBudgetTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleSaldoBudgetTextView == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded, so every constructor argument
            // is non-null.
            return new ComponentPropertyMamiAdsBinding(rootView, adsPositionTextView, adsStatusLabelCV,
                    areaView, changeButton, endGuideline, fullRoomLabelCV, mamiAdsClickReportCV,
                    messageAdsPositionTextView, messageSaldoBudgetTextView, propertyNameTextView,
                    propertyPhotoImageView, propertySwitchView, propertyTypeTextView, spaceBarrier,
                    startGuideline, titleSaldoBudgetTextView);
        }
        // Converts the numeric id into its full resource name for the message. For example, if
        // propertySwitchView is absent, id still holds R.id.propertySwitchView, and the message
        // ends with that entry's name in package:id/propertySwitchView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
