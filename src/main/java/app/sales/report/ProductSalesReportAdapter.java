/*
 * Fills a RecyclerView with one row per product id, showing each product's name, image, sold
 * quantity and sales amount for the fromDate to toDate range. Each bind reads the product and two
 * stock totals for the "Sales InVoice" type from MainDatabase. It then attaches a
 * ProductSalesReportClickListener, which hands the row's product id back to the context through
 * ItemClickCallback, so the context passed in must implement that interface.
 */
package app.sales.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

public class ProductSalesReportAdapter extends RecyclerView.Adapter<ProductSalesReportAdapter.ProductViewHolder> {

    /**
     * The list order is the row order: position n shows productIds.get(n), and getItemCount is its
     * size.
     */
    public ArrayList<Integer> productIds;
    public Context context;
    public ItemClickCallback listener;
    /**
     * Assigned on every bind from MainDatabase.getInstance rather than in the constructor, so it
     * is null until the first row is bound.
     */
    public MainDatabase database;
    public Date fromDate, toDate;

    @Override
    public int getItemCount() {
        return productIds.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView productName, productQuantity, productAmount;

        public ProductViewHolder(View v) {
            super(v);
            productImage = v.findViewById(R.id.model_row_product_image);
            productName = v.findViewById(R.id.model_row_product_name);
            productAmount = v.findViewById(R.id.model_row_product_amt);
            productQuantity = v.findViewById(R.id.model_row_product_qty);
        }
    }

    public interface ItemClickCallback {
        void onItemClick(int productId);
    }

    public ProductSalesReportAdapter(ArrayList<Integer> productIds, Context context, Date fromDate, Date toDate) {
        this.productIds = productIds;
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // The cast throws ClassCastException while the adapter is being built if the context does
        // not implement ItemClickCallback, so a wrong host fails at once rather than on the first
        // tap.
        listener = (ItemClickCallback) context;
    }

    @NonNull
    @Override
    public ProductSalesReportAdapter.ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent,R.layout.model_report_product_wise,parent,false);

        return new ProductSalesReportAdapter.ProductViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ProductSalesReportAdapter.ProductViewHolder holder, int position) {

        database = MainDatabase.getInstance(context);
        RowProductDao products = database.getRowProductDao();
        int id = productIds.get(position);
        // The product and both totals below are read again on every bind, including when a
        // recycled view is rebound while scrolling.
        Product p = products.getRowProductById(id);

        holder.productName.setText(p.productName);

        // image ==> If there is image then
        if (p.productImage != null) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 keeps full colour and alpha at four bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap b = BitmapFactory.decodeFile(p.productImage, options);
            if (b != null)
                holder.productImage.setImageBitmap(b);
            else // ==> default image when the product image file cannot be decoded
                holder.productImage.setImageDrawable(context.getDrawable(R.drawable.ic_row_product));

        }
        else {
            // The placeholder is set explicitly because a recycled holder would otherwise keep the
            // previous product's bitmap.
            holder.productImage.setImageDrawable(context.getDrawable(R.drawable.ic_row_product));
        }

        // quantity
        double quantity = database.getStockKeeperDao().sumUnitSizeByProductAndDate("Sales InVoice", productIds.get(position),fromDate, toDate);
        String type = p.unitName;
        // The double is appended as Java prints it, so a quantity of 3 reaches
        // ViewUtils.setValueText as "3.0" together with the product's unit name.
        ViewUtils.setValueText(new StringBuilder().append(quantity), type, holder.productQuantity);

        double amount = database.getStockKeeperDao().sumTotalPriceByProductAndDate("Sales InVoice", productIds.get(position), fromDate, toDate);
        ViewUtils.setAmountText(amount, "/-", holder.productAmount);

        // The listener keeps the position from bind time and reads productIds at that index when
        // the row is tapped.
        holder.itemView.setOnClickListener(new ProductSalesReportClickListener(this,position));
    }
    
}
