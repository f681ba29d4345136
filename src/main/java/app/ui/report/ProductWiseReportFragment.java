/*
 * Shows a per-product sales report over a date range picked with two dialogs. onCreateView binds
 * the views, sets a default range and loads once, then wires the filter toggle and the date
 * buttons. The ProductWise start and end listeners write startDate or endDate into this fragment's
 * public fields, relabel the matching button and call loadReport. loadReport fetches all row
 * product ids and installs a new ProductSalesReportAdapter over them with the range.
 */
package app.ui.report;

import android.app.DatePickerDialog;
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
import app.sales.report.ProductSalesReportAdapter;
import app.ui.binding.FragmentProductwiseReportBinding;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ProductWiseReportFragment extends Fragment {
    
    /**
     * firstButton carries endDate and secondButton startDate; the listeners depend on that
     * pairing.
     */
    public FragmentProductwiseReportBinding binding;
    public DatePickerDialog startDatePicker, endDatePicker;
    /**
     * Read and written by the date listeners as well as here.
     */
    public Date startDate, endDate;
    public MainDatabase database;
    /**
     * One formatter for labels, day rounding and the default range.
     */
    public DateFormatter dateFormatter = DateFormatter.getInstance();
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_productwise_report, null, false);
        // id tracks the view being looked up so a null result leaves it naming the missing view
        // for the exception at the end.
        int id = R.id.end_date;
        Button endDateButton = view.findViewById(R.id.end_date);
        if (endDateButton != null) {
            id = R.id.layout_for_hide_show;
            LinearLayout filterLayout = view.findViewById(R.id.layout_for_hide_show);
            if (filterLayout != null) {
                id = R.id.layout_hider;
                TextView filterToggle = view.findViewById(R.id.layout_hider);
                if (filterToggle != null) {
                    id = R.id.linearLayout;
                    LinearLayout filterRow = view.findViewById(R.id.linearLayout);
                    if (filterRow != null) {
                        id = R.id.list;
                        RecyclerView reportList = view.findViewById(R.id.list);
                        if (reportList != null) {
                            id = R.id.start_date;
                            Button startDateButton = view.findViewById(R.id.start_date);
                            if (startDateButton != null) {
                                // Built only when all six views are found; the root must be a
                                // ConstraintLayout for the cast to succeed.
                                binding = new FragmentProductwiseReportBinding((ConstraintLayout) view, endDateButton, filterLayout,
                                        filterToggle, filterRow, reportList, startDateButton);
                                // Set before the first loadReport, which reads through it.
                                database = MainDatabase.getInstance(requireActivity());
                                
                                // Default range: endDate is the start of today, and startDate is
                                // endDate less one day, through the same formatter.
                                endDate = dateFormatter.startOfDay(new Date());
                                // For a view created on day 10, the default range is day 9 to day
                                // 10.
                                startDate = dateFormatter.addDays(endDate, -1);
                                binding.secondButton.setText(dateFormatter.format(startDate));
                                binding.firstButton.setText(dateFormatter.format(endDate));
                                // First load over the default range, before either picker is used.
                                loadReport(startDate, endDate);
                                
                                // Both dialogs open on the current date, not on the dates shown on
                                // the buttons.
                                Calendar cal = Calendar.getInstance();
                                int year = cal.get(Calendar.YEAR);
                                int month = cal.get(Calendar.MONTH);
                                int day = cal.get(Calendar.DAY_OF_MONTH);
                                startDatePicker = new DatePickerDialog(requireActivity(), new ProductWiseStartDateListener(this), year, month, day);
                                cal = Calendar.getInstance();
                                year = cal.get(Calendar.YEAR);
                                month = cal.get(Calendar.MONTH);
                                day = cal.get(Calendar.DAY_OF_MONTH);
                                endDatePicker = new DatePickerDialog(requireActivity(), new ProductWiseEndDateListener(this), year, month, day);
                                // Shows or hides the filter area and switches the label to the
                                // opposite action.
                                binding.titleText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int vis = binding.listContainer.getVisibility();
                                        if (vis == View.VISIBLE) {
                                            binding.listContainer.setVisibility(View.GONE);
                                            binding.titleText.setText("Show Date Filter");
                                        } else {
                                            binding.listContainer.setVisibility(View.VISIBLE);
                                            binding.titleText.setText("Hide Date Filter");
                                        }
                                    }
                                });
                                // Start button opens the start picker, answered by
                                // ProductWiseStartDateListener.
                                binding.secondButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startDatePicker.show();
                                    }
                                });
                                // End button opens the end picker, answered by
                                // ProductWiseEndDateListener.
                                binding.firstButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        endDatePicker.show();
                                    }
                                });
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here with the resource name of id in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Reads every row product id synchronously on each call and passes the given range, not the
     * fields, to the adapter.
     */
    public final void loadReport(Date startDate, Date endDate) {
        ArrayList<Integer> productIds = new ArrayList<>();
        // The ids are copied into a list made fresh for this call.
        productIds.addAll(database.getRowProductDao().getAllRowProductIds());
        ProductSalesReportAdapter adapter = new ProductSalesReportAdapter(productIds, requireActivity(), startDate, endDate);
        // The new adapter replaces the old one, so only the latest range is listed.
        binding.recyclerView.setAdapter(adapter);
    }
}
