/*
 * Holds the views of the group chat list screen and the fragment and ChatViewModel variables bound
 * to it, and provides static ways to inflate or bind R.layout.fragment_group_list_chat. The views
 * include the app bar and its layout, back image, title, empty-state container, recycler, loading
 * view and toolbar line. A subclass passes the views into the constructor and implements the two
 * abstract setters. The getters return what those setters stored. The inflate overloads without a
 * component use the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.fragments.GroupListChannelFragment;
import com.weldelin.dabang.viewModels.ChatViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentGroupListChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appBarView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView chatTitleView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final RecyclerView groupChatRecyclerView;

  @NonNull
  public final LoadingView loadingGroupChatView;

  @NonNull
  public final View toolbarLineView;

  /**
   * Set through setFragment in the subclass; it is null until then.
   */
  @Bindable
  protected GroupListChannelFragment mFragment;

  /**
   * Set through setViewModel in the subclass; it is null until then.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Views arrive by position, so the subclass call must follow this parameter order exactly.
   */
  protected FragmentGroupListChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout appBarView, ImageView backImageView,
      TextView chatTitleView, LinearLayout emptyStateView, RecyclerView groupChatRecyclerView,
      LoadingView loadingGroupChatView, View toolbarLineView) {
    // _localFieldCount sizes the set of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarView = appBarView;
    this.backImageView = backImageView;
    this.chatTitleView = chatTitleView;
    this.emptyStateView = emptyStateView;
    this.groupChatRecyclerView = groupChatRecyclerView;
    this.loadingGroupChatView = loadingGroupChatView;
    this.toolbarLineView = toolbarLineView;
  }

  /**
   * Abstract so that the subclass decides how storing the fragment interacts with rebinding.
   */
  public abstract void setFragment(@Nullable GroupListChannelFragment fragment);

  /**
   * Returns the last fragment given to setFragment, or null.
   */
  @Nullable
  public GroupListChannelFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  /**
   * Returns the last view model given to setViewModel, or null.
   */
  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentGroupListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentGroupListChatBinding>inflateInternal(inflater, R.layout.fragment_group_list_chat, null, false, component);
  }

  @NonNull
  public static FragmentGroupListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListChatBinding>inflateInternal(inflater, R.layout.fragment_group_list_chat, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from fragment_group_list_chat.
   */
  public static FragmentGroupListChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected three-argument bind inherited from ViewDataBinding; the cast depends on
    // that layout id producing this binding type.
    return (FragmentGroupListChatBinding)bind(component, view, R.layout.fragment_group_list_chat);
  }
}
