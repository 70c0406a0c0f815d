/*
 * Declares the base binding for the activity_setting layout. It keeps final references to the
 * screen's views and holds the view model and activity as @Bindable variables whose setters a
 * subclass supplies. It also offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_setting, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.SettingActivity;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.viewModels.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView appVersionTextView;

    @NonNull
    public final RelativeLayout bottomBarView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton helpButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton logOutButton;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView photoProfileImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton privacyButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton seeProfileButton;

    /**
     * Protected so the subclass setter can write it. getViewModel returns whatever was last
     * stored, or null before any set.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    @Bindable
    protected SettingActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * view arguments are assigned by position, so callers must pass them in this parameter order.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appVersionTextView, RelativeLayout bottomBarView,
        AppCompatButton helpButton, AppCompatButton logOutButton, TextView nameTextView,
        RoundedImageView photoProfileImageView, AppCompatButton privacyButton,
        ProgressBar progressBar, AppCompatButton seeProfileButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionTextView = appVersionTextView;
        this.bottomBarView = bottomBarView;
        this.helpButton = helpButton;
        this.logOutButton = logOutButton;
        this.nameTextView = nameTextView;
        this.photoProfileImageView = photoProfileImageView;
        this.privacyButton = privacyButton;
        this.progressBar = progressBar;
        this.seeProfileButton = seeProfileButton;
    }

    /**
     * The implementation below stores the value in mViewModel, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable SettingActivity activity);

    @Nullable
    public SettingActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates with no parent, so the result is not attached. It goes through the component
     * overload with the default component.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With a null root it stays
     * detached.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attaching, matching the one-argument inflate.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating one. The cast below assumes the
     * view came from activity_setting.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
