/*
 * Click handler for an additional-price row in EditPriceAdapter. It routes the click to the view
 * holder's listener along with the row's current adapter position.
 */
package unnamed;

import android.view.View;

import com.dormelor.pay.models.billing.InvoiceCostModel;
import com.dormelor.pay.ui.adapters.EditPriceAdapter;

public final class PriceItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final InvoiceCostModel model;
    public final EditPriceAdapter.TypeAdditionalPriceViewHolder holder;

    public PriceItemClickListener(InvoiceCostModel model, EditPriceAdapter.TypeAdditionalPriceViewHolder holder, int clickType) {
        this.clickType = clickType;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // 0 removes the price, any other value toggles the cost type
        if (clickType == 0) {
            String costId = model.getCostId();
            // A null costId is treated as 0, and a non-numeric id throws NumberFormatException. Id
            // 0 goes to onRemovePrice, while any other id, such as "15" parsed to 15, goes to
            // onDeleteAPI with that id.
            int codeId = Integer.parseInt(costId == null ? "0" : costId);

            if (codeId == 0) {
                holder.listener.onRemovePrice(holder.getAdapterPosition());
            } else {
                holder.listener.onDeleteAPI(holder.getAdapterPosition(), codeId);
            }
        } else {
            String selectedCostType;

            // The compare is case-sensitive: exactly "fixed" flips to "other", and any other
            // value, null included, flips to "fixed".
            if (kotlin.text.StringsKt.equals("fixed", this.model.getCostType(), false)) {
                selectedCostType = "other";
            } else {
                selectedCostType = "fixed";
            }

            holder.listener.onChecked(holder.getAdapterPosition(), selectedCostType);
        }

    }
}
