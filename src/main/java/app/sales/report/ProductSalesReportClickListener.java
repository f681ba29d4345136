/*
 * When a row is tapped, reads the product id at the stored position in the adapter's list and
 * passes it to the adapter's ItemClickCallback.
 */
package app.sales.report;

import android.view.View;

public class ProductSalesReportClickListener implements View.OnClickListener{

    public final ProductSalesReportAdapter adapter;
    public final int position;

    public ProductSalesReportClickListener(ProductSalesReportAdapter a, int n){
        adapter = a;
        position = n;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.productIds.get(position));
    }
}
