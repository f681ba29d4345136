/*
 * Shared base for the list screens: a subclass names the title, builds the row adapter from the
 * database and names the add screen, and this class lays out the bar, list and button around them.
 */
package com.symeren.inventorymanagement.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.ui.binding.FabRecyclerToolbarBinding;

/**
 * A list screen of the main screen: its rows, reloaded whenever it shows, and a button that opens
 * the add screen.
 */
public abstract class ListScreen extends AppCompatActivity {
    public FabRecyclerToolbarBinding binding;

    protected abstract String title();

    protected abstract RecyclerView.Adapter<?> adapter(MainDatabase database);

    protected abstract Class<?> addScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and its add, list and toolbar views looked up by hand, in the
        // order FabRecyclerToolbarBinding's constructor takes them.
        View view = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        binding = new FabRecyclerToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.add),
                view.findViewById(R.id.list), view.findViewById(R.id.toolbar));
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(title());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ListScreen.this, addScreen()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh adapter is built on every show, including the first, so rows saved on the add
        // screen appear on return without any change notification.
        binding.recyclerView.setAdapter(adapter(MainDatabase.getInstance(this)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
