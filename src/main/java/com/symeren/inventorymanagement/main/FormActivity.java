package com.symeren.inventorymanagement.main;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An add screen with a save action in its bar; the bar's home arrow leaves without saving.
 */
public abstract class FormActivity extends AppCompatActivity {

    protected abstract void save();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.symeren.inventorymanagement.R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == com.symeren.inventorymanagement.R.id.save) {
            save();
        }
        return true;
    }
}
