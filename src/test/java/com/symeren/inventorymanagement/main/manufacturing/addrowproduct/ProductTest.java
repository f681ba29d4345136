/*
 * Checks the product screens against one product, Bolt, seeded with opening stock 10, a purchase
 * of 5 and a sale of 3. Stock in hand is therefore 10 + 5 − 3 = 12. The list, the display and its
 * In/Out movements all read these rows back through the shared database. AddRowProduct is checked
 * by filling its fields and pressing Save.
 */
package com.symeren.inventorymanagement.main.manufacturing.addrowproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.purchase.invoice.PurchaseInvoiceDisplay;
import com.symeren.inventorymanagement.main.sales.invoice.SalesInvoiceDisplay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.sales.report.Product;

public class ProductTest extends ScreenTest {
    private int bolt;

    @Before
    public void seed() {
        // Opening stock is set by updating the stored product, since the product fixture does not
        // set it. The purchase (invoice 7, nine days back) is older than the sale (invoice 4,
        // seven days back), which fixes the newest-first order that the In/Out test expects.
        bolt = Fixtures.product("Bolt", 2.5, 1.5);
        Product product = database.getRowProductDao().getRowProductById(bolt);
        product.openingStock = 10;
        database.getRowProductDao().updateProduct(product);
        Fixtures.movement(bolt, "Purchase InVoice", 7, Fixtures.day(-9), 5, 1.5);
        Fixtures.movement(bolt, "Sales InVoice", 4, Fixtures.day(-7), 3, 2.5);
    }

    private ProductDisplay display() {
        ProductDisplay display = Robolectric.buildActivity(ProductDisplay.class,
                new Intent().putExtra("RowProductId", bolt)).setup().get();
        // Idling after setup lets work the display queued on the main looper run before its views
        // are read.
        Fixtures.idle();
        return display;
    }

    @Test
    public void listShowsEachProductWithItsStockInHand() {
        Product product = database.getRowProductDao().getRowProductById(bolt);
        product.productSecondaryName = "Hex bolt";
        database.getRowProductDao().updateProduct(product);
        Fixtures.product("Nut", 1, 0.5);
        ProductList list = Robolectric.buildActivity(ProductList.class).setup().get();
        Fixtures.idle();

        View first = Fixtures.row(list.binding.recyclerView, 0);
        assertEquals("Bolt", text(first, R.id.model_row_product_name));
        assertEquals("12.0pcs", text(first, R.id.model_row_product_qty));
        // Nut has no opening stock and no movements, so its row shows 0.0pcs. The list puts no
        // space before the unit, unlike the display.
        assertEquals("0.0pcs", text(Fixtures.row(list.binding.recyclerView, 1), R.id.model_row_product_qty));
        first.performClick();
        // The row click passes the product's id as the RowProductId extra, the same extra that
        // display() uses.
        assertEquals(bolt, shadowOf(list).getNextStartedActivity().getIntExtra("RowProductId", 0));

        // A row scrolled out and reused for a product with no secondary name shows none.
        RecyclerView.ViewHolder reused = list.binding.recyclerView.getChildViewHolder(first);
        assertEquals("Hex bolt", text(first, R.id.model_row_product_secondary_name));
        // Binding position 1 (Nut, no secondary name) into the holder that showed Bolt's "Hex
        // bolt" must clear the field. The adapter therefore has to set it to empty rather than
        // leave it.
        list.binding.recyclerView.getAdapter().bindViewHolder(reused, 1);
        assertEquals("", text(first, R.id.model_row_product_secondary_name));
    }

    @Test
    public void addRowProductStoresTheProduct() {
        Fixtures.supplier("Metro", "777");
        AddRowProduct form = Robolectric.buildActivity(AddRowProduct.class).setup().get();
        form.name.setText("Washer");
        form.unitName.setText("box");
        form.sellingPrice.setText("4");
        form.openingStock.setText("20");
        // Position 1 is expected to be Metro, the only supplier stored, and preferredVendor then
        // holds Metro's supplierId.
        form.preferredSupplier.setSelection(1);
        shadowOf(form).clickMenuItem(R.id.save);

        assertTrue(form.isFinishing());
        Product washer = database.getRowProductDao().getRowProductByName("Washer");
        assertEquals("box", washer.unitName);
        assertEquals(4.0, washer.sellingPrice, 0);
        assertEquals(20.0, washer.openingStock, 0);
        assertEquals(database.getSupplierDao().getSupplierByName("Metro").supplierId, washer.preferredVendor);

        // A second form saved with only a name shows that an empty unit field is stored as "".
        form = Robolectric.buildActivity(AddRowProduct.class).setup().get();
        form.name.setText("Nut");
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("", database.getRowProductDao().getRowProductByName("Nut").unitName);
    }

    @Test
    public void displayShowsDetailsAndStockInHand() {
        Product product = database.getRowProductDao().getRowProductById(bolt);
        product.preferredVendor = Fixtures.supplier("Metro", "777");
        database.getRowProductDao().updateProduct(product);
        ProductDisplay display = display();

        View root = display.binding.rootView;
        assertEquals("Metro", text(root, R.id.preferred_supplier));
        assertEquals("2.5 Per pcs", text(root, R.id.row_product_selling_price));
        assertEquals("3.0 pcs", text(root, R.id.total_sales));
        assertEquals("5.0 pcs", text(root, R.id.total_purchase));
        assertEquals("12.0 pcs", text(root, R.id.stock_in_hand));
        // Stock in hand 12 times the purchase price 1.5 gives 18.0; at the selling price 2.5 it
        // would be 30.0, so the amount is valued at purchase price.
        assertEquals("18.0/-", text(root, R.id.stock_in_hand_in_amount));
    }

    @Test
    public void aProductWithNoPreferredSupplierSaysSo() {
        // preferredVendor is never set for Bolt here, so the display writes this text in place of
        // a supplier name.
        assertEquals("Preferred Supplier Is Empty", text(display().binding.rootView, R.id.preferred_supplier));
    }

    @Test
    public void inOutListsMovementsNewestFirstAndOpensTheirInvoices() {
        ProductDisplay display = display();
        RecyclerView movements = display.findViewById(R.id.rv_invoice_list);
        // There are two movements, both of Bolt. Newest first puts the sale from seven days back
        // at row 0. Its invoice text joins the prefix row's "SI-" with movementId 4.
        assertEquals(2, movements.getAdapter().getItemCount());
        View newest = Fixtures.row(movements, 0);
        assertEquals("Sales InVoice", text(newest, R.id.movement_type));
        assertEquals("SI-4", text(newest, R.id.movement_invoice_id));
        assertEquals("3.0 pcs", text(newest, R.id.movement_unit));

        // A sales movement opens SalesInvoiceDisplay and a purchase movement opens
        // PurchaseInvoiceDisplay, each with its movementId as the invoice id extra.
        newest.performClick();
        Intent sale = shadowOf(display).getNextStartedActivity();
        assertEquals(SalesInvoiceDisplay.class.getName(), sale.getComponent().getClassName());
        assertEquals(4, sale.getIntExtra("SalesInvoiceId", 0));
        Fixtures.row(movements, 1).performClick();
        Intent purchase = shadowOf(display).getNextStartedActivity();
        assertEquals(PurchaseInvoiceDisplay.class.getName(), purchase.getComponent().getClassName());
        assertEquals(7, purchase.getIntExtra("PurchaseInvoiceId", 0));
    }
}
