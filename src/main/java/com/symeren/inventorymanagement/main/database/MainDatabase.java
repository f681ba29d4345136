/*
 * Holds one database instance per process, built on first request from the application context
 * under the name "MainDatabase", and declares one abstract getter per DAO type, each implemented
 * in MainDatabase_Impl. getInstance uses double-checked locking on a volatile field. copyFile is a
 * separate helper that copies one file's bytes into another through their channels.
 */
package com.symeren.inventorymanagement.main.database;

import android.content.Context;

import b.s.e;

import app.sales.report.CustomerDao;
import app.sales.report.PrefixDataAccess;
import app.sales.report.PurchaseInvoiceDao;
import app.sales.report.PurchaseOrderDao;
import app.sales.report.PurchasePaymentQueries;
import app.sales.report.RowProductDao;
import app.sales.report.SalePaymentDao;
import app.sales.report.SalesInvoiceDao;
import app.sales.report.SalesOrderDao;
import app.sales.report.StockKeeperDao;
import app.sales.report.SupplierDao;
import app.sales.report.UserDao;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class MainDatabase extends b.s.e {
    /**
     * Volatile, so a thread that reads it without the lock sees either null or a fully built
     * database.
     */
    public static volatile MainDatabase instance;
    public static final Object lock = new Object();

    public abstract CustomerDao getCustomerDao();

    public abstract PrefixDataAccess getPrefixDao();

    public abstract PurchaseInvoiceDao getPurchaseInvoiceDao();

    public abstract PurchaseOrderDao getPurchaseOrderDao();

    public abstract PurchasePaymentQueries getPurchasePaymentDao();

    public abstract RowProductDao getRowProductDao();

    public abstract SalePaymentDao getSalePaymentDao();

    public abstract SalesInvoiceDao getSalesInvoiceDao();

    public abstract SalesOrderDao getSalesOrderDao();

    public abstract StockKeeperDao getStockKeeperDao();

    public abstract SupplierDao getSupplierDao();

    public abstract UserDao getUserDao();

    public static MainDatabase getInstance(Context context) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two instances. Only the call that builds the database uses its context.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to a
                    // short-lived activity.
                    e.a_2 builder = new e.a_2(context.getApplicationContext(), MainDatabase.class, "MainDatabase");
                    builder.f = true;
                    instance = (MainDatabase) builder.a();
                }
            }
        }
        return instance;
    }

    // Copies the whole input channel into the output channel; the input channel is closed before the output one.
    public static void copyFile(FileInputStream fileInputStream, FileOutputStream fileOutputStream) throws IOException {
        FileChannel channel = null;
        FileChannel channel2 = null;
        try {
            channel = fileInputStream.getChannel();
            channel2 = fileOutputStream.getChannel();
            // Reads from byte 0 of the input file whatever the stream's position, and writes at
            // the output channel's current position.
            channel.transferTo(0L, channel.size(), channel2);
        } finally {
            // The nested finally still closes the output channel if closing the input one throws.
            try {
                if (channel != null) {
                    channel.close();
                }
            } finally {
                if (channel2 != null) {
                    channel2.close();
                }
            }
        }
    }
}
