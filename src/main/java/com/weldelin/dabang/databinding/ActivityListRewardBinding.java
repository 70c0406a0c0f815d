/*
 * Declares the typed binding for the activity_list_reward layout. It holds final references to the
 * layout's views, the ListRewardActivity and ListRewardViewModel variables the layout binds
 * against, and static factories that inflate the layout or bind a view already inflated. The
 * getters return the last stored value and may return null. The setters are abstract, so storing a
 * variable and triggering the rebind is left to the concrete subclass. Each factory resolves
 * through the base ViewDataBinding with R.layout.activity_list_reward, so the view fields are
 * filled from that layout's hierarchy.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.ListRewardActivity;
import com.weldelin.dabang.viewModels.ListRewardViewModel;

public abstract class ActivityListRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backPointImageView;

    @NonNull
    public final ImageView coinImageView;

    @NonNull
    public final LinearLayout coinView;

    @NonNull
    public final LinearLayout emptyRewardViewView;

    @NonNull
    public final CardView floatingMamipointView;

    @NonNull
    public final View headerListRewardView;

    /**
     * Declared as a TextView despite the ImageView in its name.
     */
    @NonNull
    public final TextView helpMamipointImageView;

    @NonNull
    public final NestedScrollView listRewardMamipointScrollView;

    @NonNull
    public final RecyclerView listRewardRecyclerView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView mamipoinValueFloatingTextView;

    @NonNull
    public final TextView mamipoinValueTextView;

    @NonNull
    public final ConstraintLayout mamipointRewardView;

    @NonNull
    public final ImageView statusRewardImageView;

    @NonNull
    public final TextView statusRewardTextView;

    @NonNull
    public final TextView statusTitleRewardTextView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final View toolbarListRewardView;

    /**
     * Holds whatever the concrete setActivity stored, and stays null until one is set.
     */
    @Bindable
    protected ListRewardActivity mActivity;

    /**
     * Holds whatever the concrete setViewModel stored. getViewModel returns null until then.
     */
    @Bindable
    protected ListRewardViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * follow the field names in alphabetical order, and each is stored exactly once.
     */
    protected ActivityListRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView backPointImageView, ImageView coinImageView, LinearLayout coinView,
                                        LinearLayout emptyRewardViewView, CardView floatingMamipointView,
                                        View headerListRewardView, TextView helpMamipointImageView,
                                        NestedScrollView listRewardMamipointScrollView, RecyclerView listRewardRecyclerView,
                                        LoadingView loadingView, TextView mamipoinValueFloatingTextView, TextView mamipoinValueTextView,
                                        ConstraintLayout mamipointRewardView, ImageView statusRewardImageView,
                                        TextView statusRewardTextView, TextView statusTitleRewardTextView, TextView textView2,
                                        TextView textView8, View toolbarListRewardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backPointImageView = backPointImageView;
        this.coinImageView = coinImageView;
        this.coinView = coinView;
        this.emptyRewardViewView = emptyRewardViewView;
        this.floatingMamipointView = floatingMamipointView;
        this.headerListRewardView = headerListRewardView;
        this.helpMamipointImageView = helpMamipointImageView;
        this.listRewardMamipointScrollView = listRewardMamipointScrollView;
        this.listRewardRecyclerView = listRewardRecyclerView;
        this.loadingView = loadingView;
        this.mamipoinValueFloatingTextView = mamipoinValueFloatingTextView;
        this.mamipoinValueTextView = mamipoinValueTextView;
        this.mamipointRewardView = mamipointRewardView;
        this.statusRewardImageView = statusRewardImageView;
        this.statusRewardTextView = statusRewardTextView;
        this.statusTitleRewardTextView = statusTitleRewardTextView;
        this.textView2 = textView2;
        this.textView8 = textView8;
        this.toolbarListRewardView = toolbarListRewardView;
    }

    @Nullable
    public ListRewardActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract, so the implementation decides how storing the activity marks the bindings dirty
     * and requests a rebind.
     */
    public abstract void setActivity(@Nullable ListRewardActivity activity);

    @Nullable
    public ListRewardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason: the implementation decides what a new view model invalidates.
     */
    public abstract void setViewModel(@Nullable ListRewardViewModel viewModel);

    @NonNull
    public static ActivityListRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated hierarchy is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes an explicit component object and passes it with the layout id to the
        // base inflater.
        return ViewDataBinding.<ActivityListRewardBinding>inflateInternal(inflater, R.layout.activity_list_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // The null root and false mean no container's layout params are applied and the view is
        // not attached.
        return ViewDataBinding.<ActivityListRewardBinding>inflateInternal(inflater, R.layout.activity_list_reward, null, false, component);
    }

    public static ActivityListRewardBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_list_reward, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is cast to this type.
        return (ActivityListRewardBinding)bind(component, view, R.layout.activity_list_reward);
    }
}
