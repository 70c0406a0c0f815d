/*
 * Binds the 28 id-bearing views of the cv_kos_type_card_item layout to typed final fields. These
 * include buttons, text and image views, LinearLayout containers, plain spacer views, a CardView
 * and ConstraintLayout Group and Barrier helpers. Callers either call inflate to add the layout
 * under a parent or pass an existing hierarchy to bind. bind checks the views one at a time in
 * alphabetical id order, each lookup nested inside the previous success. Construction happens only
 * after the last lookup succeeds, so a returned binding has every field set. Adding or removing a
 * view means keeping the field, the constructor parameter, its lookup in bind and the constructor
 * call in step.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvKosTypeCardItemBinding implements ViewBinding {
    /**
     * The hierarchy bind searched; after inflate it is the caller's parent, and it is a different
     * object from rootCardView, which is found by id beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * bookingButtonCV and detailButtonCV share the ButtonCV type but come from separate ids, so
     * each needs its own listener or state.
     */
    @NonNull
    public final ButtonCV bookingButtonCV;

    /**
     * Like facilitiesView, kosRulesView and priceView, this is typed as LinearLayout, so callers
     * can add or clear child views at runtime without a cast.
     */
    @NonNull
    public final LinearLayout buttonContainerView;

    @NonNull
    public final TextView currentRoomTextView;

    @NonNull
    public final ButtonCV detailButtonCV;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility is applied to every
     * view it references, so one call shows or hides the whole discount set.
     */
    @NonNull
    public final Group discountGroup;

    /**
     * A ConstraintLayout Barrier is an invisible helper whose position follows the views it
     * references; it has no content to fill and is bound as a plain field.
     */
    @NonNull
    public final Barrier facilitiesBarrier;

    /**
     * Typed as plain View, like facilitiesSpaceView and kosImageSpaceView, so the layout may use
     * any view class under these ids and only View methods are available.
     */
    @NonNull
    public final View facilitiesDividerView;

    @NonNull
    public final View facilitiesSpaceView;

    @NonNull
    public final LinearLayout facilitiesView;

    @NonNull
    public final TextView flashSaleDescriptionTextView;

    /**
     * One of two BasicIconCV fields, the other being promoIconCV; they are bound from distinct ids
     * and are separate objects.
     */
    @NonNull
    public final BasicIconCV flashSaleIconCV;

    @NonNull
    public final TextView fullRoomsTextView;

    @NonNull
    public final TextView genderTextView;

    @NonNull
    public final View kosImageSpaceView;

    @NonNull
    public final ImageView kosImageView;

    @NonNull
    public final LinearLayout kosRulesView;

    @NonNull
    public final TextView kosTypeTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final LinearLayout priceView;

    @NonNull
    public final Barrier promoBarrier;

    /**
     * A second Group, independent of discountGroup; a view referenced by both takes whichever
     * visibility was applied last.
     */
    @NonNull
    public final Group promoGroup;

    @NonNull
    public final BasicIconCV promoIconCV;

    @NonNull
    public final TextView promoTextView;

    @NonNull
    public final Barrier remainingRoomsBarrier;

    @NonNull
    public final TextView remainingRoomsTextView;

    @NonNull
    public final TextView rentTimeTextView;

    /**
     * Found by id like every other child, so a card with this id must exist beneath rootView;
     * getRoot never returns it.
     */
    @NonNull
    public final CardView rootCardView;

    @NonNull
    public final TextView topFacilitiesTextView;

    /**
     * Parameters follow the field order, rootView first and then the children alphabetically by
     * id; values are stored unchecked, so direct callers bypass the presence check that bind
     * performs.
     */
    public CvKosTypeCardItemBinding(@NonNull View rootView, @NonNull ButtonCV bookingButtonCV, @NonNull LinearLayout buttonContainerView, @NonNull TextView currentRoomTextView, @NonNull ButtonCV detailButtonCV, @NonNull Group discountGroup, @NonNull Barrier facilitiesBarrier, @NonNull View facilitiesDividerView, @NonNull View facilitiesSpaceView, @NonNull LinearLayout facilitiesView, @NonNull TextView flashSaleDescriptionTextView, @NonNull BasicIconCV flashSaleIconCV, @NonNull TextView fullRoomsTextView, @NonNull TextView genderTextView, @NonNull View kosImageSpaceView, @NonNull ImageView kosImageView, @NonNull LinearLayout kosRulesView, @NonNull TextView kosTypeTextView, @NonNull TextView priceTextView, @NonNull LinearLayout priceView, @NonNull Barrier promoBarrier, @NonNull Group promoGroup, @NonNull BasicIconCV promoIconCV, @NonNull TextView promoTextView, @NonNull Barrier remainingRoomsBarrier, @NonNull TextView remainingRoomsTextView, @NonNull TextView rentTimeTextView, @NonNull CardView rootCardView, @NonNull TextView topFacilitiesTextView) {
        this.rootView = rootView;
        this.bookingButtonCV = bookingButtonCV;
        this.buttonContainerView = buttonContainerView;
        this.currentRoomTextView = currentRoomTextView;
        this.detailButtonCV = detailButtonCV;
        this.discountGroup = discountGroup;
        this.facilitiesBarrier = facilitiesBarrier;
        this.facilitiesDividerView = facilitiesDividerView;
        this.facilitiesSpaceView = facilitiesSpaceView;
        this.facilitiesView = facilitiesView;
        this.flashSaleDescriptionTextView = flashSaleDescriptionTextView;
        this.flashSaleIconCV = flashSaleIconCV;
        this.fullRoomsTextView = fullRoomsTextView;
        this.genderTextView = genderTextView;
        this.kosImageSpaceView = kosImageSpaceView;
        this.kosImageView = kosImageView;
        this.kosRulesView = kosRulesView;
        this.kosTypeTextView = kosTypeTextView;
        this.priceTextView = priceTextView;
        this.priceView = priceView;
        this.promoBarrier = promoBarrier;
        this.promoGroup = promoGroup;
        this.promoIconCV = promoIconCV;
        this.promoTextView = promoTextView;
        this.remainingRoomsBarrier = remainingRoomsBarrier;
        this.remainingRoomsTextView = remainingRoomsTextView;
        this.rentTimeTextView = rentTimeTextView;
        this.rootCardView = rootCardView;
        this.topFacilitiesTextView = topFacilitiesTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CvKosTypeCardItemBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.bookingButtonCV;
        // findChildViewById is generic, so the type check happens here; an id that matches a view
        // of another class throws ClassCastException, not the missing-view error.
        final ButtonCV bookingButtonCV = ViewBindings.findChildViewById(view, id);

        // From here each lookup is nested in the previous success, so the fixed order decides
        // which id is reported when several views are missing.
        if (bookingButtonCV != null) {
            id = R.id.buttonContainerView;
            final LinearLayout buttonContainerView = ViewBindings.findChildViewById(view, id);

            if (buttonContainerView != null) {
                id = R.id.currentRoomTextView;
                final TextView currentRoomTextView = ViewBindings.findChildViewById(view, id);

                if (currentRoomTextView != null) {
                    id = R.id.detailButtonCV;
                    final ButtonCV detailButtonCV = ViewBindings.findChildViewById(view, id);

                    if (detailButtonCV != null) {
                        id = R.id.discountGroup;
                        // A Group is a View subclass, so the same lookup finds it; assigning it to
                        // a Group local checks its class like any other view.
                        final Group discountGroup = ViewBindings.findChildViewById(view, id);

                        if (discountGroup != null) {
                            id = R.id.facilitiesBarrier;
                            // Barrier is also a View subclass, found through the same lookup as
                            // ordinary children.
                            final Barrier facilitiesBarrier = ViewBindings.findChildViewById(view, id);

                            if (facilitiesBarrier != null) {
                                id = R.id.facilitiesDividerView;
                                // Assigned to View, so any view class under this id passes; only
                                // absence fails here.
                                final View facilitiesDividerView = ViewBindings.findChildViewById(view, id);

                                if (facilitiesDividerView != null) {
                                    id = R.id.facilitiesSpaceView;
                                    final View facilitiesSpaceView = ViewBindings.findChildViewById(view, id);

                                    if (facilitiesSpaceView != null) {
                                        id = R.id.facilitiesView;
                                        final LinearLayout facilitiesView = ViewBindings.findChildViewById(view, id);

                                        if (facilitiesView != null) {
                                            id = R.id.flashSaleDescriptionTextView;
                                            final TextView flashSaleDescriptionTextView = ViewBindings.findChildViewById(view, id);

                                            if (flashSaleDescriptionTextView != null) {
                                                id = R.id.flashSaleIconCV;
                                                final BasicIconCV flashSaleIconCV = ViewBindings.findChildViewById(view, id);

                                                if (flashSaleIconCV != null) {
                                                    id = R.id.fullRoomsTextView;
                                                    final TextView fullRoomsTextView = ViewBindings.findChildViewById(view, id);

                                                    if (fullRoomsTextView != null) {
                                                        id = R.id.genderTextView;
                                                        final TextView genderTextView = ViewBindings.findChildViewById(view, id);

                                                        if (genderTextView != null) {
                                                            id = R.id.kosImageSpaceView;
                                                            final View kosImageSpaceView = ViewBindings.findChildViewById(view, id);

                                                            if (kosImageSpaceView != null) {
                                                                id = R.id.kosImageView;
                                                                // A subclass of ImageView under this id also passes,
                                                                // since the check accepts subclasses.
                                                                final ImageView kosImageView = ViewBindings.findChildViewById(view, id);

                                                                if (kosImageView != null) {
                                                                    id = R.id.kosRulesView;
                                                                    final LinearLayout kosRulesView = ViewBindings.findChildViewById(view, id);

                                                                    if (kosRulesView != null) {
                                                                        id = R.id.kosTypeTextView;
                                                                        final TextView kosTypeTextView = ViewBindings.findChildViewById(view, id);

                                                                        if (kosTypeTextView != null) {
                                                                            id = R.id.priceTextView;
                                                                            final TextView priceTextView = ViewBindings.findChildViewById(view, id);

                                                                            if (priceTextView != null) {
                                                                                id = R.id.priceView;
                                                                                final LinearLayout priceView = ViewBindings.findChildViewById(view, id);

                                                                                if (priceView != null) {
                                                                                    id = R.id.promoBarrier;
                                                                                    final Barrier promoBarrier = ViewBindings.findChildViewById(view, id);

                                                                                    if (promoBarrier != null) {
                                                                                        id = R.id.promoGroup;
                                                                                        // promoGroup is looked up separately from
                                                                                        // discountGroup, so a layout that drops one Group
                                                                                        // still fails even if the other is present.
                                                                                        final Group promoGroup = ViewBindings.findChildViewById(view, id);

                                                                                        if (promoGroup != null) {
                                                                                            id = R.id.promoIconCV;
                                                                                            final BasicIconCV promoIconCV = ViewBindings.findChildViewById(view, id);

                                                                                            if (promoIconCV != null) {
                                                                                                id = R.id.promoTextView;
                                                                                                final TextView promoTextView = ViewBindings.findChildViewById(view, id);

                                                                                                if (promoTextView != null) {
                                                                                                    id = R.id.remainingRoomsBarrier;
                                                                                                    final Barrier remainingRoomsBarrier = ViewBindings.findChildViewById(view, id);

                                                                                                    if (remainingRoomsBarrier != null) {
                                                                                                        id = R.id.remainingRoomsTextView;
                                                                                                        final TextView remainingRoomsTextView = ViewBindings.findChildViewById(view, id);

                                                                                                        if (remainingRoomsTextView != null) {
                                                                                                            id = R.id.rentTimeTextView;
                                                                                                            final TextView rentTimeTextView = ViewBindings.findChildViewById(view, id);

                                                                                                            if (rentTimeTextView != null) {
                                                                                                                id = R.id.rootCardView;
                                                                                                                // The card is looked up after rentTimeTextView and
                                                                                                                // before topFacilitiesTextView, so its absence is
                                                                                                                // reported only when every earlier view was found.
                                                                                                                final CardView rootCardView = ViewBindings.findChildViewById(view, id);

                                                                                                                if (rootCardView != null) {
                                                                                                                    id = R.id.topFacilitiesTextView;
                                                                                                                    // Last of the 28 lookups; when it succeeds, every
                                                                                                                    // local holds a non-null view of its declared type.
                                                                                                                    final TextView topFacilitiesTextView = ViewBindings.findChildViewById(view, id);

                                                                                                                    if (topFacilitiesTextView != null) {
                                                                                                                        // Arguments are passed in the same order as the
                                                                                                                        // constructor parameters; many share a type, so
                                                                                                                        // swapping two TextView arguments compiles but binds
                                                                                                                        // the wrong view.
                                                                                                                        return new CvKosTypeCardItemBinding(view, bookingButtonCV, buttonContainerView, currentRoomTextView, detailButtonCV, discountGroup, facilitiesBarrier, facilitiesDividerView, facilitiesSpaceView, facilitiesView, flashSaleDescriptionTextView, flashSaleIconCV, fullRoomsTextView, genderTextView, kosImageSpaceView, kosImageView, kosRulesView, kosTypeTextView, priceTextView, priceView, promoBarrier, promoGroup, promoIconCV, promoTextView, remainingRoomsBarrier, remainingRoomsTextView, rentTimeTextView, rootCardView, topFacilitiesTextView);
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
        // The exit for every failed lookup; with discountGroup missing, the chain stops after four
        // successes and the message ends with the full resource name of discountGroup, so views
        // later in the order are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CvKosTypeCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check throws with the message "parent"
        // before inflation starts.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the new views under parent, so the following bind can
        // find them there.
        inflater.inflate(R.layout.cv_kos_type_card_item, parent);
        // The returned binding's root is parent itself, not the CardView or any other view created
        // by this call.
        return CvKosTypeCardItemBinding.bind(parent);
    }

}
