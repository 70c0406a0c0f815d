/*
 * Declares the views of the identity-card form layout as public final fields, plus the activity
 * and view model variables, and provides static factories that inflate or bind
 * R.layout.activity_identity_card into this type. The constructor stores the sixteen views a
 * subclass passes in. The abstract setters leave it to that subclass whether assigning a variable
 * queues a rebind. The short inflate and bind overloads add the default binding component and
 * delegate to their deprecated counterparts.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.FormIdentityCardActivity;
import com.weldelin.dabang.viewModels.FormIdentityCardViewModel;
import com.weldelin.dabang.views.TakePictureView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityIdentityCardBinding extends ViewDataBinding {

    /**
     * Every view is final and assigned once in the constructor from the argument of the same name.
     */
    public final AppCompatImageView appCompatImageView;
    public final RadioButton eKtpRadioButton;
    public final ScrollView editProfileScrollView;
    public final RadioGroup identityRadioGroup;
    /**
     * Typed only as View, so callers get no widget-specific methods.
     */
    public final View lineGreyView;
    public final View lineView;
    public final LoadingView loadingView;
    public final TextView messageUploadTextView;
    public final RadioButton passportRadioButton;
    public final RoundedImageView photoCardIdImageView;
    public final RoundedImageView photoSelfieCardIdImageView;
    public final TextView privacyIdentityTextView;
    public final Button saveIdentityButton;
    public final RadioButton simRadioButton;
    public final TakePictureView takePictureView;
    public final ConstraintLayout toolbarView;
    /**
     * Null until the subclass's setActivity stores a value; getActivity returns it as is.
     */
    @Bindable
    protected FormIdentityCardActivity mActivity;
    /**
     * Likewise null until setViewModel is called on the subclass.
     */
    @Bindable
    protected FormIdentityCardViewModel mViewModel;

    /**
     * Parameters arrive in the order the subclass passes them, and each one is stored without
     * checks, so a null argument leaves a null field.
     */
    protected ActivityIdentityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView, RadioButton eKtpRadioButton, ScrollView editProfileScrollView,
            RadioGroup identityRadioGroup, View lineGreyView, View lineView, LoadingView loadingView,
            TextView messageUploadTextView, RadioButton passportRadioButton, RoundedImageView photoCardIdImageView,
            RoundedImageView photoSelfieCardIdImageView, TextView privacyIdentityTextView, Button saveIdentityButton,
            RadioButton simRadioButton, TakePictureView takePictureView, ConstraintLayout toolbarView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.eKtpRadioButton = eKtpRadioButton;
        this.editProfileScrollView = editProfileScrollView;
        this.identityRadioGroup = identityRadioGroup;
        this.lineGreyView = lineGreyView;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.messageUploadTextView = messageUploadTextView;
        this.passportRadioButton = passportRadioButton;
        this.photoCardIdImageView = photoCardIdImageView;
        this.photoSelfieCardIdImageView = photoSelfieCardIdImageView;
        this.privacyIdentityTextView = privacyIdentityTextView;
        this.saveIdentityButton = saveIdentityButton;
        this.simRadioButton = simRadioButton;
        this.takePictureView = takePictureView;
        this.toolbarView = toolbarView;
    }

    /**
     * Declared abstract here, so every concrete binding for this layout must store the activity
     * itself.
     */
    public abstract void setActivity(FormIdentityCardActivity activity);

    public abstract void setViewModel(
            FormIdentityCardViewModel viewModel);

    public FormIdentityCardActivity getActivity() {
        return mActivity;
    }

    public FormIdentityCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot pass straight to the inflater; attaching only happens when root is
     * non-null.
     */
    public static ActivityIdentityCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout with the given component, and the result is cast to this type.
        return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, root, attachToRoot, component);
    }

    public static ActivityIdentityCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityCardBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_identity_card layout.
     */
    public static ActivityIdentityCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityCardBinding bind(View view,
            Object component) {
        // The cast relies on the binding created for that layout ID being an instance of this
        // type.
        return (ActivityIdentityCardBinding)bind(component, view, R.layout.activity_identity_card);
    }
}
