/*
 * Binds the free-text review screen's layout to typed references for nineteen views: the root
 * ConstraintLayout, a toolbar, a scrollable form, three photo-upload slots, a text area, an
 * anonymity checkbox row, a tips panel, a submit button and a loading view. Callers either call
 * inflate, which builds the layout and then hands it to bind, or call bind directly on a view that
 * already holds the layout. bind looks up every required child by id and fails as a whole if any
 * is absent. The result is a binding whose final fields stay fixed for its lifetime, with getRoot
 * exposing the top view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.UploadPhotoCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class ActivityFreeTextReviewBinding implements ViewBinding {
   /**
    * The top view of the layout, returned by getRoot. bind obtains it by casting the view it was
    * given, not by looking it up by id.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final DividerCV anonimDivider;
   @NonNull
   public final TextView anonimTextView;
   @NonNull
   public final ConstraintLayout anonimView;
   @NonNull
   public final BasicIconCV arrowTipsIcon;
   @NonNull
   public final TextView firstReviewTipsTextView;
   @NonNull
   public final UploadPhotoCV firstUploadPhotoReview;
   @NonNull
   public final ToolbarView freeTextReviewToolbarView;
   @NonNull
   public final LoadingView loadingView;
   @NonNull
   public final ScrollView scrollView3;
   @NonNull
   public final UploadPhotoCV secondUploadPhotoReview;
   @NonNull
   public final CheckBoxCV senderCheckBox;
   @NonNull
   public final TextView showAsAnonimTextView;
   @NonNull
   public final ButtonCV submitReviewButton;
   @NonNull
   public final InputTextAreaCV textAreaCV;
   @NonNull
   public final UploadPhotoCV thirdUploadPhotoReview;
   @NonNull
   public final BasicIconCV tipsIconCV;
   @NonNull
   public final ConstraintLayout tipsReviewView;
   @NonNull
   public final TextView tipsTitleTextView;

   public ActivityFreeTextReviewBinding(@NonNull ConstraintLayout rootView, @NonNull DividerCV anonimDivider, @NonNull TextView anonimTextView, @NonNull ConstraintLayout anonimView, @NonNull BasicIconCV arrowTipsIcon, @NonNull TextView firstReviewTipsTextView, @NonNull UploadPhotoCV firstUploadPhotoReview, @NonNull ToolbarView freeTextReviewToolbarView, @NonNull LoadingView loadingView, @NonNull ScrollView scrollView3, @NonNull UploadPhotoCV secondUploadPhotoReview, @NonNull CheckBoxCV senderCheckBox, @NonNull TextView showAsAnonimTextView, @NonNull ButtonCV submitReviewButton, @NonNull InputTextAreaCV textAreaCV, @NonNull UploadPhotoCV thirdUploadPhotoReview, @NonNull BasicIconCV tipsIconCV, @NonNull ConstraintLayout tipsReviewView, @NonNull TextView tipsTitleTextView) {
      this.rootView = rootView;
      this.anonimDivider = anonimDivider;
      this.anonimTextView = anonimTextView;
      this.anonimView = anonimView;
      this.arrowTipsIcon = arrowTipsIcon;
      this.firstReviewTipsTextView = firstReviewTipsTextView;
      this.firstUploadPhotoReview = firstUploadPhotoReview;
      this.freeTextReviewToolbarView = freeTextReviewToolbarView;
      this.loadingView = loadingView;
      this.scrollView3 = scrollView3;
      this.secondUploadPhotoReview = secondUploadPhotoReview;
      this.senderCheckBox = senderCheckBox;
      this.showAsAnonimTextView = showAsAnonimTextView;
      this.submitReviewButton = submitReviewButton;
      this.textAreaCV = textAreaCV;
      this.thirdUploadPhotoReview = thirdUploadPhotoReview;
      this.tipsIconCV = tipsIconCV;
      this.tipsReviewView = tipsReviewView;
      this.tipsTitleTextView = tipsTitleTextView;
   }

   /**
    * Satisfies ViewBinding so shared code can reach the layout's top view, for example to pass it
    * to setContentView, without knowing this concrete type.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Resolves each child view in a fixed order and builds the binding only if all eighteen are
    * found. The first lookup that returns null stops the chain, and control falls through to the
    * error at the end of the method.
    */
   @NonNull
   public static ActivityFreeTextReviewBinding bind(@NonNull View rootView) {
      // Filled only on the failure path, with the resource name of the id that could not be found.
      String missingId;
      // id is reassigned before every lookup, so when the chain stops it still holds the id that
      // failed. For example, if anonimDivider and anonimTextView are found but anonimView is not,
      // id is left at R.id.anonimView and that id is reported.
      int id = R.id.anonimDivider;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when nothing matches. Each cast assumes the view under that id
      // has the declared class; a different class raises ClassCastException instead of the
      // missing-view error.
      DividerCV anonimDivider = (DividerCV) ViewBindings.findChildViewById(rootView, id);
      if (anonimDivider != null) {
         id = R.id.anonimTextView;
         TextView anonimTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (anonimTextView != null) {
            id = R.id.anonimView;
            ConstraintLayout anonimView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (anonimView != null) {
               id = R.id.arrowTipsIcon;
               BasicIconCV arrowTipsIcon = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
               if (arrowTipsIcon != null) {
                  id = R.id.firstReviewTipsTextView;
                  TextView firstReviewTipsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (firstReviewTipsTextView != null) {
                     id = R.id.firstUploadPhotoReview;
                     UploadPhotoCV firstUploadPhotoReview = (UploadPhotoCV) ViewBindings.findChildViewById(rootView, id);
                     if (firstUploadPhotoReview != null) {
                        id = R.id.freeTextReviewToolbarView;
                        ToolbarView freeTextReviewToolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
                        if (freeTextReviewToolbarView != null) {
                           id = R.id.loadingView;
                           LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                           if (loadingView != null) {
                              id = R.id.scrollView3;
                              ScrollView scrollView3 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                              if (scrollView3 != null) {
                                 id = R.id.secondUploadPhotoReview;
                                 UploadPhotoCV secondUploadPhotoReview = (UploadPhotoCV) ViewBindings.findChildViewById(rootView, id);
                                 if (secondUploadPhotoReview != null) {
                                    id = R.id.senderCheckBox;
                                    CheckBoxCV senderCheckBox = (CheckBoxCV) ViewBindings.findChildViewById(rootView, id);
                                    if (senderCheckBox != null) {
                                       id = R.id.showAsAnonimTextView;
                                       TextView showAsAnonimTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                       if (showAsAnonimTextView != null) {
                                          id = R.id.submitReviewButton;
                                          ButtonCV submitReviewButton = (ButtonCV) ViewBindings.findChildViewById(rootView, id);
                                          if (submitReviewButton != null) {
                                             id = R.id.textAreaCV;
                                             InputTextAreaCV textAreaCV = (InputTextAreaCV) ViewBindings.findChildViewById(rootView, id);
                                             if (textAreaCV != null) {
                                                id = R.id.thirdUploadPhotoReview;
                                                UploadPhotoCV thirdUploadPhotoReview = (UploadPhotoCV) ViewBindings.findChildViewById(rootView, id);
                                                if (thirdUploadPhotoReview != null) {
                                                   id = R.id.tipsIconCV;
                                                   BasicIconCV tipsIconCV = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
                                                   if (tipsIconCV != null) {
                                                      id = R.id.tipsReviewView;
                                                      ConstraintLayout tipsReviewView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                      if (tipsReviewView != null) {
                                                         id = R.id.tipsTitleTextView;
                                                         TextView tipsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                         if (tipsTitleTextView != null) {
                                                            // Reached only when all eighteen lookups succeeded.
                                                            // rootView is cast to ConstraintLayout, so binding a
                                                            // view whose top element is another type throws
                                                            // ClassCastException here.
                                                            return new ActivityFreeTextReviewBinding((ConstraintLayout) rootView, anonimDivider, anonimTextView, anonimView, arrowTipsIcon, firstReviewTipsTextView, firstUploadPhotoReview, freeTextReviewToolbarView, loadingView, scrollView3, secondUploadPhotoReview, senderCheckBox, showAsAnonimTextView, submitReviewButton, textAreaCV, thirdUploadPhotoReview, tipsIconCV, tipsReviewView, tipsTitleTextView);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Converts the failed numeric id into its resource name so the message names the view, for
      // example one ending in anonimView. This relies on id still holding the id of the last
      // lookup tried.
      missingId = rootView.getResources().getResourceName(id);
      // A single missing view makes the whole bind fail; no partial binding is ever returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent and no attachment, so the root gets no layout params from any
    * container. Use the three-argument form when the parent's layout params are needed.
    */
   @NonNull
   public static ActivityFreeTextReviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static ActivityFreeTextReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so that its layout params apply to the new root, but attachToRoot is
      // always false. Attaching is left to the addView below, so inflate returns the layout's own
      // root and not the parent.
      View root = inflater.inflate(R.layout.activity_free_text_review, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, since it is dereferenced
         // directly here. The view is attached before bind runs, so a bind failure can leave the
         // view already added to parent.
         parent.addView(root);
      }

      // The bind failure modes above apply here too: a missing id or a wrong root type throws, and
      // no binding is returned.
      return bind(root);
   }
}
