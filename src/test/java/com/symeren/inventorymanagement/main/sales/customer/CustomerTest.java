/*
 * Covers the customer list, add form and display screens using customers and invoices seeded
 * through Fixtures. Totals on the list come from each customer's sales invoices less recorded
 * payments. The display screen is built from a CustomerId extra and shows details, a dial action
 * refreshed on resume, and the customer's own invoices. A customer without a number gets a toast
 * instead of a dial.
 */
package com.symeren.inventorymanagement.main.sales.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.sales.report.Customer;

public class CustomerTest extends ScreenTest {
    @Test
    public void listShowsEachCustomerWithTotalSaleAndReceivable() {
        int asha = Fixtures.customer("Asha", "555");
        Fixtures.customer("Bala", "556");
        // Asha's invoices total 100 + 50 = 150; the 30 paid on the second leaves 150 - 30 = 120
        // receivable, and Bala has no sales.
        Fixtures.salesInvoice(asha, 1, Fixtures.day(-1), 100);
        Fixtures.salePayment(Fixtures.salesInvoice(asha, 2, Fixtures.day(-2), 50), 30);
        CustomerList list = Robolectric.buildActivity(CustomerList.class).setup().get();
        Fixtures.idle();

        View first = Fixtures.row(list.binding.recyclerView, 0);
        assertEquals("Asha", text(first, R.id.model_customer_name));
        // The company name is shown wrapped in parentheses with spaces.
        assertEquals("( Asha Co )", text(first, R.id.model_customer_company_name));
        assertEquals("150.0/-", text(first, R.id.model_customer_total_sale));
        assertEquals("120.0/-", text(first, R.id.model_cutomer_receivable));
        assertEquals("0.0/-", text(Fixtures.row(list.binding.recyclerView, 1), R.id.model_customer_total_sale));
        first.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDisplay.class.getName(), next.getComponent().getClassName());
        assertEquals(asha, next.getIntExtra("CustomerId", 0));
    }

    @Test
    public void addCustomerStoresTheCustomer() {
        AddCustomer form = Robolectric.buildActivity(AddCustomer.class).setup().get();
        // Only these fields are filled, so email stays null and the salutation keeps its default
        // of Mr.
        form.firstName.setText("Chitra");
        form.displayName.setText("Chitra Stores");
        form.companyName.setText("Chitra Pvt");
        form.phoneNumber.setText("98400");
        shadowOf(form).clickMenuItem(R.id.save);

        // A valid save finishes the form, and the customer is then found by display name.
        assertTrue(form.isFinishing());
        Customer customer = database.getCustomerDao().getCustomerByDisplayName("Chitra Stores");
        assertEquals("98400", customer.phoneNumber);
        assertEquals("Chitra Pvt", customer.companyName);
        assertNull(customer.emailAddress);
        assertEquals("Mr.", customer.salutation);
        // The last name was left empty, so the display's name ends at the first name.
        assertEquals("Mr. Chitra", text(display(customer.customerId).binding.root, R.id.customer_name).trim());
    }

    /**
     * Opens the display for a customer id and idles through Fixtures before returning, so its
     * views can be read.
     */
    private CustomerDisplay display(int customerId) {
        CustomerDisplay display = Robolectric.buildActivity(CustomerDisplay.class,
                new Intent().putExtra("CustomerId", customerId)).setup().get();
        Fixtures.idle();
        return display;
    }

    @Test
    public void displayShowsDetailsDialsItsNumberAndListsItsSales() {
        int asha = Fixtures.customer("Asha", "555");
        int other = Fixtures.customer("Bala", "556");
        Fixtures.salesInvoice(asha, 1, Fixtures.day(-1), 100);
        Fixtures.salesInvoice(asha, 2, Fixtures.day(-2), 50);
        // Bala's invoice is dated like one of Asha's, so the count of 2 shows the list keeps only
        // Asha's.
        Fixtures.salesInvoice(other, 3, Fixtures.day(-2), 70);
        ActivityController<CustomerDisplay> screen = Robolectric.buildActivity(CustomerDisplay.class,
                new Intent().putExtra("CustomerId", asha)).setup();
        Fixtures.idle();
        CustomerDisplay display = screen.get();

        View root = display.binding.root;
        assertEquals("Mr. Asha Rao", text(root, R.id.customer_name));
        assertEquals("555", text(root, R.id.customer_number));
        // With no mobile number stored, the field shows a placeholder instead of staying blank.
        assertEquals("Mobile Number Is Empty", text(root, R.id.customer_mobile));
        display.findViewById(R.id.send_call).performClick();
        Intent dial = shadowOf(display).getNextStartedActivity();
        // ACTION_DIAL opens the dialler with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555", dial.getDataString());
        // A number changed while the screen was away is the one dialled on return.
        Customer changed = database.getCustomerDao().getCustomerById(asha);
        changed.phoneNumber = "999";
        database.getCustomerDao().updateCustomer(changed);
        screen.pause().resume();
        display.findViewById(R.id.send_call).performClick();
        assertEquals("tel:999", shadowOf(display).getNextStartedActivity().getDataString());

        RecyclerView sales = display.findViewById(R.id.rv_sales_invoice_list);
        assertEquals(2, sales.getAdapter().getItemCount());
        // SI-2, dated two days back, comes before SI-1 from yesterday.
        assertEquals("SI-2", text(Fixtures.row(sales, 0), R.id.sales_order_number));
    }

    @Test
    public void aCustomerWithNoNumberIsNotDialled() {
        // A null phone number stops the dial: no activity starts and a toast explains why.
        CustomerDisplay display = display(Fixtures.customer("Asha", null));
        display.findViewById(R.id.send_call).performClick();
        assertNull(shadowOf(display).getNextStartedActivity());
        assertEquals("You Don't Have Number To Call", ShadowToast.getTextOfLatestToast());
    }
}
