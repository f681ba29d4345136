/*
 * Seeds one product, customer and supplier with three sales and three purchase invoices and their
 * stock movements. It then checks the sales and purchase report screens, whose first two pager
 * tabs sum by product and by customer or supplier. The default range takes in today and yesterday
 * but not the invoices five days back, which an earlier start date brings in. Row clicks are
 * checked to open the matching detail screen with the seeded id.
 */
package com.symeren.inventorymanagement.main.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.ProductDisplay;
import com.symeren.inventorymanagement.main.purchase.vendar.SupplierDisplay;
import com.symeren.inventorymanagement.main.sales.customer.CustomerDisplay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import app.ui.report.ProductWiseReportFragment;
import app.ui.report.ProductWiseStartDateListener;

public class ReportTest extends ScreenTest {
    /**
     * Ids kept from seeding so the tests can compare them with the ids that row clicks carry.
     */
    private int bolt;
    private int asha;
    private int metro;

    @Before
    public void seed() {
        bolt = Fixtures.product("Bolt", 2.5, 1.5);
        asha = Fixtures.customer("Asha", "555");
        metro = Fixtures.supplier("Metro", "777");
        // Day offsets and quantities pair by index: 2 today, 3 yesterday, 10 five days back; sales
        // are priced 2.5 and purchases 1.5 per unit.
        int[] days = {0, -1, -5};
        double[] quantities = {2, 3, 10};
        for (int i = 0; i < days.length; i++) {
            // Invoice numbers run 1 to 3 with the loop index.
            int sale = Fixtures.salesInvoice(asha, i + 1, Fixtures.day(days[i]), quantities[i] * 2.5);
            Fixtures.movement(bolt, "Sales InVoice", sale, Fixtures.day(days[i]), quantities[i], 2.5);
            int purchase = Fixtures.purchaseInvoice(metro, i + 1, Fixtures.day(days[i]), quantities[i] * 1.5);
            Fixtures.movement(bolt, "Purchase InVoice", purchase, Fixtures.day(days[i]), quantities[i], 1.5);
        }
    }

    /**
     * Reads the first row of a tab's list; the tab's view must already exist.
     */
    private static View firstRow(Fragment tab) {
        return Fixtures.row((RecyclerView) tab.getView().findViewById(R.id.list), 0);
    }

    /**
     * Asks the pager's adapter for the fragment at a position: 0 is the product tab, 1 the
     * customer or supplier tab.
     */
    private static Fragment tab(androidx.viewpager.widget.ViewPager pager, int position) {
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void salesTabsSumTheInvoicesOfTheDefaultRangeAndOpenTheirRows() {
        SalesReport report = Robolectric.buildActivity(SalesReport.class).setup().get();
        Fixtures.idle();

        View product = firstRow(tab(report.binding.viewPager, 0));
        // Only today and yesterday fall in the default range: 2 + 3 = 5 pieces, and 5 × 2.5 =
        // 12.5.
        assertEquals("5.0pcs", text(product, R.id.model_row_product_qty));
        assertEquals("12.5/-", text(product, R.id.model_row_product_amt));
        View customer = firstRow(tab(report.binding.viewPager, 1));
        assertEquals("5.0", text(customer, R.id.total_qty));
        assertEquals("12.5/-", text(customer, R.id.total_amount));

        product.performClick();
        Intent opened = shadowOf(report).getNextStartedActivity();
        assertEquals(ProductDisplay.class.getName(), opened.getComponent().getClassName());
        assertEquals(bolt, opened.getIntExtra("RowProductId", 0));
        report.binding.viewPager.setCurrentItem(1);
        customer.performClick();
        opened = shadowOf(report).getNextStartedActivity();
        assertEquals(CustomerDisplay.class.getName(), opened.getComponent().getClassName());
        assertEquals(asha, opened.getIntExtra("CustomerId", 0));
    }

    @Test
    public void anEarlierStartDateReloadsTheReport() {
        SalesReport report = Robolectric.buildActivity(SalesReport.class).setup().get();
        Fixtures.idle();
        ProductWiseReportFragment products = (ProductWiseReportFragment) tab(report.binding.viewPager, 0);
        Calendar start = Calendar.getInstance();
        // Calendar months count from zero like the listener's, so the fields pass straight
        // through.
        start.setTime(Fixtures.day(-5));
        new ProductWiseStartDateListener(products).onDateSet(null, start.get(Calendar.YEAR),
                start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));

        // Moving the start back five days adds the 10 pieces: 2 + 3 + 10 = 15.
        assertEquals("15.0pcs", text(firstRow(products), R.id.model_row_product_qty));
    }

    @Test
    public void purchaseTabsSumTheInvoicesOfTheDefaultRangeAndOpenTheirRows() {
        PurchaseReport report = Robolectric.buildActivity(PurchaseReport.class).setup().get();
        Fixtures.idle();

        View product = firstRow(tab(report.binding.viewPager, 0));
        assertEquals("5.0pcs", text(product, R.id.model_row_product_qty));
        // The same five pieces at the purchase price: 5 × 1.5 = 7.5.
        assertEquals("7.5/-", text(product, R.id.model_row_product_amt));
        View supplier = firstRow(tab(report.binding.viewPager, 1));
        assertEquals("5.0", text(supplier, R.id.total_qty));
        assertEquals("7.5/-", text(supplier, R.id.total_amount));

        supplier.performClick();
        Intent opened = shadowOf(report).getNextStartedActivity();
        assertEquals(SupplierDisplay.class.getName(), opened.getComponent().getClassName());
        assertEquals(metro, opened.getIntExtra("SupplierId", 0));
    }
}
