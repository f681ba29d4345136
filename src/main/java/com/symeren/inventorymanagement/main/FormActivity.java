package com.symeren.inventorymanagement.main;

import android.app.DatePickerDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.symeren.inventorymanagement.R;

/**
 * An add screen with a save action in its bar; the bar's home arrow leaves without saving.
 */
public abstract class FormActivity extends AppCompatActivity {

    protected abstract void save();

    /** Each of these views, a date's text and its icon, opens the picker. */
    protected static void opensPicker(final DatePickerDialog picker, View... views) {
        View.OnClickListener show = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.show();
            }
        };
        for (View view : views) {
            view.setOnClickListener(show);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save) {
            save();
        }
        return true;
    }
}
