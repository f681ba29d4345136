/*
 * Shows products as RecyclerView rows, each with a name, a sort name, an optional secondary name,
 * an image decoded from a file path or a fallback icon, and a current stock quantity. Every bind
 * runs two database sums, purchased and sold units, to work out that quantity. A click on a row
 * goes through ProductRowClickListener, which passes the product id to the hosting context. The
 * constructor casts that context to OnItemClickListener.
 */
package app.sales.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    public ArrayList<Product> items;
    public Context context;
    public MainDatabase database;
    public OnItemClickListener listener;
    public ProductAdapter(ArrayList<Product> items, Context context) {
        this.items = items;
        this.context = context;
        // The cast throws ClassCastException unless the context implements OnItemClickListener, so
        // the adapter can only be built from such a context.
        this.listener = (OnItemClickListener) context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params, while
        // RecyclerView itself attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_row_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // The handle is fetched on every bind and stored in the field, and the stock sums below
        // read it from here.
        database= MainDatabase.getInstance(context);
        holder.nameText.setText(items.get(position).productName);
        holder.sortNameText.setText(items.get(position).sortName);
        if (items.get(position).productSecondaryName!=null) {
            holder.secondaryNameText.setText(items.get(position).productSecondaryName);
        }
        else {
            // Holders are recycled, so the text is cleared explicitly; otherwise a product without
            // a secondary name would show the previous row's value.
            holder.secondaryNameText.setText("");
        }

        if (items.get(position).productImage!=null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // decodeFile returns null when the file is missing or can't be decoded, and the
            // fallback icon covers that case as well as a null path.
            Bitmap bitmap= BitmapFactory.decodeFile(items.get(position).productImage,options);
            if (bitmap!=null) {
                holder.productImage.setImageBitmap(bitmap);
            }
            else
                holder.productImage.setImageDrawable(context.getDrawable(R.drawable.ic_row_product));
        }
        else {
            holder.productImage.setImageDrawable(context.getDrawable(R.drawable.ic_row_product));
        }
        // stock = opening stock + purchased - sold
        double qty = items.get(position).openingStock +
                database.getStockKeeperDao().sumUnitSizeByProduct(
                        "Purchase InVoice",items.get(position).rowProductId)-
                database.getStockKeeperDao().sumUnitSizeByProduct(
                        "Sales InVoice",items.get(position).rowProductId);
        // The quantity is joined to the unit name with no space. For example, opening stock 10, 5
        // purchased and 3 sold gives 12.0, and with unit "kg" the row shows "12.0kg".
        holder.qtyText.setText(new StringBuilder().append(qty).append(items.get(position).unitName).toString());
        // A new listener per bind carries this row's position, which it later maps to the product
        // id.
        holder.itemView.setOnClickListener(new ProductRowClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the context given to the constructor; it receives the rowProductId of the
     * clicked row.
     */
    public interface OnItemClickListener{
        void onItemClick(int productId);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * contents.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder{

        public ImageView productImage;
        public TextView nameText,sortNameText,secondaryNameText,qtyText;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.model_row_product_image);
            nameText = (TextView) itemView.findViewById(R.id.model_row_product_name);
            sortNameText = (TextView) itemView.findViewById(R.id.model_row_product_sort_name);
            secondaryNameText = (TextView) itemView.findViewById(R.id.model_row_product_secondary_name);
            qtyText = (TextView) itemView.findViewById(R.id.model_row_product_qty);
        }
    }

}
