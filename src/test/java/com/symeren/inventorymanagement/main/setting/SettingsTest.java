package com.symeren.inventorymanagement.main.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.sales.report.Customer;
import app.sales.report.UserProfile;

public class SettingsTest extends ScreenTest {
    /**
     * A new folder is made for each test, so objects backed up in one test are not seen by
     * another.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void seed() {
        // Set before any screen is built, since FirebaseStorage reads the property each time
        // getInstance is called.
        System.setProperty("storage.dir", storage.getRoot().getPath());
        // The sample-data test expects this user row, and its e-mail, to survive the data
        // replacement.
        UserProfile user = new UserProfile();
        user.userId = 1;
        user.email = "owner@shop.example";
        Fixtures.database().getUserDao().insertUser(user);
    }

    @After
    public void close() {
        // Without clearing, later tests in the same JVM could keep pointing storage at this test's
        // deleted folder.
        System.clearProperty("storage.dir");
    }

    private static List<String> customerNames() {
        List<String> names = new ArrayList<>();
        for (Customer customer : Fixtures.database().getCustomerDao().getAllCustomers()) {
            names.add(customer.customerDisplayName);
        }
        return names;
    }

    private SettingsActivity tap(int id) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(id).performClick();
        Fixtures.idle();
        return settings;
    }

    @Test
    public void prefixesAreSavedAndShownAgain() {
        PrefixSetting form = Robolectric.buildActivity(PrefixSetting.class).setup().get();
        // With no prefix saved, the sales-order field shows SO-. It still shows SO- after the
        // other prefixes are saved and the screen is reopened.
        assertEquals("SO-", form.binding.secondEdit.getText().toString());
        form.binding.firstEdit.setText("INV-");
        form.binding.seventhEdit.setText("MFG-");
        shadowOf(form).clickMenuItem(R.id.save);

        assertEquals("INV-", Fixtures.database().getPrefixDao().getPrefix().salesInvoicePrefix);
        form = Robolectric.buildActivity(PrefixSetting.class).setup().get();
        assertEquals("MFG-", form.binding.seventhEdit.getText().toString());
        assertEquals("SO-", form.binding.secondEdit.getText().toString());
    }

    @Test
    public void restoreBringsBackTheBackedUpRows() {
        Fixtures.customer("Asha", "555");
        // The backup holds only Asha. Bala is added after it, so the restore must drop Bala.
        tap(R.id.backup);
        assertEquals("Back Up Success", ShadowToast.getTextOfLatestToast());

        Fixtures.customer("Bala", "556");
        assertEquals(List.of("Asha", "Bala"), customerNames());
        SettingsActivity settings = tap(R.id.restore);
        assertEquals("Restore SuccessFull !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.binding.progressBar.getVisibility());
        assertEquals(List.of("Asha"), customerNames());
    }

    @Test
    public void sampleDataReplacesTheRowsAndKeepsTheSignedInUser() {
        Fixtures.customer("Asha", "555");
        tap(R.id.sample_data);

        assertEquals("Sample Data Added SuccessFully !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Arun Textiles", "Divya Nair", "Ravi Traders"), customerNames());
        assertEquals("owner@shop.example", Fixtures.database().getUserDao().getUser().email);
        assertEquals(2, Fixtures.database().getSupplierDao().getAllSuppliers().size());
    }

    /**
     * Nothing has been backed up into this test's storage folder, so restore finds no backup and
     * must leave Asha in place.
     */
    @Test
    public void restoreWithNoBackupReportsTheFailureAndKeepsTheData() {
        Fixtures.customer("Asha", "555");
        SettingsActivity settings = tap(R.id.restore);

        assertEquals("Firebase AddOn Fails", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.binding.progressBar.getVisibility());
        assertEquals(List.of("Asha"), customerNames());
    }
}
