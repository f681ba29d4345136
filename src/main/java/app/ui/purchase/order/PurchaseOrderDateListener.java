/*
 * Takes the day picked in a DatePickerDialog, runs it through the order screen's
 * dateFormatter.startOfDay into orderDate, then writes the formatted date into textView2 and
 * recolours that text to blue_grey_500.
 */
package app.ui.purchase.order;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.purchase.order.AddPurchaseOrder;

import java.util.Calendar;

public class PurchaseOrderDateListener implements DatePickerDialog.OnDateSetListener
{
    public final AddPurchaseOrder order;

    public PurchaseOrderDateListener(AddPurchaseOrder order)
    {
        this.order = order;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        Calendar calendar = Calendar.getInstance();
        // month arrives zero-based, as Calendar expects; set replaces only year, month and day, so
        // the current hour, minute and second go into startOfDay along with them.
        calendar.set(year, month, dayOfMonth);


        order.orderDate = order.dateFormatter.startOfDay(calendar.getTime());
        order.viewBinding.textView2.setText(order.dateFormatter.format(order.orderDate));
        order.viewBinding.textView2.setTextColor(order.getColor(R.color.blue_grey_500));
    }
}
