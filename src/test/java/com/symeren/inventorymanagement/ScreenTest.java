package com.symeren.inventorymanagement;

import android.view.View;
import android.widget.TextView;

import com.symeren.inventorymanagement.main.database.MainDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen test: it starts from a database holding the prefix row, and closes it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected MainDatabase database;

    @Before
    public void openDatabase() {
        database = Fixtures.database();
        Fixtures.prefix();
    }

    @After
    public void closeDatabase() {
        Fixtures.closeDatabase();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
