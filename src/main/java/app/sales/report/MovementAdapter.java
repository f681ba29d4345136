/*
 * Shows each StockMovement of a list as one row in a RecyclerView and hands row taps back to the
 * hosting Context. onCreateViewHolder inflates the row layout into a MovementViewHolder that
 * caches six TextViews, and onBindViewHolder fills them from the movement at that position,
 * reading invoice prefixes from MainDatabase. Each bound row gets a new MovementClickListener,
 * which calls back through the listener field with the row's movementType and movementId. The
 * Context passed in must implement OnMovementClickListener, because the constructor casts it.
 */
package app.sales.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.util.ViewUtils;

public class MovementAdapter extends RecyclerView.Adapter{

    /**
     * Callback the host implements to learn which row was tapped; it receives the movement's type
     * string and its movementId.
     */
    public interface OnMovementClickListener{
        void onMovementClick(String movementType, int id);
    }

    public ArrayList<StockMovement> movements;
    public Context context;
    public OnMovementClickListener listener;

    public MovementAdapter(ArrayList<StockMovement> movements, Context context) {
        this.movements = movements;
        this.context = context;
        // Casting here means a Context that does not implement OnMovementClickListener throws
        // ClassCastException when the adapter is built, not at the first tap.
        listener = (OnMovementClickListener) context;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.model_sale_purchase_production, parent, false);
        return new MovementViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        MainDatabase db = MainDatabase.getInstance(context);
        MovementViewHolder h = (MovementViewHolder) holder;
        DateFormatter formatter = DateFormatter.getInstance();
        String movementType = movements.get(position).movementType;
        h.movementType.setText(movements.get(position).movementType);
        h.movementDate.setText(ViewUtils.createBuilder("On : ")
                .append(formatter.format(movements.get(position).movementDate)).toString());

        // Cases match exact, case-sensitive strings, including the "InVoice" spelling. Only these
        // three types show an invoiceId, and each reads its prefix from the database on every
        // bind.
        switch (movementType){

            case "Sales InVoice":
                ViewUtils.setPrefixedText(new StringBuilder()
                        .append(db.getPrefixDao().getPrefix().salesInvoicePrefix), movements.get(position).movementId, h.invoiceId);
                break;
            case "Purchase InVoice":
                ViewUtils.setPrefixedText(new StringBuilder()
                        .append(db.getPrefixDao().getPrefix().purchaseInvoicePrefix), movements.get(position).movementId, h.invoiceId);
                break;
            case "Production":
                ViewUtils.setPrefixedText(new StringBuilder()
                        .append(db.getPrefixDao().getPrefix().productionPrefix), movements.get(position).movementId, h.invoiceId);
                break;
            // Every other type gets an empty invoiceId, so a recycled holder does not keep the
            // number it showed for an earlier row.
            default:
                h.invoiceId.setText("");
                break;

        }
        // Unit and both prices are written for every movement type, whichever switch branch ran;
        // the two prices carry a "/-" suffix.
        ViewUtils.setUnitText(new StringBuilder().append(movements.get(position).movementUnitName), movements.get(position).movementUnitSize, h.unit);
        ViewUtils.appendAmountText(new StringBuilder(), movements.get(position).movementUnitPrice, "/-", h.unitPrice);
        ViewUtils.appendAmountText(new StringBuilder(), movements.get(position).movementTotalPrice, "/-", h.totalPrice);

        // The listener keeps the position given to this bind, and rebinding the holder replaces it
        // with a new listener for the new position.
        h.itemView.setOnClickListener(new MovementClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return movements.size();
    }

    /**
     * Looks up the row's TextViews once when the holder is created, so each later bind only sets
     * text.
     */
    public static class MovementViewHolder extends RecyclerView.ViewHolder{

        public TextView movementType, movementDate, invoiceId, unit, unitPrice, totalPrice;

        public MovementViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            movementType = (TextView) itemView.findViewById(R.id.movement_type);
            movementDate = (TextView) itemView.findViewById(R.id.movement_date);
            invoiceId = (TextView) itemView.findViewById(R.id.movement_invoice_id);
            unit = (TextView) itemView.findViewById(R.id.movement_unit);
            unitPrice = (TextView) itemView.findViewById(R.id.movement_unit_price);
            totalPrice = (TextView) itemView.findViewById(R.id.movement_total_price);

        }
    }
}
