/*
 * Handles a row click by taking the product at the stored position in the adapter's current items
 * and passing its rowProductId to the adapter's listener.
 */
package app.sales.report;

import android.view.View;

public class ProductRowClickListener implements View.OnClickListener{

    public final ProductAdapter adapter;
    public final int position;

    public ProductRowClickListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.items.get(position).rowProductId);
    }
}
