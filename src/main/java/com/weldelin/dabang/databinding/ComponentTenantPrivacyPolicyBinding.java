/*
 * Binds the component_tenant_privacy_policy layout, a LinearLayout root holding 26 required child
 * views. inflate creates the tree and calls bind, which looks up each child by id in a fixed order
 * and passes all of them to the constructor in one call. The children include four Switch toggles
 * with their title and subtitle text, two one-row ConstraintLayouts with left and right icons, two
 * Barrier helpers, an expandable section and a link. bind either returns a binding whose fields
 * are all non-null or throws, naming the first id it failed to find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.views.ExpandableLinearView;

/**
 * Exposes the root and its children as public final fields set once in the constructor, so holders
 * of a binding can reach any child without a further lookup.
 */
public final class ComponentTenantPrivacyPolicyBinding implements ViewBinding {
  /**
   * The layout's own root, cast from the view given to bind; getRoot returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCV activitySubTitleTextView;

  /**
   * One of four Switch fields, each paired with a title and subtitle TextViewCV sharing the same
   * prefix.
   */
  @NonNull
  public final Switch activitySwitch;

  @NonNull
  public final TextViewCV activityTitleTextView;

  /**
   * Barrier is a ConstraintLayout helper placed from the views it references; it is held here like
   * any other child and fails bind the same way if absent.
   */
  @NonNull
  public final Barrier barrierEmailLeft;

  @NonNull
  public final Barrier barrierLeft;

  /**
   * Both ConstraintLayout rows are looked up by id like the other children; the icons, titles and
   * barriers listed separately are found by the same search, which reaches views nested inside
   * these rows.
   */
  @NonNull
  public final ConstraintLayout emailItemOneRow;

  @NonNull
  public final ExpandableLinearView expandView;

  @NonNull
  public final TextViewCV generalSubTitleTextView;

  @NonNull
  public final Switch generalSwitch;

  @NonNull
  public final TextViewCV generalTitleTextView;

  @NonNull
  public final TextViewCV historySubTitleTextView;

  @NonNull
  public final Switch historySwitch;

  @NonNull
  public final TextViewCV historyTitleTextView;

  @NonNull
  public final ConstraintLayout itemOneRow;

  @NonNull
  public final BasicIconCV ivEmailLeftIcon;

  @NonNull
  public final BasicIconCV ivEmailRightIcon;

  @NonNull
  public final BasicIconCV ivLeftIcon;

  @NonNull
  public final BasicIconCV ivRightIcon;

  @NonNull
  public final LinkCV linkPrivacyPolicy;

  @NonNull
  public final TextViewCV personalSubTitleTextView;

  @NonNull
  public final Switch personalSwitch;

  @NonNull
  public final TextViewCV personalTitleTextView;

  @NonNull
  public final TextViewCV titlePrivacyTextViewCV;

  @NonNull
  public final TextViewCV tvEmailSubTitle;

  @NonNull
  public final TextViewCV tvEmailTitle;

  @NonNull
  public final TextViewCV tvTitle;

