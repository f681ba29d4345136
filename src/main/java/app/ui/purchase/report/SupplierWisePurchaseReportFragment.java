/*
 * Shows a supplier-wise purchase report for a date range. onCreateView checks the needed views,
 * sets endDate to startOfDay of now and startDate one day earlier through addDays, shows them on
 * button1 and button2 and loads the list. Each button opens a date dialog whose listener writes
 * the picked date into this fragment's public fields and calls loadData again. loadData reads
 * every supplierId from the MSupplier table with a raw SQL query through the supplier DAO's __db
 * field, then hands those ids and both dates to a new SupplierReportAdapter.
 */
package app.ui.purchase.report;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sales.report.DateFormatter;
import app.sales.report.SupplierReportAdapter;
import app.sales.report.SupplierDaoImpl;
import app.ui.binding.ButtonListPlainBinding;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Its public fields are the state the two supplier date listeners write to; they rely on these
 * names and on loadData being callable after onCreateView.
 */
public class SupplierWisePurchaseReportFragment extends Fragment
{
    public ButtonListPlainBinding binding;
    public MainDatabase database;
    /**
     * One formatter instance normalizes, shifts and displays every date, here and in both
     * listeners.
     */
    public DateFormatter dateFormatter = DateFormatter.getInstance();

    /**
     * Each listener replaces one of these and reloads with the other as it stands; nothing checks
     * that startDate comes before endDate.
     */
    public Date startDate, endDate;
    /**
     * Built once in onCreateView and shown again on every button tap.
     */
    public DatePickerDialog startDatePicker, endDatePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_frag_supplier_wise_purchase_report, null, false);
        // look up every required view; the first missing one is reported by its resource name
        int missingId = R.id.end_date;
        Button endDateButton = layoutView.findViewById(R.id.end_date);
        if (endDateButton != null)
        {
            missingId = R.id.layout_for_hide_show;
            LinearLayout filterLayout = layoutView.findViewById(R.id.layout_for_hide_show);
            if (filterLayout != null)
            {
                missingId = R.id.layout_hider;
                TextView filterToggleText = layoutView.findViewById(R.id.layout_hider);
                if (filterToggleText != null)
                {
                    missingId = R.id.linearLayout;
                    LinearLayout dateLayout = layoutView.findViewById(R.id.linearLayout);
                    if (dateLayout != null)
                    {
                        missingId = R.id.list;
                        RecyclerView reportList = layoutView.findViewById(R.id.list);
                        if (reportList != null)
                        {
                            missingId = R.id.start_date;
                            Button startDateButton = layoutView.findViewById(R.id.start_date);
                            if (startDateButton != null)
                            {
                                // From their use below, button1 carries the end date and button2
                                // the start date; the root cast requires a ConstraintLayout as the
                                // layout root.
                                binding = new ButtonListPlainBinding((ConstraintLayout) layoutView, endDateButton,
                                        filterLayout, filterToggleText, dateLayout, reportList, startDateButton);
                                database = MainDatabase.getInstance(requireActivity());
                                endDate = dateFormatter.startOfDay(new Date());
                                // Starts one day before the normalized endDate, so the first load
                                // spans one day.
                                startDate = dateFormatter.addDays(endDate, -1);
                                binding.button2.setText(dateFormatter.format(startDate));
                                binding.button1.setText(dateFormatter.format(endDate));
                                // The list loads before the pickers exist, which works because
                                // loadData needs only database and binding, both set above.
                                loadData(startDate, endDate);

                                Calendar startCalendar = Calendar.getInstance();
                                // Each dialog opens on the current date, not on startDate or
                                // endDate; Calendar.MONTH is zero-based, as DatePickerDialog
                                // expects.
                                startDatePicker = new DatePickerDialog(requireActivity(), new SupplierReportStartDateListener(this),
                                        startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                                        startCalendar.get(Calendar.DAY_OF_MONTH));
                                Calendar endCalendar = Calendar.getInstance();
                                endDatePicker = new DatePickerDialog(requireActivity(), new SupplierReportEndDateListener(this),
                                        endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                                        endCalendar.get(Calendar.DAY_OF_MONTH));
                                binding.textView.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        // The current visibility of the date row decides the
                                        // toggle direction, and the label names the action the
                                        // next tap will take.
                                        if (binding.linearLayout.getVisibility() == View.VISIBLE)
                                        {
                                            binding.linearLayout.setVisibility(View.GONE);
                                            binding.textView.setText("Show Date Filter");
                                        }
                                        else {
                                            binding.linearLayout.setVisibility(View.VISIBLE);
                                            binding.textView.setText("Hide Date Filter");

                                        }
                                    }
                                });
                                binding.button2.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        startDatePicker.show();
                                    }
                                });
                                binding.button1.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        endDatePicker.show();
                                    }
                                });
                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the adapter on every call from all supplier ids, with no date filtering here.
     */
    public final void loadData(Date startDate, Date endDate)
    {
        ArrayList<Integer> supplierIds = new ArrayList<>();
        // The cast requires getSupplierDao to return a SupplierDaoImpl, otherwise
        // ClassCastException; it is needed to reach that class's __db field.
        SupplierDaoImpl supplierDao = (SupplierDaoImpl) database.getSupplierDao();
        // read all supplier ids straight from the supplier table
        b.s.g query = b.s.g.c("Select supplierId from MSupplier", 0);
        // The query runs on the calling thread, which is the UI thread when called from
        // onCreateView or a date listener.
        Cursor cursor = supplierDao.__db.query(query);
        ArrayList<Integer> supplierIdList;
        try
        {
            // The list is sized from the cursor's row count before reading, and rows are added in
            // cursor order.
            supplierIdList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext())
            {
                // A NULL supplierId becomes a null entry, not 0, and is passed on to the adapter
                // like any other id.
                supplierIdList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        }
        finally
        {
            // Closing inside finally releases the cursor even if reading a row throws.
            cursor.close();
            query.g();
        }
        // The ids are copied into supplierIds, the list the adapter receives.
        supplierIds.addAll(supplierIdList);
        SupplierReportAdapter adapter =
                new SupplierReportAdapter(supplierIds, requireActivity(),startDate, endDate);
        // Each call sets a new adapter, so the list is rebuilt rather than updated.
        binding.recyclerView.setAdapter(adapter);
    }
}
