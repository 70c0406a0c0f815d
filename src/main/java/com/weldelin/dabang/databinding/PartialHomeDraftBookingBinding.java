/*
 * Declares the binding for layout partial_home_draft_booking. Each view in that layout with an id
 * is exposed as a final field, including text views, guidelines, a card, a rounded cover image and
 * a loading view. It also holds three variables: a MainViewModel, an R value and a MainFragment.
 * Their setters are left to subclasses, which decide what each change rebinds. The static inflate
 * and bind methods resolve this layout through ViewDataBinding and default to DataBindingUtil's
 * default component.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.ui.fragments.MainFragment;
import com.weldelin.dabang.viewModels.MainViewModel;
import com.dormelor.pay.ui.views.RoundedImageView;

public abstract class PartialHomeDraftBookingBinding extends ViewDataBinding {

    @NonNull
    public final TextView availableCountTextView;

    @NonNull
    public final Guideline bottomLine;

    @NonNull
    public final TextView checkInDateTextView;

    @NonNull
    public final TextView checkInTextView;

    @NonNull
    public final RoundedImageView coverImageView;

    @NonNull
    public final ConstraintLayout detailDraftView;

    @NonNull
    public final TextView draftStatusTextView;

    @NonNull
    public final TextView durationTextView;

    @NonNull
    public final TextView durationValueTextView;

    @NonNull
    public final ImageView gapImageView;

    @NonNull
    public final Guideline horizontalLine;

    @NonNull
    public final CardView itemDraftView;

    @NonNull
    public final TextView kosGenderTextView;

    @NonNull
    public final TextView kosNameTextView;

    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final MamiPayLoadingView loadingDraftView;

    @NonNull
    public final TextView messageContinueTextVew;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final TextView titleContinueTextVew;

    @NonNull
    public final TextView toDetailTextView;

    @NonNull
    public final Guideline topLine;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Typed as the imported R class, the same class that supplies the layout id below; this base
     * class only stores and returns the value.
     */
    @Bindable
    protected R mResource;

    @Bindable
    protected MainFragment mFragment;

    /**
     * After the component, root and local field count, the view arguments follow the alphabetical
     * order of the field names; a subclass passes each view from its mapped slot in that order.
     */
    protected PartialHomeDraftBookingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView availableCountTextView, Guideline bottomLine,
        TextView checkInDateTextView, TextView checkInTextView, RoundedImageView coverImageView,
        ConstraintLayout detailDraftView, TextView draftStatusTextView, TextView durationTextView,
        TextView durationValueTextView, ImageView gapImageView, Guideline horizontalLine,
        CardView itemDraftView, TextView kosGenderTextView, TextView kosNameTextView,
        Guideline leftLine, MamiPayLoadingView loadingDraftView, TextView messageContinueTextVew,
        Guideline rightLine, TextView titleContinueTextVew, TextView toDetailTextView,
        Guideline topLine) {
        // The local field count passed here is the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.availableCountTextView = availableCountTextView;
        this.bottomLine = bottomLine;
        this.checkInDateTextView = checkInDateTextView;
        this.checkInTextView = checkInTextView;
        this.coverImageView = coverImageView;
        this.detailDraftView = detailDraftView;
        this.draftStatusTextView = draftStatusTextView;
        this.durationTextView = durationTextView;
        this.durationValueTextView = durationValueTextView;
        this.gapImageView = gapImageView;
        this.horizontalLine = horizontalLine;
        this.itemDraftView = itemDraftView;
        this.kosGenderTextView = kosGenderTextView;
        this.kosNameTextView = kosNameTextView;
        this.leftLine = leftLine;
        this.loadingDraftView = loadingDraftView;
        this.messageContinueTextVew = messageContinueTextVew;
        this.rightLine = rightLine;
        this.titleContinueTextVew = titleContinueTextVew;
        this.toDetailTextView = toDetailTextView;
        this.topLine = topLine;
    }

    /**
     * Subclasses implement this setter and the other two, storing the value and choosing whether
     * to flag a rebind; each getter only returns its stored field, which is null until set.
     */
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setResource(@Nullable R Resource);

    @Nullable
    public R getResource() {
        return mResource;
    }

    public abstract void setFragment(@Nullable MainFragment Fragment);

    @Nullable
    public MainFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static PartialHomeDraftBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component; root supplies the layout
        // parameters, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartialHomeDraftBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and creates its binding; the overloads that take a
        // component are marked deprecated.
        return ViewDataBinding.<PartialHomeDraftBookingBinding>inflateInternal(inflater, R.layout.partial_home_draft_booking, root, attachToRoot, component);
    }

    @NonNull
    public static PartialHomeDraftBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartialHomeDraftBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply and
        // the caller must place the root view itself.
        return ViewDataBinding.<PartialHomeDraftBookingBinding>inflateInternal(inflater, R.layout.partial_home_draft_booking, null, false, component);
    }

    @NonNull
    public static PartialHomeDraftBookingBinding bind(@NonNull View view) {
        // Used for a view already inflated from this layout, for example one found inside a larger
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialHomeDraftBookingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the view using this layout id, and casts it to this
        // type.
        return (PartialHomeDraftBookingBinding)bind(component, view, R.layout.partial_home_draft_booking);
    }
}
