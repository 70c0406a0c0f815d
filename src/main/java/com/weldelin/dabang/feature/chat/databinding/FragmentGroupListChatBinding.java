/*
 * Gives typed access to the views of the group chat list layout: an app bar, four BasicIconCV
 * icons, a search bar, two RecyclerViews inside a SwipeRefreshLayout, a quota view, a tag, loading
 * views and several plain marker views. Both inflate methods inflate the layout resource and pass
 * the new root to bind. bind looks up each required child by id in a fixed order and calls the
 * constructor only after all of them are found. A missing child stops bind at that lookup and
 * raises a NullPointerException naming the id, so a binding returned by bind holds all twenty-one
 * views.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV;
import com.weldelin.dabang.lib.ui.component.chat.ChannelListLoading;
import com.weldelin.dabang.lib.ui.component.form.SearchBarMediumCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.tag.TagCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once by the constructor; the binding holds no state beyond these
 * view references and does nothing with the views itself.
 */
public final class FragmentGroupListChatBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the inflated root to ConstraintLayout,
   * so the layout's outer element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appBarView;

  @NonNull
  public final BasicIconCV backImageView;

  @NonNull
  public final BasicIconCV broadcastIconCV;

  @NonNull
  public final ChatQuotaInfoCV chatQuotaInfoCV;

  @NonNull
  public final SearchBarMediumCV chatSearchCV;

  @NonNull
  public final TextView chatTitleView;

  @NonNull
  public final TagCV clickReportTagCV;

  @NonNull
  public final ChannelListLoading firstShimmerChatLoading;

  @NonNull
  public final RecyclerView groupChatRecyclerView;

  @NonNull
  public final BasicIconCV questionIcon;

  @NonNull
  public final View redDotBroadcast;

  @NonNull
  public final View redDotSorting;

  @NonNull
  public final TextView searchTitleTextView;

  @NonNull
  public final LinearLayoutCompat shimmerChatView;

  @NonNull
  public final BasicIconCV sortingIconView;

  @NonNull
  public final ConstraintLayout sortingView;

  @NonNull
  public final SwipeRefreshLayout swipeGroupChatLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final View toolbarLineView;

  /**
   * Only stores the references and checks nothing, so a caller other than bind must supply views
   * from the same inflated layout. The argument order must match the call in bind: several
   * parameters share a type (four BasicIconCV, three ConstraintLayout, three plain View, two
   * TextView, two RecyclerView), and swapping two of the same type would still compile.
   */
  public FragmentGroupListChatBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout appBarView,
      @NonNull BasicIconCV backImageView, @NonNull BasicIconCV broadcastIconCV,
      @NonNull ChatQuotaInfoCV chatQuotaInfoCV, @NonNull SearchBarMediumCV chatSearchCV,
      @NonNull TextView chatTitleView, @NonNull TagCV clickReportTagCV,
      @NonNull ChannelListLoading firstShimmerChatLoading,
      @NonNull RecyclerView groupChatRecyclerView, @NonNull BasicIconCV questionIcon,
      @NonNull View redDotBroadcast, @NonNull View redDotSorting,
      @NonNull TextView searchTitleTextView, @NonNull LinearLayoutCompat shimmerChatView,
      @NonNull BasicIconCV sortingIconView, @NonNull ConstraintLayout sortingView,
      @NonNull SwipeRefreshLayout swipeGroupChatLayout, @NonNull RecyclerView tagRecyclerView,
      @NonNull View toolbarLineView) {
    this.root = root;
    this.appBar = appBar;
    this.appBarView = appBarView;
    this.backImageView = backImageView;
    this.broadcastIconCV = broadcastIconCV;
    this.chatQuotaInfoCV = chatQuotaInfoCV;
    this.chatSearchCV = chatSearchCV;
    this.chatTitleView = chatTitleView;
    this.clickReportTagCV = clickReportTagCV;
    this.firstShimmerChatLoading = firstShimmerChatLoading;
    this.groupChatRecyclerView = groupChatRecyclerView;
    this.questionIcon = questionIcon;
    this.redDotBroadcast = redDotBroadcast;
    this.redDotSorting = redDotSorting;
    this.searchTitleTextView = searchTitleTextView;
    this.shimmerChatView = shimmerChatView;
    this.sortingIconView = sortingIconView;
    this.sortingView = sortingView;
    this.swipeGroupChatLayout = swipeGroupChatLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.toolbarLineView = toolbarLineView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentGroupListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot is false so inflate returns the layout root rather than the parent and bind
    // always receives the right view.
    View root = inflater.inflate(R.layout.fragment_group_list_chat, parent, false);
    // Attaching is done here explicitly instead of by the inflater; when attachToParent is true,
    // parent must not be null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child before building anything, so no partly filled binding is ever
   * returned.
   */
  @NonNull
  public static FragmentGroupListChatBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to that
    // lookup's id; reaching the return at the end means all twenty lookups succeeded.
    missingId: {
      // Lookups run in this order, so with several ids missing the exception names the first: for
      // example, with app_bar present and appBarView absent, the block is left at the second
      // lookup and the message names appBarView.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarView;
      ConstraintLayout appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      BasicIconCV backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.broadcastIconCV;
      BasicIconCV broadcastIconCV = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIconCV == null) {
        break missingId;
      }

      id = R.id.chatQuotaInfoCV;
      ChatQuotaInfoCV chatQuotaInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (chatQuotaInfoCV == null) {
        break missingId;
      }

      id = R.id.chatSearchCV;
      SearchBarMediumCV chatSearchCV = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchCV == null) {
        break missingId;
      }

      id = R.id.chatTitleView;
      TextView chatTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleView == null) {
        break missingId;
      }

      id = R.id.clickReportTagCV;
      TagCV clickReportTagCV = ViewBindings.findChildViewById(rootView, id);
      if (clickReportTagCV == null) {
        break missingId;
      }

      id = R.id.firstShimmerChatLoading;
      ChannelListLoading firstShimmerChatLoading = ViewBindings.findChildViewById(rootView, id);
      if (firstShimmerChatLoading == null) {
        break missingId;
      }

      id = R.id.groupChatRecyclerView;
      RecyclerView groupChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      BasicIconCV questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.redDotBroadcast;
      View redDotBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (redDotBroadcast == null) {
        break missingId;
      }

      id = R.id.redDotSorting;
      View redDotSorting = ViewBindings.findChildViewById(rootView, id);
      if (redDotSorting == null) {
        break missingId;
      }

      id = R.id.searchTitleTextView;
      TextView searchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTextView == null) {
        break missingId;
      }

      id = R.id.shimmerChatView;
      LinearLayoutCompat shimmerChatView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChatView == null) {
        break missingId;
      }

      id = R.id.sortingIconView;
      BasicIconCV sortingIconView = ViewBindings.findChildViewById(rootView, id);
      if (sortingIconView == null) {
        break missingId;
      }

      id = R.id.sortingView;
      ConstraintLayout sortingView = ViewBindings.findChildViewById(rootView, id);
      if (sortingView == null) {
        break missingId;
      }

      id = R.id.swipeGroupChatLayout;
      SwipeRefreshLayout swipeGroupChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeGroupChatLayout == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLineView;
      View toolbarLineView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineView == null) {
        break missingId;
      }

      // Passes the found views in the constructor's parameter order; the checks above guarantee
      // none of them is null here.
      return new FragmentGroupListChatBinding((ConstraintLayout) rootView, appBar, appBarView,
          backImageView, broadcastIconCV, chatQuotaInfoCV, chatSearchCV, chatTitleView,
          clickReportTagCV, firstShimmerChatLoading, groupChatRecyclerView, questionIcon,
          redDotBroadcast, redDotSorting, searchTitleTextView, shimmerChatView, sortingIconView,
          sortingView, swipeGroupChatLayout, tagRecyclerView, toolbarLineView);
    }
    // Reached only after a break; getResourceName turns the failed id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
