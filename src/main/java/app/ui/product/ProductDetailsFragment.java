/*
 * Fills a product detail screen with the product's stored fields and with totals worked out from
 * its stock movements. onCreateView inflates the layout, looks up sixteen required text views in
 * turn and wraps them in a ProductDetailsBinding, throwing a NullPointerException that names the
 * first one missing. It then reads the product id from the intent and gets the database. onResume
 * loads the product on each resume, writes fixed fallback text for null fields, sums the sales and
 * purchase quantities and amounts, and derives stock in hand from them. If no product is found, it
 * leaves the screen.
 */
package app.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.sales.report.Product;
import app.ui.binding.ProductDetailsBinding;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

public class ProductDetailsFragment extends Fragment {
    /**
     * Assigned in onCreateView only after all sixteen views are found. onResume writes every
     * displayed value through it.
     */
    public ProductDetailsBinding binding;
    /**
     * Comes from the RowProductId intent extra and defaults to 0 when the extra is absent.
     * onResume looks the product up by this id.
     */
    public int productId;
    /**
     * Obtained from MainDatabase.getInstance in onCreateView. Every DAO that onResume uses comes
     * from it.
     */
    public MainDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_frag_details_row_product, null, false);

        int id;
        // Each step stores the next id before its lookup. When a view is missing, id names that
        // view and control falls through to the throw after the nested ifs.
        missingId: {
            id = R.id.hsn_code;
            TextView hsnCode = rootView.findViewById(id);

            if (hsnCode != null) {
                id = R.id.max_stock_level;
                TextView maxStockLevel = rootView.findViewById(id);

                if (maxStockLevel != null) {
                    id = R.id.preferred_supplier;
                    TextView preferredSupplier = rootView.findViewById(id);

                    if (preferredSupplier != null) {
                        id = R.id.row_product_opening_stock_unit;
                        TextView rowProductOpeningStockUnit = rootView.findViewById(id);

                        if (rowProductOpeningStockUnit != null) {
                            id = R.id.row_product_opening_stock_value_in_amount;
                            TextView rowProductOpeningStockValueInAmount = rootView.findViewById(id);

                            if (rowProductOpeningStockValueInAmount != null) {
                                id = R.id.row_product_purchase_description;
                                TextView rowProductPurchaseDescription = rootView.findViewById(id);

                                if (rowProductPurchaseDescription != null) {
                                    id = R.id.row_product_purchase_price;
                                    TextView rowProductPurchasePrice = rootView.findViewById(id);

                                    if (rowProductPurchasePrice != null) {
                                        id = R.id.row_product_reorder_level;
                                        TextView rowProductReorderLevel = rootView.findViewById(id);

                                        if (rowProductReorderLevel != null) {
                                            id = R.id.row_product_sales_description;
                                            TextView rowProductSalesDescription = rootView.findViewById(id);

                                            if (rowProductSalesDescription != null) {
                                                id = R.id.row_product_selling_price;
                                                TextView rowProductSellingPrice = rootView.findViewById(id);

                                                if (rowProductSellingPrice != null) {
                                                    id = R.id.stock_in_hand;
                                                    TextView stockInHand = rootView.findViewById(id);

                                                    if (stockInHand != null) {
                                                        id = R.id.stock_in_hand_in_amount;
                                                        TextView stockInHandInAmount = rootView.findViewById(id);

                                                        if (stockInHandInAmount != null) {
                                                            id = R.id.total_purchase;
                                                            TextView totalPurchase = rootView.findViewById(id);

                                                            if (totalPurchase != null) {
                                                                id = R.id.total_purchase_in_amount;
                                                                TextView totalPurchaseInAmount = rootView.findViewById(id);

                                                                if (totalPurchaseInAmount != null) {
                                                                    id = R.id.total_sales;
                                                                    TextView totalSales = rootView.findViewById(id);

                                                                    if (totalSales != null) {
                                                                        id = R.id.total_sales_in_amount;
                                                                        TextView totalSalesInAmount = rootView.findViewById(id);

                                                                        if (totalSalesInAmount != null) {
                                                                            this.binding = new ProductDetailsBinding(
                                                                                (ConstraintLayout) rootView,
                                                                                hsnCode,
                                                                                maxStockLevel,
                                                                                preferredSupplier,
                                                                                rowProductOpeningStockUnit,
                                                                                rowProductOpeningStockValueInAmount,
                                                                                rowProductPurchaseDescription,
                                                                                rowProductPurchasePrice,
                                                                                rowProductReorderLevel,
                                                                                rowProductSalesDescription,
                                                                                rowProductSellingPrice,
                                                                                stockInHand,
                                                                                stockInHandInAmount,
                                                                                totalPurchase,
                                                                                totalPurchaseInAmount,
                                                                                totalSales,
                                                                                totalSalesInAmount
                                                                            );
                                                                            // Reached only when every view exists, and it skips
                                                                            // the throw.
                                                                            break missingId;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the stored id into its resource name, so a missing total_sales
            // view gives a message ending in that view's full name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both values are set here and read in onResume, which runs after onCreateView.
        productId = requireActivity().getIntent().getIntExtra("RowProductId", 0);
        database = MainDatabase.getInstance(requireActivity());
        return binding.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried on every resume, so the fields show the stored row as it is at that moment. A
        // null result is handled by the else branch at the end.
        Product product = database.getRowProductDao().getRowProductById(productId);

        if (product != null) {
            // A null text field gets a fixed placeholder message instead of empty text. The two
            // description fields below follow the same pattern.
            if (product.HSNCode != null) {
                binding.hsnCode.setText(product.HSNCode);
            } else {
                binding.hsnCode.setText("HSN Code is Empty");
            }

            // A preferredSupplierId of 0 means no supplier. Any other id is resolved to its
            // display name.
            if (product.preferredVendor != 0) {
                // Fetches the supplier row by preferredVendor and shows its supllierDisplayName.
                binding.preferredSupplier.setText(database.getSupplierDao().getSupplierById(product.preferredVendor).supllierDisplayName);
            } else {
                binding.preferredSupplier.setText("Preferred Supplier Is Empty");
            }

            if (product.sellingDescription != null) {
                binding.rowProductSalesDescription.setText(product.sellingDescription);
            } else {
                binding.rowProductSalesDescription.setText("Selling Description Is Empty");
            }

            if (product.purchaseDescription != null) {
                binding.rowProductPurchaseDescription.setText(product.purchaseDescription);
            } else {
                binding.rowProductPurchaseDescription.setText("Purchase Description Is Empty");
            }

            // Numbers are joined to the unit name in Java's default string form, so a selling
            // price of 25.0 with unit name kg shows "25.0 Per kg".
            binding.rowProductSellingPrice.setText(
                product.sellingPrice + " Per " + product.unitName
            );
            binding.rowProductPurchasePrice.setText(
                product.purchasePrice + " Per " + product.unitName
            );
            // Quantities such as opening stock, reorder level and maximum stock are followed by a
            // space and the unit name, with no "Per".
            binding.rowProductOpeningStockUnit.setText(
                product.openingStock + " " + product.unitName
            );
            binding.rowProductOpeningStockValueInAmount.setText(
                product.openingStockValue + " Per " + product.unitName
            );
            binding.rowProductReorderLevel.setText(
                product.reorderLevel + " " + product.unitName
            );
            binding.maxStockLevel.setText(
                product.maxStockLevel + " " + product.unitName
            );

            // openingStock is the starting quantity. The movement totals below are added to it and
            // subtracted from it.
            double openingStock = product.openingStock;

            // The literal movement type and the product's rowProductId choose which movements are
            // summed. The purchase totals below use the literal "Purchase InVoice" in the same
            // way.
            double salesUnitSize = database.getStockKeeperDao().sumUnitSizeByProduct("Sales InVoice", product.rowProductId);
            binding.totalSales.setText(
                salesUnitSize + " " + product.unitName
            );

            double salesTotalPrice = database.getStockKeeperDao().sumTotalPriceByProduct("Sales InVoice", product.rowProductId);
            // Amounts get the suffix "/-" instead of a unit name, for example 150.0/-.
            binding.totalSalesInAmount.setText(
                salesTotalPrice + "/-"
            );

            double purUnitSize = database.getStockKeeperDao().sumUnitSizeByProduct("Purchase InVoice", product.rowProductId);
            binding.totalPurchase.setText(
                purUnitSize + " " + product.unitName
            );

            double purTotalPrice = database.getStockKeeperDao().sumTotalPriceByProduct("Purchase InVoice", product.rowProductId);
            binding.totalPurchaseInAmount.setText(purTotalPrice + "/-");

            // Stock in hand is opening stock plus purchased units minus sold units: opening 10,
            // purchases 5 and sales 3 give 12.0.
            double realStock = openingStock +
                purUnitSize -
                salesUnitSize;

            binding.stockInHand.setText(
                realStock + " " + product.unitName
            );

            // The stock value uses the purchase price, not the selling price: 12.0 units at a
            // purchase price of 20.0 show 240.0/-.
            double stockInHand = realStock * product.purchasePrice;
            binding.stockInHandInAmount.setText(
                stockInHand + "/-"
            );
        } else {
            // When no product has this id, the activity gets a back press and is then finished, so
            // none of the fields are filled.
            requireActivity().onBackPressed();
            requireActivity().finish();
        }
    }
}
