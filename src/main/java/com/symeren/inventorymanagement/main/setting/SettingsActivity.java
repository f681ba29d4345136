/*
 * Runs four settings actions from a list: opening PrefixSetting, backing the database file up to
 * Firebase Storage, restoring it, and loading sample data. Each storage action first builds its
 * storage path, reading the user row where needed, and then closes the shared MainDatabase
 * instance. It then starts an asynchronous upload or download and hands the result to listener
 * classes that receive this activity and, for backup and restore, the progress bar. The user row
 * must be read while the instance is still open, because closeDatabase clears it.
 */
package com.symeren.inventorymanagement.main.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.io.File;

import app.sales.report.BackupFailureListener;
import app.sales.report.BackupSuccessListener;
import app.sales.report.DatabaseRestoreListener;
import app.sales.report.FirebaseAddOnFailureHandler;
import app.sales.report.FirebaseFailureListener;
import app.sales.report.SampleDataLoader;
import app.sales.report.UserProfile;
import app.ui.binding.ProgressLinearBinding;

/**
 * Settings: the prefixes, a backup of the database to Firebase Storage, its restore, and loading
 * the sample data. The open database is closed before its file is sent or replaced, so the copy is
 * whole and the next use opens the replaced file.
 */
public class SettingsActivity extends AppCompatActivity {
    public ProgressLinearBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        binding = new ProgressLinearBinding((ConstraintLayout) view, view.findViewById(R.id.prefix_setting),
                view.findViewById(R.id.backup), view.findViewById(R.id.restore), view.findViewById(R.id.sample_data),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.progress_bar), view.findViewById(R.id.settings_list));
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, PrefixSetting.class));
            }
        });
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backup();
            }
        });
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
            }
        });
        binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSampleData();
            }
        });
    }

    private StorageReference storage() {
        // The root reference that the backup and sample paths are built under.
        return FirebaseStorage.getInstance(this).getReference();
    }

    // Each user's backup is kept under the address of MUser row 1.
    private StorageReference backupObject() {
        // The resulting path is backups/<email>/MainDatabase.db, so the same user email maps to
        // the same stored file.
        return storage().child("backups").child(MainDatabase.getInstance(this).getUserDao().getUser().email)
                .child("MainDatabase.db");
    }

    /** Where a download lands before it is copied over the database. */
    private File downloadFile() {
        return new File(getExternalFilesDir("HaHaHa"), "HaHaHa.db");
    }

    /**
     * Closing and clearing happen inside one synchronized block on MainDatabase.lock, so code that
     * locks on it sees either the open instance or null. Nothing happens when no instance is open.
     */
    private static void closeDatabase() {
        synchronized (MainDatabase.lock) {
            if (MainDatabase.instance != null) {
                MainDatabase.instance.close();
                MainDatabase.instance = null;
            }
        }
    }

    public void backup() {
        // The bar is shown here and handed to both listeners below.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Built before closeDatabase, because backupObject reads the user through MainDatabase.
        StorageReference backup = backupObject();
        closeDatabase();
        // Uploads the file behind the "MainDatabase" database path; the upload runs asynchronously
        // and this method returns at once.
        backup.putFile(Uri.fromFile(getDatabasePath("MainDatabase")))
                .addOnSuccessListener(new BackupSuccessListener(binding.progressBar, this))
                .addOnFailureListener(new BackupFailureListener(binding.progressBar, this));
    }

    public void restore() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // As in backup, the path is built while the database is still open.
        StorageReference backup = backupObject();
        closeDatabase();
        // Downloads into downloadFile(), not directly over the database file;
        // DatabaseRestoreListener receives the activity and the progress bar.
        backup.getFile(downloadFile())
                .addOnSuccessListener(new DatabaseRestoreListener(this, binding.progressBar))
                .addOnFailureListener(new FirebaseAddOnFailureHandler(this, binding.progressBar));
    }

    public void loadSampleData() {
        // Read before the close and passed to SampleDataLoader along with a one-slot MainDatabase
        // array.
        UserProfile user = MainDatabase.getInstance(this).getUserDao().getUser();
        closeDatabase();
        // Fetches sample/SampleData.db into the same download file that restore uses; unlike
        // backup and restore, no progress bar is shown.
        storage().child("sample").child("SampleData.db").getFile(downloadFile())
                .addOnSuccessListener(new SampleDataLoader(this, new MainDatabase[1], user))
                .addOnFailureListener(new FirebaseFailureListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes the settings screen.
        finish();
        return true;
    }
}
