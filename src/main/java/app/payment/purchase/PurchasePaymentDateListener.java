/*
 * Takes a date picked in a dialog for the purchase payment form: the picked time is formatted into
 * textView, payment.date receives the formatter's startOfDay of the same time, and the text is
 * recoloured.
 */
package app.payment.purchase;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.payment.purchasepayment.AddPurchasePayment;

import java.util.Calendar;

public class PurchasePaymentDateListener implements DatePickerDialog.OnDateSetListener
{
    public final AddPurchasePayment payment;

    public PurchasePaymentDateListener(AddPurchasePayment payment)
    {
        this.payment = payment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day change; the time of day stays at the current time.
        calendar.set(year, month, day);
        payment.binding.textView.setText(payment.dateFormatter.format(calendar.getTime()));
        payment.date = payment.dateFormatter.startOfDay(calendar.getTime());
        payment.binding.textView.setTextColor(payment.getColor(R.color.blue_grey_500));
    }
}
