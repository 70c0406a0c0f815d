/*
 * Binds the component_kos_list_section layout. Most of its bound views are ViewStub placeholders;
 * the rest are a Barrier and two image backgrounds. inflate inflates the layout into the given
 * parent and binds against that parent, which makes the parent the root. bind requires all ten ids
 * to resolve, checks them in declaration order and throws a NullPointerException carrying the
 * first missing id's resource name. Nothing here inflates the stubs; that is left to whoever holds
 * the binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentKosListSectionBinding implements ViewBinding {
  /**
   * The root getRoot returns; after inflate it is the caller's parent, not a view made by this
   * layout.
   */
  public final View rootView;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field keeps pointing at the
   * stub, not at the view it expands into; use the View returned by the stub's inflate() for that.
   */
  @NonNull
  public final ViewStub emptyListKosView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references; it is
   * bound like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier headerSectionBarrier;

  @NonNull
  public final ViewStub headerSkeletonView;

  @NonNull
  public final ViewStub headerTextTypeView;

  @NonNull
  public final ViewStub headerTimerTypeView;

  @NonNull
  public final ViewStub kosItemSkeletonView;

  /**
   * Typed ViewStub, so whatever it expands into exists only after inflate() is called on this
   * stub.
   */
  @NonNull
  public final ViewStub kosListRecyclerView;

  @NonNull
  public final AppCompatImageView sectionBackImageBackground;

  @NonNull
  public final AppCompatImageView sectionFrontImageBackground;

  @NonNull
  public final ViewStub selectAreaInputSelectCV;

  /**
   * Stores the ten views as given; no lookup or null check happens here.
   */
  public ComponentKosListSectionBinding(@NonNull View rootView,
      @NonNull ViewStub emptyListKosView, @NonNull Barrier headerSectionBarrier,
      @NonNull ViewStub headerSkeletonView, @NonNull ViewStub headerTextTypeView,
      @NonNull ViewStub headerTimerTypeView, @NonNull ViewStub kosItemSkeletonView,
      @NonNull ViewStub kosListRecyclerView, @NonNull AppCompatImageView sectionBackImageBackground,
      @NonNull AppCompatImageView sectionFrontImageBackground,
      @NonNull ViewStub selectAreaInputSelectCV) {
    this.rootView = rootView;
    this.emptyListKosView = emptyListKosView;
    this.headerSectionBarrier = headerSectionBarrier;
    this.headerSkeletonView = headerSkeletonView;
    this.headerTextTypeView = headerTextTypeView;
    this.headerTimerTypeView = headerTimerTypeView;
    this.kosItemSkeletonView = kosItemSkeletonView;
    this.kosListRecyclerView = kosListRecyclerView;
    this.sectionBackImageBackground = sectionBackImageBackground;
    this.sectionFrontImageBackground = sectionFrontImageBackground;
    this.selectAreaInputSelectCV = selectAreaInputSelectCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentKosListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent", since @NonNull is not
    // enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not the
    // return value, is bound next.
    inflater.inflate(R.layout.component_kos_list_section, parent);
    return bind(parent);
  }

  /**
   * Call this before any stub is inflated: an inflated ViewStub leaves the hierarchy, so its id is
   * no longer found as a stub and bind can throw.
   */
  @NonNull
  public static ComponentKosListSectionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A break from any check below skips the return and falls through to the throw after the
    // block.
    missingId: {
      id = R.id.emptyListKosView;
      ViewStub emptyListKosView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListKosView == null) {
        break missingId;
      }

      id = R.id.headerSectionBarrier;
      Barrier headerSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionBarrier == null) {
        break missingId;
      }

      id = R.id.headerSkeletonView;
      ViewStub headerSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeletonView == null) {
        break missingId;
      }

      id = R.id.headerTextTypeView;
      ViewStub headerTextTypeView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTypeView == null) {
        break missingId;
      }

      id = R.id.headerTimerTypeView;
      ViewStub headerTimerTypeView = ViewBindings.findChildViewById(rootView, id);
      if (headerTimerTypeView == null) {
        break missingId;
      }

      id = R.id.kosItemSkeletonView;
      ViewStub kosItemSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (kosItemSkeletonView == null) {
        break missingId;
      }

      id = R.id.kosListRecyclerView;
      ViewStub kosListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosListRecyclerView == null) {
        break missingId;
      }

      // If only sectionBackImageBackground is missing, the seven earlier lookups succeed, this one
      // breaks out, and the message names sectionBackImageBackground.
      id = R.id.sectionBackImageBackground;
      AppCompatImageView sectionBackImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionBackImageBackground == null) {
        break missingId;
      }

      id = R.id.sectionFrontImageBackground;
      AppCompatImageView sectionFrontImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionFrontImageBackground == null) {
        break missingId;
      }

      id = R.id.selectAreaInputSelectCV;
      ViewStub selectAreaInputSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaInputSelectCV == null) {
        break missingId;
      }

      return new ComponentKosListSectionBinding(rootView, emptyListKosView, headerSectionBarrier,
          headerSkeletonView, headerTextTypeView, headerTimerTypeView, kosItemSkeletonView,
          kosListRecyclerView, sectionBackImageBackground, sectionFrontImageBackground,
          selectAreaInputSelectCV);
    }
    // Only the first missing id reaches the message, because the block is left at the first failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
