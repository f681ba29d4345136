/*
 * Groups a product details screen's root layout and sixteen text views into one immutable holder,
 * filled once through its constructor and then read through public fields.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the details tab of a product: its codes, prices, descriptions, levels and stock figures.
 */
public final class ProductDetailsBinding {
    public final ConstraintLayout rootView;
    public final TextView hsnCode;
    public final TextView maxStockLevel;
    public final TextView preferredSupplier;
    public final TextView rowProductOpeningStockUnit;
    public final TextView rowProductOpeningStockValueInAmount;
    public final TextView rowProductPurchaseDescription;
    public final TextView rowProductPurchasePrice;
    public final TextView rowProductReorderLevel;
    public final TextView rowProductSalesDescription;
    public final TextView rowProductSellingPrice;
    public final TextView stockInHand;
    public final TextView stockInHandInAmount;
    public final TextView totalPurchase;
    public final TextView totalPurchaseInAmount;
    public final TextView totalSales;
    public final TextView totalSalesInAmount;

    /**
     * The class has no inflate method, so whoever builds it must pass the views in exactly this
     * parameter order. All sixteen views after the root are TextViews, so swapping two arguments
     * still compiles and puts, say, the selling price view into the purchase price field.
     */
    public ProductDetailsBinding(ConstraintLayout rootView, TextView hsnCode, TextView maxStockLevel,
            TextView preferredSupplier, TextView rowProductOpeningStockUnit, TextView rowProductOpeningStockValueInAmount,
            TextView rowProductPurchaseDescription, TextView rowProductPurchasePrice, TextView rowProductReorderLevel,
            TextView rowProductSalesDescription, TextView rowProductSellingPrice, TextView stockInHand,
            TextView stockInHandInAmount, TextView totalPurchase, TextView totalPurchaseInAmount, TextView totalSales,
            TextView totalSalesInAmount) {
        // Each field keeps the reference passed in; nothing is looked up or checked, so a null
        // argument leaves that field null.
        this.rootView = rootView;
        this.hsnCode = hsnCode;
        this.maxStockLevel = maxStockLevel;
        this.preferredSupplier = preferredSupplier;
        this.rowProductOpeningStockUnit = rowProductOpeningStockUnit;
        this.rowProductOpeningStockValueInAmount = rowProductOpeningStockValueInAmount;
        this.rowProductPurchaseDescription = rowProductPurchaseDescription;
        this.rowProductPurchasePrice = rowProductPurchasePrice;
        this.rowProductReorderLevel = rowProductReorderLevel;
        this.rowProductSalesDescription = rowProductSalesDescription;
        this.rowProductSellingPrice = rowProductSellingPrice;
        this.stockInHand = stockInHand;
        this.stockInHandInAmount = stockInHandInAmount;
        this.totalPurchase = totalPurchase;
        this.totalPurchaseInAmount = totalPurchaseInAmount;
        this.totalSales = totalSales;
        this.totalSalesInAmount = totalSalesInAmount;
    }
}
