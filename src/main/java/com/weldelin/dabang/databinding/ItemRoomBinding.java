/*
 * Holds typed references to the views of the item_room layout so callers can fill in text, images
 * and visibility without repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind, which resolves each required child by id in a fixed order and throws on
 * the first one it cannot find. The resulting object keeps the root and every child in final
 * fields, so a binding stays tied to the one tree it was built from. A fresh tree needs a fresh
 * inflate or bind call.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.label.LabelCalloutCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ItemRoomBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it receives to RelativeLayout, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout discountView;

    @NonNull
    public final TextView flashSaleDescriptionTextView;

    @NonNull
    public final BasicIconCV flashSaleIconCV;

    @NonNull
    public final TextView genderTextView;

    /**
     * A ConstraintLayout helper that lines up against other views' edges instead of drawing
     * content. bind still requires it like any visible child.
     */
    @NonNull
    public final Barrier goldPlusGenderBarrier;

    @NonNull
    public final AppCompatImageView kosLevelImageView;

    @NonNull
    public final ImageView locationImageView;

    @NonNull
    public final ImageView loveImageView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final LinearLayout priceView;

    @NonNull
    public final RoundedImageView primeImageView;

    @NonNull
    public final BasicIconCV promoIconCV;

    @NonNull
    public final TextView promoTextView;

    @NonNull
    public final LinearLayout promoView;

    @NonNull
    public final RoundedImageView promotedImageView;

    @NonNull
    public final TextView propertyLabelView;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout, so those views are toggled together.
     */
    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final ImageView ratingImageView;

    @NonNull
    public final TextView ratingTextView;

    @NonNull
    public final TextView rentTypeTextView;

    @NonNull
    public final TextView roomFacilityTextView;

    @NonNull
    public final ConstraintLayout roomImageCardView;

    @NonNull
    public final Space roomImageSpace;

    /**
     * Fully qualified because the simple name RoundedImageView is already taken by the import used
     * for primeImageView and promotedImageView. The two classes are different types.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView roomImageView;

    @NonNull
    public final TextView roomInactiveTextView;

    @NonNull
    public final FrameLayout roomInactiveView;

    /**
     * The same object as rootView. bind assigns it from the root itself rather than from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout roomItemView;

    @NonNull
    public final ConstraintLayout roomListView;

    @NonNull
    public final TextView roomLocationTextView;

    @NonNull
    public final LinearLayout roomLocationView;

    @NonNull
    public final TextView roomRemainingTextView;

    @NonNull
    public final TextView roomTitleTextView;

    @NonNull
    public final LinearLayout roomTitleView;

    @NonNull
    public final LabelCalloutCV thematicLabelView;

    @NonNull
    public final ImageView verifiedImageView;

    @NonNull
    public final AppCompatTextView waitingListTextView;

    public ItemRoomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout discountView,
            @NonNull TextView flashSaleDescriptionTextView, @NonNull BasicIconCV flashSaleIconCV,
            @NonNull TextView genderTextView, @NonNull Barrier goldPlusGenderBarrier,
            @NonNull AppCompatImageView kosLevelImageView, @NonNull ImageView locationImageView,
            @NonNull ImageView loveImageView, @NonNull TextView priceTextView,
            @NonNull LinearLayout priceView, @NonNull RoundedImageView primeImageView,
            @NonNull BasicIconCV promoIconCV, @NonNull TextView promoTextView,
            @NonNull LinearLayout promoView, @NonNull RoundedImageView promotedImageView,
            @NonNull TextView propertyLabelView, @NonNull Group ratingGroup,
            @NonNull ImageView ratingImageView, @NonNull TextView ratingTextView,
            @NonNull TextView rentTypeTextView, @NonNull TextView roomFacilityTextView,
            @NonNull ConstraintLayout roomImageCardView, @NonNull Space roomImageSpace,
            @NonNull com.makeramen.roundedimageview.RoundedImageView roomImageView,
            @NonNull TextView roomInactiveTextView,
            @NonNull FrameLayout roomInactiveView, @NonNull RelativeLayout roomItemView,
            @NonNull ConstraintLayout roomListView, @NonNull TextView roomLocationTextView,
            @NonNull LinearLayout roomLocationView, @NonNull TextView roomRemainingTextView,
            @NonNull TextView roomTitleTextView, @NonNull LinearLayout roomTitleView,
            @NonNull LabelCalloutCV thematicLabelView, @NonNull ImageView verifiedImageView,
            @NonNull AppCompatTextView waitingListTextView) {
        this.rootView = rootView;
        this.discountView = discountView;
        this.flashSaleDescriptionTextView = flashSaleDescriptionTextView;
        this.flashSaleIconCV = flashSaleIconCV;
        this.genderTextView = genderTextView;
        this.goldPlusGenderBarrier = goldPlusGenderBarrier;
        this.kosLevelImageView = kosLevelImageView;
        this.locationImageView = locationImageView;
        this.loveImageView = loveImageView;
        this.priceTextView = priceTextView;
        this.priceView = priceView;
        this.primeImageView = primeImageView;
        this.promoIconCV = promoIconCV;
        this.promoTextView = promoTextView;
        this.promoView = promoView;
        this.promotedImageView = promotedImageView;
        this.propertyLabelView = propertyLabelView;
        this.ratingGroup = ratingGroup;
        this.ratingImageView = ratingImageView;
        this.ratingTextView = ratingTextView;
        this.rentTypeTextView = rentTypeTextView;
        this.roomFacilityTextView = roomFacilityTextView;
        this.roomImageCardView = roomImageCardView;
        this.roomImageSpace = roomImageSpace;
        this.roomImageView = roomImageView;
        this.roomInactiveTextView = roomInactiveTextView;
        this.roomInactiveView = roomInactiveView;
        this.roomItemView = roomItemView;
        this.roomListView = roomListView;
        this.roomLocationTextView = roomLocationTextView;
        this.roomLocationView = roomLocationView;
        this.roomRemainingTextView = roomRemainingTextView;
        this.roomTitleTextView = roomTitleTextView;
        this.roomTitleView = roomTitleView;
        this.thematicLabelView = thematicLabelView;
        this.verifiedImageView = verifiedImageView;
        this.waitingListTextView = waitingListTextView;
    }

    /**
     * Returns the same RelativeLayout that bind was given, so callers get the root of this exact
     * tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater only so the root's layout params are built for that
     * container. Attaching, if requested, is done separately afterwards.
     */
    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because bind needs the layout root itself. With true,
        // LayoutInflater would return the parent instead of the inflated root.
        View root = inflater.inflate(R.layout.item_room, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is bound whether or not it was attached, so the binding is the same in both
        // cases.
        return bind(root);
    }

    /**
     * Resolves every required child of an already inflated tree and returns a binding over them,
     * or throws if any is absent.
     */
    @NonNull
    public static ItemRoomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the message below reports.
        int id;
        // Each step sets id, looks the view up among rootView's descendants and breaks out on
        // null. The first missing view ends the block, so later ids are never checked. For
        // example, if roomListView is missing, id equals R.id.roomListView at the break, and every
        // lookup before it has already succeeded.
        missingId: {
            id = R.id.discountView;
            // The result is cast to the declared type. A view with the right id but another class
            // throws ClassCastException instead of taking the missing-view path.
            LinearLayout discountView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.flashSaleDescriptionTextView;
            TextView flashSaleDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flashSaleDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.flashSaleIconCV;
            BasicIconCV flashSaleIconCV = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
            if (flashSaleIconCV == null) {
                break missingId;
            }

            id = R.id.genderTextView;
            TextView genderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (genderTextView == null) {
                break missingId;
            }

            id = R.id.goldPlusGenderBarrier;
            Barrier goldPlusGenderBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (goldPlusGenderBarrier == null) {
                break missingId;
            }

            id = R.id.kosLevelImageView;
            AppCompatImageView kosLevelImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (kosLevelImageView == null) {
                break missingId;
            }

            id = R.id.locationImageView;
            ImageView locationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (locationImageView == null) {
                break missingId;
            }

            id = R.id.loveImageView;
            ImageView loveImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loveImageView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.priceView;
            LinearLayout priceView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.primeImageView;
            // Here and for promotedImageView, the cast target is the imported RoundedImageView,
            // not the library class used for roomImageView.
            RoundedImageView primeImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (primeImageView == null) {
                break missingId;
            }

            id = R.id.promoIconCV;
            BasicIconCV promoIconCV = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
            if (promoIconCV == null) {
                break missingId;
            }

            id = R.id.promoTextView;
            TextView promoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promoTextView == null) {
                break missingId;
            }

            id = R.id.promoView;
            LinearLayout promoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promoView == null) {
                break missingId;
            }

            id = R.id.promotedImageView;
            RoundedImageView promotedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (promotedImageView == null) {
                break missingId;
            }

            id = R.id.propertyLabelView;
            TextView propertyLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (propertyLabelView == null) {
                break missingId;
            }

            id = R.id.ratingGroup;
            // Helper views such as this Group and the Barrier above must be present as well. A
            // layout that drops them fails binding just like one missing a visible view.
            Group ratingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (ratingGroup == null) {
                break missingId;
            }

            id = R.id.ratingImageView;
            ImageView ratingImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ratingImageView == null) {
                break missingId;
            }

            id = R.id.ratingTextView;
            TextView ratingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingTextView == null) {
                break missingId;
            }

            id = R.id.rentTypeTextView;
            TextView rentTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rentTypeTextView == null) {
                break missingId;
            }

            id = R.id.roomFacilityTextView;
            TextView roomFacilityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomFacilityTextView == null) {
                break missingId;
            }

            id = R.id.roomImageCardView;
            ConstraintLayout roomImageCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (roomImageCardView == null) {
                break missingId;
            }

            id = R.id.roomImageSpace;
            Space roomImageSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (roomImageSpace == null) {
                break missingId;
            }

            id = R.id.roomImageView;
            com.makeramen.roundedimageview.RoundedImageView roomImageView =
                    (com.makeramen.roundedimageview.RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (roomImageView == null) {
                break missingId;
            }

            id = R.id.roomInactiveTextView;
            TextView roomInactiveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomInactiveTextView == null) {
                break missingId;
            }

            id = R.id.roomInactiveView;
            FrameLayout roomInactiveView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (roomInactiveView == null) {
                break missingId;
            }

            // This field uses the root with no lookup and no null check, because rootView is the
            // parameter itself. The cast fails if the root is not a RelativeLayout.
            RelativeLayout roomItemView = (RelativeLayout) rootView;

            id = R.id.roomListView;
            ConstraintLayout roomListView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (roomListView == null) {
                break missingId;
            }

            id = R.id.roomLocationTextView;
            TextView roomLocationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomLocationTextView == null) {
                break missingId;
            }

            id = R.id.roomLocationView;
            LinearLayout roomLocationView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (roomLocationView == null) {
                break missingId;
            }

            id = R.id.roomRemainingTextView;
            TextView roomRemainingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomRemainingTextView == null) {
                break missingId;
            }

            id = R.id.roomTitleTextView;
            TextView roomTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomTitleTextView == null) {
                break missingId;
            }

            id = R.id.roomTitleView;
            LinearLayout roomTitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (roomTitleView == null) {
                break missingId;
            }

            id = R.id.thematicLabelView;
            LabelCalloutCV thematicLabelView = (LabelCalloutCV) ViewBindings.findChildViewById(rootView, id);
            if (thematicLabelView == null) {
                break missingId;
            }

            id = R.id.verifiedImageView;
            ImageView verifiedImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (verifiedImageView == null) {
                break missingId;
            }

            id = R.id.waitingListTextView;
            // The last lookup. The order of these checks only decides which id is reported when
            // several views are absent.
            AppCompatTextView waitingListTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (waitingListTextView == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so all fields of the new binding
            // are set. The root is cast again here for rootView.
            return new ItemRoomBinding((RelativeLayout) rootView, discountView,
                    flashSaleDescriptionTextView, flashSaleIconCV, genderTextView,
                    goldPlusGenderBarrier, kosLevelImageView, locationImageView, loveImageView,
                    priceTextView, priceView, primeImageView, promoIconCV, promoTextView, promoView,
                    promotedImageView, propertyLabelView, ratingGroup, ratingImageView,
                    ratingTextView, rentTypeTextView, roomFacilityTextView, roomImageCardView,
                    roomImageSpace, roomImageView, roomInactiveTextView, roomInactiveView,
                    roomItemView, roomListView, roomLocationTextView, roomLocationView,
                    roomRemainingTextView, roomTitleTextView, roomTitleView, thematicLabelView,
                    verifiedImageView, waitingListTextView);
        }
        // Runs only after a break. getResourceName turns the int id into its resource name so the
        // message names the missing view. It throws Resources.NotFoundException for an id those
        // resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout mismatch at bind time instead of as a null field later.
        // The block above never returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
