/*
 * Reads and writes purchase payments in the MPurchasePayment table using Room's low-level query
 * and statement classes. Each read acquires a RoomSQLiteQuery, binds one id, runs it on the shared
 * RoomDatabase and maps columns by name into PurchasePayment fields. It then closes the cursor and
 * releases the query in a finally block. The two sum methods return a single aggregate value. The
 * insert and update adapters bind the same seven columns in the same order, and update binds the
 * id again for its WHERE clause.
 */
package app.sales.report;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.common.util.date.DateConverter;

/**
 * Maps MPurchasePayment rows to PurchasePayment objects and back. The insert and update statements
 * are built once, in the constructor.
 */
public final class PurchasePaymentDao implements PurchasePaymentQueries {

    public final RoomDatabase database;
    /**
     * Raw-typed. Its generic type is PurchasePayment, set where it is created in the constructor.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Returns null when no row has this id. Only the first row is read.
     */
    public PurchasePayment findById(int purchasePaymentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From MPurchasePayment where purchasePaymentId  = ?", 1);
        query.bindLong(1, purchasePaymentId);
        Cursor cursor = database.query(query);
        PurchasePayment payment;
        try {
            // Column indexes are resolved before any row is read, so a missing column throws
            // IllegalArgumentException even when the result is empty.
            int purchasePaymentIdIndex = cursor.getColumnIndexOrThrow("purchasePaymentId");
            int invoiceIdIndex = cursor.getColumnIndexOrThrow("invoiceId");
            int paymentAmountIndex = cursor.getColumnIndexOrThrow("paymentAmount");
            int paymentDateIndex = cursor.getColumnIndexOrThrow("paymentDate");
            int paymentNoteIndex = cursor.getColumnIndexOrThrow("paymentNote");
            int paymentModeIndex = cursor.getColumnIndexOrThrow("paymentMode");
            int referenceIndex = cursor.getColumnIndexOrThrow("reference");
            payment = null;
            if (cursor.moveToFirst()) {
                payment = new PurchasePayment();
                payment.id = cursor.getInt(purchasePaymentIdIndex);
                payment.invoiceId = cursor.getInt(invoiceIdIndex);
                payment.amount = cursor.getDouble(paymentAmountIndex);
                // getLong returns a primitive and can't report NULL, so isNull is checked first; a
                // missing date stays null instead of becoming timestamp 0.
                payment.date = DateConverter.toDate(cursor.isNull(paymentDateIndex) ? null
                        : Long.valueOf(cursor.getLong(paymentDateIndex)));
                payment.notes = cursor.getString(paymentNoteIndex);
                payment.mode = cursor.getString(paymentModeIndex);
                payment.reference = cursor.getString(referenceIndex);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return payment;
    }

    /**
     * Returns an empty list, never null, when the invoice has no payments. With no ORDER BY, the
     * row order is whatever SQLite yields.
     */
    public List<PurchasePayment> findAllByInvoiceId(int invoiceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From MPurchasePayment where invoiceId = ?", 1);
        query.bindLong(1, invoiceId);
        Cursor cursor = database.query(query);
        ArrayList<PurchasePayment> list;
        try {
            int purchasePaymentIdIndex = cursor.getColumnIndexOrThrow("purchasePaymentId");
            int invoiceIdIndex = cursor.getColumnIndexOrThrow("invoiceId");
            int paymentAmountIndex = cursor.getColumnIndexOrThrow("paymentAmount");
            int paymentDateIndex = cursor.getColumnIndexOrThrow("paymentDate");
            int paymentNoteIndex = cursor.getColumnIndexOrThrow("paymentNote");
            int paymentModeIndex = cursor.getColumnIndexOrThrow("paymentMode");
            int referenceIndex = cursor.getColumnIndexOrThrow("reference");
            // Sized to the row count so the list doesn't grow while it is filled.
            list = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
            while (cursor.moveToNext()) {
                PurchasePayment payment = new PurchasePayment();
                payment.id = cursor.getInt(purchasePaymentIdIndex);
                payment.invoiceId = cursor.getInt(invoiceIdIndex);
                payment.amount = cursor.getDouble(paymentAmountIndex);
                payment.date = DateConverter.toDate(cursor.isNull(paymentDateIndex) ? null
                        : Long.valueOf(cursor.getLong(paymentDateIndex)));
                payment.notes = cursor.getString(paymentNoteIndex);
                payment.mode = cursor.getString(paymentModeIndex);
                payment.reference = cursor.getString(referenceIndex);
                list.add(payment);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Each bind method fills statement parameters by position in the column order of its
     * createQuery string, so a column added or reordered must change in both places.
     */
    public PurchasePaymentDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<PurchasePayment>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PurchasePayment value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.invoiceId);
                statement.bindDouble(3, value.amount);
                // A null date converts to a null timestamp and is stored as SQL NULL instead of a
                // number.
                Long paymentDate = DateConverter.toTimestamp(value.date);
                if (paymentDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, paymentDate);
                }
                if (value.notes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.notes);
                }
                if (value.mode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.mode);
                }
                if (value.reference == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.reference);
                }
            }

            // an id of 0 becomes NULL so SQLite assigns a new one
            @Override
            public String createQuery() {
                // OR ABORT makes a primary-key clash throw instead of replacing the row. For
                // example, inserting id 5 when 5 exists fails, while id 0 gets a fresh id.
                return "INSERT OR ABORT INTO `MPurchasePayment`(`purchasePaymentId`,`invoiceId`,`paymentAmount`,`paymentDate`,`paymentNote`,`paymentMode`,`reference`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<PurchasePayment>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PurchasePayment value) {
                // The id is also written as a SET value; it equals the WHERE key, so the primary
                // key stays the same.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.invoiceId);
                statement.bindDouble(3, value.amount);
                Long paymentDate = DateConverter.toTimestamp(value.date);
                if (paymentDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, paymentDate);
                }
                if (value.notes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.notes);
                }
                if (value.mode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.mode);
                }
                if (value.reference == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.reference);
                }
                // The eighth parameter is the WHERE key. A payment whose id matches no row changes
                // nothing.
                statement.bindLong(8, value.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `MPurchasePayment` SET `purchasePaymentId` = ?,`invoiceId` = ?,`paymentAmount` = ?,`paymentDate` = ?,`paymentNote` = ?,`paymentMode` = ?,`reference` = ? WHERE `purchasePaymentId` = ?";
            }
        };
    }

    /**
     * Totals payments over every purchase invoice of the given supplier.
     */
    public double sumAmountBySupplierId(int supplierId) {
        // Matches payments through the supplier's invoice ids. For example, payments of 100 and 50
        // on one invoice and 25 on another give 175.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select sum(paymentAmount) From MPurchasePayment where invoiceId in (Select purchaseInvoiceId From MPurchaseInvoice where supplierId = ?)",
                1);
        query.bindLong(1, supplierId);
        Cursor cursor = database.query(query);
        try {
            // An aggregate without GROUP BY always returns one row. With no matching payments SUM
            // is NULL, and the result comes from getDouble on that NULL.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same pattern for a single invoice. For example, payments of 40 and 60 on invoice 7 give 100.
     */
    public double sumAmountByInvoiceId(int invoiceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select sum(paymentAmount) from MPurchasePayment where invoiceId = ?", 1);
        query.bindLong(1, invoiceId);
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
