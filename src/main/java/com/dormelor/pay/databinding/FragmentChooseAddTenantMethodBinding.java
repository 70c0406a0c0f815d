/*
 * Wraps the layout for choosing how a tenant is added in typed view references. It covers two
 * parallel option groups, one for filling by owner and one for filling by tenant. Each group has a
 * card, a barrier, four captions, an icon, a line and a title. inflate builds the tree from
 * R.layout.fragment_choose_add_tenant_method and passes its root to bind. bind resolves all
 * seventeen children by ID in a fixed order and only then calls the constructor, so a missing view
 * aborts with an exception instead of producing a partly filled object. Callers use getRoot to
 * obtain the top ScrollView for display and the public fields to reach individual views. The owner
 * and tenant groups mirror each other field for field, so a view added to one usually needs a
 * matching field, constructor parameter, assignment and lookup for the other. Keeping those four
 * places in the same order keeps the long constructor call readable.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.card.MaterialCardView;
import com.dormelor.pay.R;

public final class FragmentChooseAddTenantMethodBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView cardOptionFillByOwner;

  @NonNull
  public final MaterialCardView cardOptionFillByTenant;

  @NonNull
  public final Barrier fillByOwnerBarrier;

  @NonNull
  public final TextView fillByOwnerCaptionFour;

  @NonNull
  public final TextView fillByOwnerCaptionOne;

  @NonNull
  public final TextView fillByOwnerCaptionThree;

  @NonNull
  public final TextView fillByOwnerCaptionTwo;

  @NonNull
  public final BasicIconCV fillByOwnerIcon;

  @NonNull
  public final View fillByOwnerLine;

  @NonNull
  public final TextView fillByOwnerTitle;

  @NonNull
  public final Barrier fillByTenantBarrier;

  @NonNull
  public final TextView fillByTenantCaptionFour;

  @NonNull
  public final TextView fillByTenantCaptionOne;

  @NonNull
  public final TextView fillByTenantCaptionThree;

  @NonNull
  public final TextView fillByTenantCaptionTwo;

  @NonNull
  public final BasicIconCV fillByTenantIcon;

  @NonNull
  public final View fillByTenantLine;

  @NonNull
  public final TextView fillByTenantTitle;

  /**
   * Outermost view of the layout. bind casts rootView to ScrollView, so the layout's top element
   * must be a ScrollView, or bind fails with ClassCastException.
   */
  public final ScrollView root;

  /**
   * Takes the root first and then the seventeen children, in the same order as the fields and the
   * lookups in bind. Because most arguments share a type (TextView, Barrier, View), swapping two
   * of them still compiles, so the argument order has to be checked by name.
   */
  public FragmentChooseAddTenantMethodBinding(@NonNull ScrollView root,
      @NonNull MaterialCardView cardOptionFillByOwner,
      @NonNull MaterialCardView cardOptionFillByTenant, @NonNull Barrier fillByOwnerBarrier,
      @NonNull TextView fillByOwnerCaptionFour, @NonNull TextView fillByOwnerCaptionOne,
      @NonNull TextView fillByOwnerCaptionThree, @NonNull TextView fillByOwnerCaptionTwo,
      @NonNull BasicIconCV fillByOwnerIcon, @NonNull View fillByOwnerLine,
      @NonNull TextView fillByOwnerTitle, @NonNull Barrier fillByTenantBarrier,
      @NonNull TextView fillByTenantCaptionFour, @NonNull TextView fillByTenantCaptionOne,
      @NonNull TextView fillByTenantCaptionThree, @NonNull TextView fillByTenantCaptionTwo,
      @NonNull BasicIconCV fillByTenantIcon, @NonNull View fillByTenantLine,
      @NonNull TextView fillByTenantTitle) {
    this.root = root;
    this.cardOptionFillByOwner = cardOptionFillByOwner;
    this.cardOptionFillByTenant = cardOptionFillByTenant;
    this.fillByOwnerBarrier = fillByOwnerBarrier;
    this.fillByOwnerCaptionFour = fillByOwnerCaptionFour;
    this.fillByOwnerCaptionOne = fillByOwnerCaptionOne;
    this.fillByOwnerCaptionThree = fillByOwnerCaptionThree;
    this.fillByOwnerCaptionTwo = fillByOwnerCaptionTwo;
    this.fillByOwnerIcon = fillByOwnerIcon;
    this.fillByOwnerLine = fillByOwnerLine;
    this.fillByOwnerTitle = fillByOwnerTitle;
    this.fillByTenantBarrier = fillByTenantBarrier;
    this.fillByTenantCaptionFour = fillByTenantCaptionFour;
    this.fillByTenantCaptionOne = fillByTenantCaptionOne;
    this.fillByTenantCaptionThree = fillByTenantCaptionThree;
    this.fillByTenantCaptionTwo = fillByTenantCaptionTwo;
    this.fillByTenantIcon = fillByTenantIcon;
    this.fillByTenantLine = fillByTenantLine;
    this.fillByTenantTitle = fillByTenantTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a copy, so changes made through it
    // affect the displayed tree.
    return root;
  }

  @NonNull
  public static FragmentChooseAddTenantMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container and no attach. The returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAddTenantMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_add_tenant_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAddTenantMethodBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left early it still holds
    // the ID that had no match.
    int id;
    missingId: {
      id = R.id.cardOptionFillByOwner;
      // findChildViewById looks only beneath rootView and returns null on no match. Each result is
      // checked at once, so later lookups never run after the first failure.
      MaterialCardView cardOptionFillByOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionFillByOwner == null) {
        break missingId;
      }

      id = R.id.cardOptionFillByTenant;
      MaterialCardView cardOptionFillByTenant = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionFillByTenant == null) {
        break missingId;
      }

      id = R.id.fillByOwnerBarrier;
      // Barrier is a ConstraintLayout helper view, so it needs an ID in the layout and is looked
      // up like any other child. It must be present for bind to succeed.
      Barrier fillByOwnerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerBarrier == null) {
        break missingId;
      }

      id = R.id.fillByOwnerCaptionFour;
      TextView fillByOwnerCaptionFour = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerCaptionFour == null) {
        break missingId;
      }

      id = R.id.fillByOwnerCaptionOne;
      TextView fillByOwnerCaptionOne = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerCaptionOne == null) {
        break missingId;
      }

      id = R.id.fillByOwnerCaptionThree;
      TextView fillByOwnerCaptionThree = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerCaptionThree == null) {
        break missingId;
      }

      id = R.id.fillByOwnerCaptionTwo;
      TextView fillByOwnerCaptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerCaptionTwo == null) {
        break missingId;
      }

      id = R.id.fillByOwnerIcon;
      BasicIconCV fillByOwnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerIcon == null) {
        break missingId;
      }

      id = R.id.fillByOwnerLine;
      // Typed as plain View, so any view class in the layout with this ID satisfies the lookup.
      View fillByOwnerLine = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerLine == null) {
        break missingId;
      }

      id = R.id.fillByOwnerTitle;
      TextView fillByOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fillByOwnerTitle == null) {
        break missingId;
      }

      id = R.id.fillByTenantBarrier;
      Barrier fillByTenantBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantBarrier == null) {
        break missingId;
      }

      id = R.id.fillByTenantCaptionFour;
      TextView fillByTenantCaptionFour = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantCaptionFour == null) {
        break missingId;
      }

      id = R.id.fillByTenantCaptionOne;
      TextView fillByTenantCaptionOne = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantCaptionOne == null) {
        break missingId;
      }

      id = R.id.fillByTenantCaptionThree;
      TextView fillByTenantCaptionThree = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantCaptionThree == null) {
        break missingId;
      }

      id = R.id.fillByTenantCaptionTwo;
      TextView fillByTenantCaptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantCaptionTwo == null) {
        break missingId;
      }

      id = R.id.fillByTenantIcon;
      BasicIconCV fillByTenantIcon = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantIcon == null) {
        break missingId;
      }

      id = R.id.fillByTenantLine;
      View fillByTenantLine = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantLine == null) {
        break missingId;
      }

      id = R.id.fillByTenantTitle;
      TextView fillByTenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (fillByTenantTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. This is the single path that
      // builds an instance from bind.
      return new FragmentChooseAddTenantMethodBinding((ScrollView) rootView, cardOptionFillByOwner,
          cardOptionFillByTenant, fillByOwnerBarrier, fillByOwnerCaptionFour, fillByOwnerCaptionOne,
          fillByOwnerCaptionThree, fillByOwnerCaptionTwo, fillByOwnerIcon, fillByOwnerLine,
          fillByOwnerTitle, fillByTenantBarrier, fillByTenantCaptionFour, fillByTenantCaptionOne,
          fillByTenantCaptionThree, fillByTenantCaptionTwo, fillByTenantIcon, fillByTenantLine,
          fillByTenantTitle);
    }
    // Example: if fillByTenantIcon is missing, id still equals R.id.fillByTenantIcon.
    // getResourceName turns it into the package:id/fillByTenantIcon form, which is appended to the
    // message. Lookups that come earlier in the order have already passed at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
