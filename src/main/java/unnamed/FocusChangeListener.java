/*
 * Focus listener for a room allotment row of the additional price list. When the row gains focus,
 * the circle background is marked selected and the number text turns white. When it loses focus,
 * both revert and the text goes back to the mine shaft palette color.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.adapters.createkos.AdditionalPriceAdapter;
import com.weldelin.dabang.databinding.ItemAdditionalPriceBinding;
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final AdditionalPriceAdapter.RoomAllotmentViewHolder holder;

    public FocusChangeListener(AdditionalPriceAdapter.RoomAllotmentViewHolder roomAllotmentViewHolder, int i) {
        this.caseId = i;
        this.holder = roomAllotmentViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int caseId = this.caseId;
        AdditionalPriceAdapter.RoomAllotmentViewHolder roomAllotmentViewHolder = this.holder;
        // Every caseId value, including unknown ones, runs the same steps, so the id given to the
        // constructor does not change the outcome.
        switch (caseId) {
            case 0: {
                int viewType = AdditionalPriceAdapter.RoomAllotmentViewHolder.DEFAULT_VIEW_TYPE;
                ItemAdditionalPriceBinding binding = roomAllotmentViewHolder.binding;
                binding.bgCircleView.setSelected(z);
                // Focus state is mirrored onto two views, so the selector background and the text
                // color change together here.
                binding.numberTextView.setTextColor(z ? ColorPalette.WHITE : ColorPalette.MINE_SHAFT);
                return;
            }
            default: {
                int viewType = AdditionalPriceAdapter.RoomAllotmentViewHolder.DEFAULT_VIEW_TYPE;
                ItemAdditionalPriceBinding binding = roomAllotmentViewHolder.binding;
                binding.bgCircleView.setSelected(z);
                binding.numberTextView.setTextColor(z ? ColorPalette.WHITE : ColorPalette.MINE_SHAFT);
                return;
            }
        }
    }
}
