/*
 * Binds the one-row list item layout to typed fields. The layout holds a title, a title icon, a
 * pill label, a right-side text, left and right icons and a button, together with the barrier and
 * flow helpers that arrange them. inflate adds the layout's views into the caller's parent and
 * hands that parent to bind, so the parent is the root. bind resolves ten ids in sequence and
 * builds the binding only when every one is present; otherwise it throws, naming the first id that
 * is missing.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvListItemOneRowBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate or the view passed to bind, not a view taken from
     * inside the layout.
     */
    @NonNull
    public final View rootView;

    /**
     * Barrier and Flow are ConstraintLayout helpers, and they are required here just like the
     * visible views, so a layout that lacks them fails to bind.
     */
    @NonNull
    public final Barrier barrierRight;

    @NonNull
    public final ButtonCV btnRight;

    @NonNull
    public final BasicIconCV ivLeftIcon;

    @NonNull
    public final BasicIconCV ivRightIcon;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final Flow titleFlow;

    @NonNull
    public final BasicIconCV titleIconCV;

    @NonNull
    public final LabelCV titlePillLabel;

    @NonNull
    public final TextViewCV titleRight;

    @NonNull
    public final TextViewCV tvTitle;

    /**
     * Arguments map to fields by position alone. The three BasicIconCV parameters are, in order,
     * the left icon, the right icon and the title icon, and the two TextViewCV parameters are the
     * right title and then the title. Swapping them at a call site still compiles but binds the
     * wrong views.
     */
    public CvListItemOneRowBinding(@NonNull View view, @NonNull Barrier barrier, @NonNull ButtonCV buttonCV, @NonNull BasicIconCV basicIconCV, @NonNull BasicIconCV basicIconCV2, @NonNull ConstraintLayout constraintLayout, @NonNull Flow flow, @NonNull BasicIconCV basicIconCV3, @NonNull LabelCV labelCV, @NonNull TextViewCV textViewCV, @NonNull TextViewCV textViewCV2) {
        this.rootView = view;
        this.barrierRight = barrier;
        this.btnRight = buttonCV;
        this.ivLeftIcon = basicIconCV;
        this.ivRightIcon = basicIconCV2;
        this.titleContainer = constraintLayout;
        this.titleFlow = flow;
        this.titleIconCV = basicIconCV3;
        this.titlePillLabel = labelCV;
        this.titleRight = textViewCV;
        this.tvTitle = textViewCV2;
    }

    @NonNull
    public static CvListItemOneRowBinding bind(@NonNull View view) {
        // Each lookup runs only if the previous one succeeded, and i is updated first, so the
        // exception below names the id at which the chain stopped. For example, if titleFlow is
        // missing, the message names titleFlow and titleIconCV and the later ids are never
        // searched.
        int i = R.id.barrierRight;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = R.id.btnRight;
            ButtonCV buttonCV = (ButtonCV) ViewBindings.findChildViewById(view, i);
            if (buttonCV != null) {
                i = R.id.ivLeftIcon;
                BasicIconCV basicIconCV = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                if (basicIconCV != null) {
                    i = R.id.ivRightIcon;
                    BasicIconCV basicIconCV2 = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                    if (basicIconCV2 != null) {
                        i = R.id.titleContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.titleFlow;
                            Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
                            if (flow != null) {
                                i = R.id.titleIconCV;
                                BasicIconCV basicIconCV3 = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                                if (basicIconCV3 != null) {
                                    i = R.id.titlePillLabel;
                                    LabelCV labelCV = (LabelCV) ViewBindings.findChildViewById(view, i);
                                    if (labelCV != null) {
                                        i = R.id.titleRight;
                                        TextViewCV textViewCV = (TextViewCV) ViewBindings.findChildViewById(view, i);
                                        if (textViewCV != null) {
                                            i = R.id.tvTitle;
                                            TextViewCV textViewCV2 = (TextViewCV) ViewBindings.findChildViewById(view, i);
                                            if (textViewCV2 != null) {
                                                return new CvListItemOneRowBinding(view, barrier, buttonCV, basicIconCV, basicIconCV2, constraintLayout, flow, basicIconCV3, labelCV, textViewCV, textViewCV2);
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
        // getResourceName turns the numeric id held in i into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CvListItemOneRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // A null parent throws with the message "parent" before anything is inflated.
        if (root == null) {
            throw new NullPointerException("parent");
        } else {
            // Inflating with a non-null parent attaches the views to root, so bind must look
            // inside root.
            inflater.inflate(R.layout.cv_list_item_one_row, root);
            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
