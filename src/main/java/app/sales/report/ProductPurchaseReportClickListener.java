/*
 * Handles a click on a product report row by passing the product id stored at its bound position
 * in the adapter's productIds to the adapter's listener.
 */
package app.sales.report;

import android.view.View;

public class ProductPurchaseReportClickListener implements View.OnClickListener {
    public final ProductPurchaseReportAdapter adapter;
    public final int position;

    public ProductPurchaseReportClickListener(ProductPurchaseReportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onProductClick(adapter.productIds.get(position));
    }
}
