package app.sales.report;

import android.view.View;

public class ItemClickHandler implements View.OnClickListener{

    public final ProductReportAdapter2 adapter;
    public final int position;

    public ItemClickHandler(ProductReportAdapter2 a, int n){
        adapter = a;
        position = n;
    }

    @Override
    public void onClick(View v) {
        // Reads productIds at click time, so the current entry at this position is reported.
        adapter.listener.onItemClick(adapter.productIds.get(position));
    }
}
