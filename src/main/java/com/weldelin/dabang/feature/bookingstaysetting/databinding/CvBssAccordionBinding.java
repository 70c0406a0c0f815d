/*
 * Binds the cv_bss_accordion layout into a parent view group. inflate adds the layout's content to
 * the given parent and then binds that same parent, so the parent becomes the binding's root. bind
 * looks up five children by id in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws, naming the first absent id. After that, the object only exposes
 * the stored references.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBssAccordionBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV accordionArrowImage;

  /**
   * A ConstraintLayout Barrier is a virtual helper that sits at the outermost edge of the views it
   * references. It draws nothing, but bind still requires it to exist.
   */
  @NonNull
  public final Barrier accordionBarrier;

  @NonNull
  public final RecyclerView accordionExpandedView;

  @NonNull
  public final TextViewCV accordionTitle;

  @NonNull
  public final DividerCV customAccordionDivider;

  public CvBssAccordionBinding(@NonNull View rootView, @NonNull BasicIconCV accordionArrowImage,
      @NonNull Barrier accordionBarrier, @NonNull RecyclerView accordionExpandedView,
      @NonNull TextViewCV accordionTitle, @NonNull DividerCV customAccordionDivider) {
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
  public static CvBssAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", rather than somewhere inside the
    // inflater, because this variant always inflates into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent. That is
    // why bind receives parent rather than a separate root view.
    inflater.inflate(R.layout.cv_bss_accordion, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBssAccordionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The constructor call is reached only if all five lookups succeed. Any break jumps past it
    // with id left at the failed entry; for example, a missing accordionTitle leaves id equal to
    // R.id.accordionTitle.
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

      return new CvBssAccordionBinding(rootView, accordionArrowImage, accordionBarrier,
          accordionExpandedView, accordionTitle, customAccordionDivider);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
