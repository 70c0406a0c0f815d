/*
 * Declares the binding for layout partial_header_photo_room_facility. It holds the app bar, the
 * toolbar and three image views from the inflated layout, plus an activity and a view model whose
 * setters subclasses implement. The static inflate and bind methods go through ViewDataBinding
 * with this layout id. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.PhotoKosFacilityActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.KosDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PartialHeaderPhotoRoomFacilityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowBackImageView;

    @NonNull
    public final ImageView loveRoomImageView;

    @NonNull
    public final AppBarLayout photoFacilityAppBar;

    @NonNull
    public final Toolbar photoFacilityToolbar;

    @NonNull
    public final ImageView shareRoomImageView;

    @Bindable
    protected PhotoKosFacilityActivity mActivity;

    @Bindable
    protected KosDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * passed in by the subclass after it maps the layout.
     */
    protected PartialHeaderPhotoRoomFacilityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrowBackImageView, ImageView loveRoomImageView,
        AppBarLayout photoFacilityAppBar, Toolbar photoFacilityToolbar,
        ImageView shareRoomImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowBackImageView = arrowBackImageView;
        this.loveRoomImageView = loveRoomImageView;
        this.photoFacilityAppBar = photoFacilityAppBar;
        this.photoFacilityToolbar = photoFacilityToolbar;
        this.shareRoomImageView = shareRoomImageView;
    }

    /**
     * Subclasses decide whether a new activity triggers a rebind; the getter only returns the
     * stored field, which is null until it is set.
     */
    public abstract void setActivity(@Nullable PhotoKosFacilityActivity Activity);

    @Nullable
    public PhotoKosFacilityActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable KosDetailViewModel ViewModel);

    @Nullable
    public KosDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartialHeaderPhotoRoomFacilityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartialHeaderPhotoRoomFacilityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartialHeaderPhotoRoomFacilityBinding>inflateInternal(inflater, R.layout.partial_header_photo_room_facility, root, attachToRoot, component);
    }

    @NonNull
    public static PartialHeaderPhotoRoomFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartialHeaderPhotoRoomFacilityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PartialHeaderPhotoRoomFacilityBinding>inflateInternal(inflater, R.layout.partial_header_photo_room_facility, null, false, component);
    }

    @NonNull
    public static PartialHeaderPhotoRoomFacilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialHeaderPhotoRoomFacilityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated, looked up by this layout id, and casts the result
        // to this type.
        return (PartialHeaderPhotoRoomFacilityBinding)bind(component, view, R.layout.partial_header_photo_room_facility);
    }
}
