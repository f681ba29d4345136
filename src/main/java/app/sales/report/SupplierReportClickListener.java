/*
 * Forwards a row click to the adapter's listener with the supplier id at the stored position, read
 * from supplierIds when the click happens rather than at bind time.
 */
package app.sales.report;

import android.view.View;

public class SupplierReportClickListener implements View.OnClickListener {

    public final int position;
    public final SupplierReportAdapter adapter;

    public SupplierReportClickListener(SupplierReportAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        adapter.listener.onSupplierClick(adapter.supplierIds.get(position));
    }
}
