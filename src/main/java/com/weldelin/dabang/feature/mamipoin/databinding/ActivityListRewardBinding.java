/*
 * Binds the views of the activity_list_reward layout to typed final fields, so callers reach them
 * without repeated lookups. A caller gets an instance in one of two ways: through either inflate
 * method, both of which end in bind, or by passing an already inflated root straight to bind. bind
 * looks up each required child id in a fixed sequence and builds the binding only when every
 * lookup succeeds. The first absent id stops the whole bind with a NullPointerException that names
 * that id. Once built, the object only holds references and does no further work.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;

/**
 * Holds one final reference per required child view plus the root. Every field is assigned once in
 * the constructor, so the set of views cannot change after bind returns.
 */
public final class ActivityListRewardBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so bind accepts any view type found under this id.
   */
  @NonNull
  public final View headerListRewardView;

  /**
   * Exposed as a TextView, matching the type bind assigns the found view to, whatever the field
   * name suggests.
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

  /**
   * Typed as plain View like headerListRewardView, so any view type under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View toolbarListRewardView;

  /**
   * Stores the given views without checking them. Only bind verifies that each one was found, so
   * code calling this constructor directly takes on that duty itself.
   */
  public ActivityListRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPointImageView, @NonNull ImageView coinImageView,
      @NonNull LinearLayout coinView, @NonNull LinearLayout emptyRewardViewView,
      @NonNull CardView floatingMamipointView, @NonNull View headerListRewardView,
      @NonNull TextView helpMamipointImageView,
      @NonNull NestedScrollView listRewardMamipointScrollView,
      @NonNull RecyclerView listRewardRecyclerView, @NonNull LoadingView loadingView,
      @NonNull TextView mamipoinValueFloatingTextView, @NonNull TextView mamipoinValueTextView,
      @NonNull ConstraintLayout mamipointRewardView, @NonNull ImageView statusRewardImageView,
      @NonNull TextView statusRewardTextView, @NonNull TextView statusTitleRewardTextView,
      @NonNull TextView textView2, @NonNull TextView textView8, @NonNull View toolbarListRewardView) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction; for bindings made through inflate this is the
    // freshly inflated layout root.
    return rootView;
  }

  /**
   * The outermost view of the layout. bind casts the given root to LinearLayout, so a root of
   * another type fails with a ClassCastException, and only after all child lookups have already
   * succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ActivityListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach decision to the next step. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: a break jumps past the return to
    // the error code below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, if coinView and loadingView are both missing, id is
      // R.id.coinView at the break and the message names that one.
      id = R.id.backPointImageView;
      ImageView backPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (backPointImageView == null) {
        break missingId;
      }

      id = R.id.coinImageView;
      ImageView coinImageView = ViewBindings.findChildViewById(rootView, id);
      if (coinImageView == null) {
        break missingId;
      }

      id = R.id.coinView;
      LinearLayout coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.emptyRewardViewView;
      LinearLayout emptyRewardViewView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardViewView == null) {
        break missingId;
      }

      id = R.id.floatingMamipointView;
      CardView floatingMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (floatingMamipointView == null) {
        break missingId;
      }

      id = R.id.headerListRewardView;
      View headerListRewardView = ViewBindings.findChildViewById(rootView, id);
      if (headerListRewardView == null) {
        break missingId;
      }

      id = R.id.helpMamipointImageView;
      TextView helpMamipointImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpMamipointImageView == null) {
        break missingId;
      }

      id = R.id.listRewardMamipointScrollView;
      NestedScrollView listRewardMamipointScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listRewardMamipointScrollView == null) {
        break missingId;
      }

      id = R.id.listRewardRecyclerView;
      RecyclerView listRewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamipoinValueFloatingTextView;
      TextView mamipoinValueFloatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinValueFloatingTextView == null) {
        break missingId;
      }

      id = R.id.mamipoinValueTextView;
      TextView mamipoinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinValueTextView == null) {
        break missingId;
      }

      id = R.id.mamipointRewardView;
      ConstraintLayout mamipointRewardView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointRewardView == null) {
        break missingId;
      }

      id = R.id.statusRewardImageView;
      ImageView statusRewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusRewardImageView == null) {
        break missingId;
      }

      id = R.id.statusRewardTextView;
      TextView statusRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusRewardTextView == null) {
        break missingId;
      }

      id = R.id.statusTitleRewardTextView;
      TextView statusTitleRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleRewardTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbarListRewardView;
      View toolbarListRewardView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarListRewardView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the root cast happens
      // here, after the lookups.
      return new ActivityListRewardBinding((LinearLayout) rootView, backPointImageView,
          coinImageView, coinView, emptyRewardViewView, floatingMamipointView,
          headerListRewardView, helpMamipointImageView, listRewardMamipointScrollView,
          listRewardRecyclerView, loadingView, mamipoinValueFloatingTextView,
          mamipoinValueTextView, mamipointRewardView, statusRewardImageView, statusRewardTextView,
          statusTitleRewardTextView, textView2, textView8, toolbarListRewardView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, or
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so callers of bind or inflate see it
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
