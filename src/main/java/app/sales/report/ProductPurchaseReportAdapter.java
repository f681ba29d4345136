/*
 * Fills a RecyclerView with a purchase summary per product for the range fromDate to toDate. Each
 * bind gets the MainDatabase instance and loads the product row by its id. It then shows the
 * stored image file or a default icon, and asks the stock DAO for the summed unit size and summed
 * total price of "Purchase InVoice" movements of that product within the range. The row's click
 * handler is built from this adapter and the row position. The hosting Context is cast to
 * ProductClickListener and kept as the listener field.
 */
package app.sales.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;
import java.util.Date;

import app.util.ViewUtils;

/**
 * Shows one row per product id in productIds. Every bind queries the database again, so a row
 * reflects the data at the moment it is bound.
 */
public class ProductPurchaseReportAdapter extends RecyclerView.Adapter<ProductPurchaseReportAdapter.ProductViewHolder>{

    public Context context;
    public MainDatabase database;

    public Date fromDate, toDate;

    /**
     * Set by casting the Context in the constructor, so a Context that does not implement
     * ProductClickListener makes construction throw ClassCastException.
     */
    public ProductClickListener listener;
    /**
     * Row order and row count follow this list as passed in; position n shows the product whose id
     * is productIds.get(n).
     */
    public ArrayList<Integer>productIds;

    public ProductPurchaseReportAdapter(ArrayList<Integer> productIds, Context context, Date fromDate, Date toDate){
        this.productIds = productIds;
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;
        listener = (ProductClickListener) context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.model_report_product_wise,parent,false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        // Fetched again on each bind rather than in the constructor, so the field is only set once
        // the first row has been bound.
        database = MainDatabase.getInstance(context);

        // Product section
        RowProductDao dao = database.getRowProductDao();
        int id = productIds.get(position);
        Product product = dao.getRowProductById(id);

        //  Set values

        holder.nameView.setText(product.productName);

        if (product.productImage != null){

            // If the file at productImage cannot be decoded, decodeFile returns null and the default
            // product icon is used instead.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Asks for 32-bit color so the decoded image keeps full color and alpha.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(product.productImage, options);
            if (bitmap != null) {
                holder.productImage.setImageBitmap(bitmap);
            }
            else {
                holder.productImage.setImageDrawable(context.getDrawable(R.drawable.ic_row_product));
            }
        }
        else {
            holder.productImage.setImageDrawable(context.getDrawable(R.drawable.ic_row_product));
        }

        // Quantity

        StockKeeperDao stockDao = database.getStockKeeperDao();

        // Both sums get the same type string, product id and dates, so quantity and amount
        // describe the same set of movements.
        double qty = stockDao.sumUnitSizeByProductAndDate("Purchase InVoice",productIds.get(position),fromDate,toDate);

        // The double is appended as is, so a sum of 12 shows as "12.0" next to the unit name.
        ViewUtils.setValueText(new StringBuilder().append(qty), product.unitName, holder.quantityView);

        // Amount

        double amount = stockDao.sumTotalPriceByProductAndDate("Purchase InVoice",productIds.get(position),fromDate,toDate);

        // The amount is shown with a "/-" suffix.
        ViewUtils.setAmountText(amount,"/-",holder.amountView);

        // Set OnClickListener

        holder.itemView.setOnClickListener(new ProductPurchaseReportClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return productIds.size();
    }

    /**
     * Looks up the four child views once, when the row view is created, so each bind only sets
     * their contents.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder{

        public ImageView productImage;
        public TextView nameView, amountView, quantityView;

        public ProductViewHolder(View view) {
            super(view);

            productImage = view.findViewById(R.id.model_row_product_image);
            nameView = view.findViewById(R.id.model_row_product_name);
            amountView = view.findViewById(R.id.model_row_product_amt);
            quantityView = view.findViewById(R.id.model_row_product_qty);
        }
    }

    /**
     * The hosting Context implements this; onProductClick takes a product id, not a row position.
     */
    public interface ProductClickListener{
        void onProductClick(int id);
    }

}
