/*
 * Forwards a tap on a movement row to the adapter's listener, passing the movementType and
 * movementId read from the adapter's list at click time, using the position fixed when the row was
 * bound.
 */
package app.sales.report;

import android.view.View;

public class MovementClickListener implements View.OnClickListener{

    public final MovementAdapter adapter;
    public final int position;

    public MovementClickListener(MovementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onMovementClick(
                adapter.movements.get(position).movementType,
                adapter.movements.get(position).movementId);
    }
}
