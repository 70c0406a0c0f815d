/*
 * Binding contract for the detail status screen. It exposes final references to nineteen views and
 * one included bottom-bar binding, plus a room number label reached through an abstract getter,
 * along with two bindable variables: the screen's activity and its view model. The inflate and
 * bind helpers all resolve to layout activity_detail_status through ViewDataBinding. The setters
 * are abstract, so the concrete binding decides how a new activity or view model is turned into
 * view updates.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.DetailStatusActivity;
import com.dormelor.pay.viewModels.DetailStatusViewModel;

public abstract class ActivityDetailStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView addTenantTextView;

    @NonNull
    public final LinearLayout billingView;

    @NonNull
    public final RelativeLayout bottomBarView;

    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final TextView discountTextView;

    @NonNull
    public final LinearLayout dueDateView;

    @NonNull
    public final ImageView emailImageView;

    @NonNull
    public final ImageView flashSaleInfoButton;

    @NonNull
    public final LinearLayout invoiceView;

    @NonNull
    public final TextView kostPriceTextview;

    @NonNull
    public final AppCompatCheckBox manualPayCheckBox;

    @NonNull
    public final RecyclerView otherRecyclerView;

    /**
     * This holds the binding of the included bottom bar layout rather than its root view.
     */
    @NonNull
    public final PartialBottomBarBinding partialBottomBarView;

    @NonNull
    public final RecyclerView priceRecyclerView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rentView;

    @NonNull
    public final TextView statusInfoTextView;

    @NonNull
    public final TextView statusPayTextView;

    @NonNull
    public final LinearLayout statusView;

    /**
     * This is stored by setActivity in the concrete binding and read back through getActivity.
     */
    @Bindable
    protected DetailStatusActivity mActivity;

    /**
     * This is stored by setViewModel in the concrete binding and read back through getViewModel.
     */
    @Bindable
    protected DetailStatusViewModel mViewModel;

    /**
     * Each view arrives already resolved from the mapped layout; the order of parameters has to
     * match the order in which the concrete binding passes its slots.
     */
    public ActivityDetailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addTenantTextView, LinearLayout billingView, RelativeLayout bottomBarView, NestedScrollView contentView, TextView discountTextView, LinearLayout dueDateView, ImageView emailImageView, ImageView flashSaleInfoButton, LinearLayout invoiceView, TextView kostPriceTextview, AppCompatCheckBox manualPayCheckBox, RecyclerView otherRecyclerView, PartialBottomBarBinding partialBottomBarView, RecyclerView priceRecyclerView, TextView priceTextView, ProgressBar progressBar, LinearLayout rentView, TextView statusInfoTextView, TextView statusPayTextView, LinearLayout statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTenantTextView = addTenantTextView;
        this.billingView = billingView;
        this.bottomBarView = bottomBarView;
        this.contentView = contentView;
        this.discountTextView = discountTextView;
        this.dueDateView = dueDateView;
        this.emailImageView = emailImageView;
        this.flashSaleInfoButton = flashSaleInfoButton;
        this.invoiceView = invoiceView;
        this.kostPriceTextview = kostPriceTextview;
        this.manualPayCheckBox = manualPayCheckBox;
        this.otherRecyclerView = otherRecyclerView;
        this.partialBottomBarView = partialBottomBarView;
        this.priceRecyclerView = priceRecyclerView;
        this.priceTextView = priceTextView;
        this.progressBar = progressBar;
        this.rentView = rentView;
        this.statusInfoTextView = statusInfoTextView;
        this.statusPayTextView = statusPayTextView;
        this.statusView = statusView;
    }

    /**
     * The room number label; a data-bound view without an id, so the concrete binding holds it.
     */
    public abstract TextView getRoomNumberTextView();

    @Nullable
    public DetailStatusActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations store the activity and schedule a rebind; views are updated later, when
     * bindings execute.
     */
    public abstract void setActivity(@Nullable DetailStatusActivity activity);

    @Nullable
    public DetailStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This follows the same pattern as setActivity, for the screen's view model.
     */
    public abstract void setViewModel(@Nullable DetailStatusViewModel viewModel);

    @NonNull
    public static ActivityDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload with the globally registered default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailStatusBinding bind(@NonNull View view) {
        // The view must be the root of an activity_detail_status layout for the returned cast to
        // be valid.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and creates the generated binding for it.
        return ViewDataBinding.<ActivityDetailStatusBinding>inflateInternal(inflater, R.layout.activity_detail_status, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is equivalent to the four-argument overload with a null parent and attachToRoot
        // false.
        return ViewDataBinding.<ActivityDetailStatusBinding>inflateInternal(inflater, R.layout.activity_detail_status, null, false, component);
    }

    @Deprecated
    public static ActivityDetailStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding generated for this layout id; the result is cast to
        // this type.
        return (ActivityDetailStatusBinding)bind(component, view, R.layout.activity_detail_status);
    }
}
