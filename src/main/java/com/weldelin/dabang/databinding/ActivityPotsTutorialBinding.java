/*
 * Binds the tutorial layout's close button, RecyclerView, toolbar and root container to final
 * fields. Callers get an instance from inflate, which builds the layout and forwards its root to
 * bind, or from bind on a tree inflated elsewhere. bind looks up the three children in a fixed
 * order and throws on the first one not found. tutorialContainerView is the root itself.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPotsTutorialBinding implements ViewBinding {
  /**
   * The same object as tutorialContainerView.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView closeButton;

  @NonNull
  public final ConstraintLayout tutorialContainerView;

  @NonNull
  public final RecyclerView tutorialRecyclerView;

  @NonNull
  public final ToolbarView tutorialToolbarView;

  public ActivityPotsTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView closeButton, @NonNull ConstraintLayout tutorialContainerView,
      @NonNull RecyclerView tutorialRecyclerView, @NonNull ToolbarView tutorialToolbarView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tutorialContainerView = tutorialContainerView;
    this.tutorialRecyclerView = tutorialRecyclerView;
    this.tutorialToolbarView = tutorialToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The tree is attached only by addView
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pots_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the exception, with id holding the
    // ID of the failed lookup.
    missingId: {
      id = R.id.closeButton;
      MamiButtonView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast fills this field with no lookup, so it is never the reason for a break.
      ConstraintLayout tutorialContainerView = (ConstraintLayout) rootView;

      id = R.id.tutorialRecyclerView;
      RecyclerView tutorialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tutorialToolbarView;
      ToolbarView tutorialToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialToolbarView == null) {
        break missingId;
      }

      return new ActivityPotsTutorialBinding((ConstraintLayout) rootView, closeButton,
          tutorialContainerView, tutorialRecyclerView, tutorialToolbarView);
    }
    // If tutorialRecyclerView is absent, closeButton was already found and tutorialToolbarView is
    // never searched, so the message names tutorialRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