  /**
   * All arguments are positional and twelve share the TextViewCV type, so swapping two of them
   * still compiles but points fields at the wrong views; bind's call must keep this exact order.
   */
  public ComponentTenantPrivacyPolicyBinding(LinearLayout rootView,
      TextViewCV activitySubTitleTextView, Switch activitySwitch,
      TextViewCV activityTitleTextView, Barrier barrierEmailLeft,
      Barrier barrierLeft, ConstraintLayout emailItemOneRow,
      ExpandableLinearView expandView, TextViewCV generalSubTitleTextView,
      Switch generalSwitch, TextViewCV generalTitleTextView,
      TextViewCV historySubTitleTextView, Switch historySwitch,
      TextViewCV historyTitleTextView, ConstraintLayout itemOneRow,
      BasicIconCV ivEmailLeftIcon, BasicIconCV ivEmailRightIcon,
      BasicIconCV ivLeftIcon, BasicIconCV ivRightIcon,
      LinkCV linkPrivacyPolicy, TextViewCV personalSubTitleTextView,
      Switch personalSwitch, TextViewCV personalTitleTextView,
      TextViewCV titlePrivacyTextViewCV, TextViewCV tvEmailSubTitle,
      TextViewCV tvEmailTitle, TextViewCV tvTitle) {
    this.rootView = rootView;
    this.activitySubTitleTextView = activitySubTitleTextView;
    this.activitySwitch = activitySwitch;
    this.activityTitleTextView = activityTitleTextView;
    this.barrierEmailLeft = barrierEmailLeft;
    this.barrierLeft = barrierLeft;
    this.emailItemOneRow = emailItemOneRow;
    this.expandView = expandView;
    this.generalSubTitleTextView = generalSubTitleTextView;
    this.generalSwitch = generalSwitch;
    this.generalTitleTextView = generalTitleTextView;
    this.historySubTitleTextView = historySubTitleTextView;
    this.historySwitch = historySwitch;
    this.historyTitleTextView = historyTitleTextView;
    this.itemOneRow = itemOneRow;
    this.ivEmailLeftIcon = ivEmailLeftIcon;
    this.ivEmailRightIcon = ivEmailRightIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.linkPrivacyPolicy = linkPrivacyPolicy;
    this.personalSubTitleTextView = personalSubTitleTextView;
    this.personalSwitch = personalSwitch;
    this.personalTitleTextView = personalTitleTextView;
    this.titlePrivacyTextViewCV = titlePrivacyTextViewCV;
    this.tvEmailSubTitle = tvEmailSubTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTenantPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until a caller
    // adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTenantPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the LayoutParams type here; attaching is done separately so the method
    // always binds the layout's own root.
    View root = inflater.inflate(R.layout.component_tenant_privacy_policy, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the final call throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static ComponentTenantPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order; when several ids are missing, only the first one reached
      // here is reported, so fixing one may reveal the next on the following run.
      id = R.id.activitySubTitleTextView;
      TextViewCV activitySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.activitySwitch;
      Switch activitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (activitySwitch == null) {
        break missingId;
      }

      id = R.id.activityTitleTextView;
      TextViewCV activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.barrierEmailLeft;
      Barrier barrierEmailLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierEmailLeft == null) {
        break missingId;
      }

      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.emailItemOneRow;
      ConstraintLayout emailItemOneRow = ViewBindings.findChildViewById(rootView, id);
      if (emailItemOneRow == null) {
        break missingId;
      }

      // expandView is required like every other child, so a layout without the expandable section
      // cannot be bound at all.
      id = R.id.expandView;
      ExpandableLinearView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.generalSubTitleTextView;
      TextViewCV generalSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.generalSwitch;
      Switch generalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generalSwitch == null) {
        break missingId;
      }

      id = R.id.generalTitleTextView;
      TextViewCV generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.historySubTitleTextView;
      TextViewCV historySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.historySwitch;
      Switch historySwitch = ViewBindings.findChildViewById(rootView, id);
      if (historySwitch == null) {
        break missingId;
      }

      id = R.id.historyTitleTextView;
      TextViewCV historyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemOneRow;
      ConstraintLayout itemOneRow = ViewBindings.findChildViewById(rootView, id);
      if (itemOneRow == null) {
        break missingId;
      }

      id = R.id.ivEmailLeftIcon;
      BasicIconCV ivEmailLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivEmailRightIcon;
      BasicIconCV ivEmailRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailRightIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      BasicIconCV ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      BasicIconCV ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // linkPrivacyPolicy is a LinkCV, not a TextViewCV, so a layout that swaps it for a plain
      // text view under the same id fails at run time rather than in the lookup's null check.
      id = R.id.linkPrivacyPolicy;
      LinkCV linkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.personalSubTitleTextView;
      TextViewCV personalSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.personalSwitch;
      Switch personalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalSwitch == null) {
        break missingId;
      }

      id = R.id.personalTitleTextView;
      TextViewCV personalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalTitleTextView == null) {
        break missingId;
      }

      id = R.id.titlePrivacyTextViewCV;
      TextViewCV titlePrivacyTextViewCV = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacyTextViewCV == null) {
        break missingId;
      }

      id = R.id.tvEmailSubTitle;
      TextViewCV tvEmailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextViewCV tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means all 26 children were found and the binding can
      // be built.
      id = R.id.tvTitle;
      TextViewCV tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it comes after every child lookup has
      // already succeeded.
      return new ComponentTenantPrivacyPolicyBinding((LinearLayout) rootView,
          activitySubTitleTextView, activitySwitch, activityTitleTextView, barrierEmailLeft,
          barrierLeft, emailItemOneRow, expandView, generalSubTitleTextView, generalSwitch,
          generalTitleTextView, historySubTitleTextView, historySwitch, historyTitleTextView,
          itemOneRow, ivEmailLeftIcon, ivEmailRightIcon, ivLeftIcon, ivRightIcon,
          linkPrivacyPolicy, personalSubTitleTextView, personalSwitch, personalTitleTextView,
          titlePrivacyTextViewCV, tvEmailSubTitle, tvEmailTitle, tvTitle);
    }
    // The resource name turns the stored int id into readable text, so the exception message names
    // the id that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
