/*
 * Takes the date picked for a sales order and applies it to AddSalesOrder: stores it as orderDate,
 * shows it formatted in textView2 and sets that text's colour from blue_grey_500.
 */
package app.ui.salesorder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.sales.order.AddSalesOrder;

import java.util.Calendar;

public class SalesOrderDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddSalesOrder order;

    public SalesOrderDateListener(AddSalesOrder order) {
        this.order = order;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Month is zero-based from DatePicker, as Calendar expects; the current time of day stays
        // in cal and goes into startOfDay with the date.
        cal.set(year, month, day);
        order.orderDate = order.dateFormatter.startOfDay(cal.getTime());
        order.binding.textView2.setText(order.dateFormatter.format(order.orderDate));
        // The colour is applied after the text is set, whether or not a date was shown before.
        order.binding.textView2.setTextColor(order.getColor(R.color.blue_grey_500));
    }
}
