/*
 * Binding contract for the contract list screen. It holds final references to seven views of the
 * inflated layout and one nested toolbar binding, plus two bindable variables: the screen's
 * activity and its view model. The static inflate and bind helpers all end in ViewDataBinding with
 * layout activity_contract_list. The concrete subclass implements the setters and decides how
 * changes reach the views. A caller inflates or binds first, then sets the activity and the view
 * model so that click handlers and header data get attached.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.ContractListActivity;
import com.dormelor.pay.viewModels.ContractListViewModel;

public abstract class ActivityContractListBinding extends ViewDataBinding {

    @NonNull
    public final View blockView;

    @NonNull
    public final RelativeLayout bottomBarView;

    @NonNull
    public final AppCompatButton deleteButton;

    @NonNull
    public final ImageView menuView;

    @NonNull
    public final ImageView menuWhiteView;

    @NonNull
    public final RecyclerView paymentRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This is not a view but the binding of an included layout, built over that layout's root
     * view.
     */
    @NonNull
    public final OldMamiToolbarBinding toolbarView;

    /**
     * This is the activity passed to setActivity; the implementation uses it as the target of the
     * menu and delete click listeners.
     */
    @Bindable
    protected ContractListActivity mActivity;

    /**
     * This is the view model passed to setViewModel; the implementation forwards it to the
     * included header binding.
     */
    @Bindable
    protected ContractListViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the implementation passes
     * 0 and supplies each view from its slot in the mapped bindings array.
     */
    public ActivityContractListBinding(Object _bindingComponent, View _root, int _localFieldCount, View blockView, RelativeLayout bottomBarView, AppCompatButton deleteButton, ImageView menuView, ImageView menuWhiteView, RecyclerView paymentRecyclerView, ProgressBar progressBar, OldMamiToolbarBinding toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockView = blockView;
        this.bottomBarView = bottomBarView;
        this.deleteButton = deleteButton;
        this.menuView = menuView;
        this.menuWhiteView = menuWhiteView;
        this.paymentRecyclerView = paymentRecyclerView;
        this.progressBar = progressBar;
        this.toolbarView = toolbarView;
    }

    @Nullable
    public ContractListActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations store the activity, mark it dirty and schedule a rebind rather than touching
     * views right away.
     */
    public abstract void setActivity(@Nullable ContractListActivity activity);

    @Nullable
    public ContractListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ContractListViewModel viewModel);

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload, using the component registered globally
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContractListBinding bind(@NonNull View view) {
        // The view must be the root of an activity_contract_list layout for the cast in the
        // two-argument overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and builds the matching generated binding for it.
        return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same as the four-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, null, false, component);
    }

    @Deprecated
    public static ActivityContractListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the generated binding for this layout id, and the result is cast
        // to this type.
        return (ActivityContractListBinding)bind(component, view, R.layout.activity_contract_list);
    }
}
