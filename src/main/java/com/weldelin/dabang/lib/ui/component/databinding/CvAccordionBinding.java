/*
 * Fills a typed holder for the accordion component: an arrow icon, a title, a divider, a Barrier
 * and a RecyclerView for the expanded content. inflate puts the cv_accordion views directly into
 * the caller's parent and binds against that parent, so getRoot returns the container that was
 * passed in. bind requires all five children and throws NullPointerException naming the first
 * absent id. The binding only stores references; nothing here configures the list.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvAccordionBinding implements ViewBinding {
  /**
   * The view given to bind, kept uncast; after inflate it is the caller's container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV accordionArrowImage;

  /**
   * A ConstraintLayout helper that positions views from the edges of others; it must be present,
   * or bind fails.
   */
  @NonNull
  public final Barrier accordionBarrier;

  @NonNull
  public final RecyclerView accordionExpandedView;

  @NonNull
  public final TextViewCV accordionTitle;

  @NonNull
  public final DividerCV customAccordionDivider;

  public CvAccordionBinding(@NonNull View rootView,
      @NonNull BasicIconCV accordionArrowImage, @NonNull Barrier accordionBarrier,
      @NonNull RecyclerView accordionExpandedView, @NonNull TextViewCV accordionTitle,
      @NonNull DividerCV customAccordionDivider) {
    this.rootView = rootView;
    this.accordionArrowImage = accordionArrowImage;
    this.accordionBarrier = accordionBarrier;
    this.accordionExpandedView = accordionExpandedView;
    this.accordionTitle = accordionTitle;
    this.customAccordionDivider = customAccordionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The same effect as Objects.requireNonNull: a NullPointerException with message "parent",
    // raised before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views are in the container
    // before bind searches it.
    inflater.inflate(R.layout.cv_accordion, parent);
    return bind(parent);
  }

  @NonNull
  public static CvAccordionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accordionArrowImage;
      BasicIconCV accordionArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (accordionArrowImage == null) {
        break missingId;
      }

      id = R.id.accordionBarrier;
      Barrier accordionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (accordionBarrier == null) {
        break missingId;
      }

      id = R.id.accordionExpandedView;
      // Only the reference is stored; this class sets no adapter or layout manager on the list.
      RecyclerView accordionExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (accordionExpandedView == null) {
        break missingId;
      }

      id = R.id.accordionTitle;
      TextViewCV accordionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accordionTitle == null) {
        break missingId;
      }

      id = R.id.customAccordionDivider;
      DividerCV customAccordionDivider = ViewBindings.findChildViewById(rootView, id);
      if (customAccordionDivider == null) {
        break missingId;
      }

      return new CvAccordionBinding(rootView, accordionArrowImage, accordionBarrier,
          accordionExpandedView, accordionTitle, customAccordionDivider);
    }
    // Runs only after a break and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
