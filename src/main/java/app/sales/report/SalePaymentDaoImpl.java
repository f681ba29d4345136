/*
 * Stores and reads SalePayment rows in the MSalePayment table. The constructor builds an insertion
 * adapter and an update adapter. Their c methods give the SQL, and their e methods bind a
 * SalePayment's seven fields in column order; the update binds the id again for its WHERE clause.
 * The four queries look up one payment by id, list the payments of an invoice, and sum
 * paymentAmount either for one invoice or for all of a customer's invoices through MSalesInvoice.
 * Dates pass through DateConverter as long timestamps, both when written and when read.
 */
package app.sales.report;

import android.database.Cursor;

import app.common.util.date.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps SalePayment objects to rows of MSalePayment. Every query closes its cursor in a finally
 * block, so the cursor is released even when reading a column throws.
 */
public final class SalePaymentDaoImpl implements SalePaymentDao {
    /**
     * Every query passes its statement to j on this object and reads the Cursor that j returns;
     * both adapters are also built on this object.
     */
    public final b.s.e database;

    public final b.s.c_2 insertionAdapter;

    public final b.s.b_2 updateAdapter;

    public SalePaymentDaoImpl(b.s.e database) {
        this.database = database;
        this.insertionAdapter = new b.s.c_2(database) {
            @Override
            public String c() {
                // nullif(?, 0) stores an id of 0 as NULL, so a payment whose id is still 0 is
                // inserted without an explicit key; OR ABORT makes a constraint conflict fail the
                // statement.
                return "INSERT OR ABORT INTO `MSalePayment`(`salePaymentId`,`invoiceId`,`paymentAmount`,`paymentDate`,`paymentNote`,`paymentMode`,`reference`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void e(
                    b.u.a.f.e statement,
                    Object object) {
                final SalePayment value = (SalePayment) object;
                // Positions 1 to 7 follow the column list in the SQL above, so the bind order must
                // change whenever that list changes.
                statement.d.bindLong(1, value.id);

                statement.d.bindLong(2, value.invoiceId);

                statement.d.bindDouble(3, value.amount);

                final Long _tmp;
                // The date is stored as the long from DateConverter.toTimestamp, and a null result
                // is stored as SQL NULL.
                _tmp = DateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    statement.d.bindNull(4);
                } else {
                    statement.d.bindLong(4, _tmp);
                }

                // Null strings are bound as SQL NULL instead of being passed to bindString.
                if (value.notes == null) {
                    statement.d.bindNull(5);
                } else {
                    statement.d.bindString(5, value.notes);
                }

                if (value.mode == null) {
                    statement.d.bindNull(6);
                } else {
                    statement.d.bindString(6, value.mode);
                }

                if (value.reference == null) {
                    statement.d.bindNull(7);
                } else {
                    statement.d.bindString(7, value.reference);
                }
            }
        };
        this.updateAdapter = new b.s.b_2(database) {
            @Override
            public String c() {
                // The id appears twice: position 1 rewrites salePaymentId and position 8 picks the
                // row. Both take value.id, so the key stays the same, and an id with no matching
                // row updates nothing.
                return "UPDATE OR ABORT `MSalePayment` SET `salePaymentId` = ?,`invoiceId` = ?,`paymentAmount` = ?,`paymentDate` = ?,`paymentNote` = ?,`paymentMode` = ?,`reference` = ? WHERE `salePaymentId` = ?";
            }

            @Override
            public void e(
                    b.u.a.f.e statement,
                    Object object) {
                final SalePayment value = (SalePayment) object;
                statement.d.bindLong(1, value.id);

                statement.d.bindLong(2, value.invoiceId);

                statement.d.bindDouble(3, value.amount);

                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    statement.d.bindNull(4);
                } else {
                    statement.d.bindLong(4, _tmp);
                }

                if (value.notes == null) {
                    statement.d.bindNull(5);
                } else {
                    statement.d.bindString(5, value.notes);
                }

                if (value.mode == null) {
                    statement.d.bindNull(6);
                } else {
                    statement.d.bindString(6, value.mode);
                }

                if (value.reference == null) {
                    statement.d.bindNull(7);
                } else {
                    statement.d.bindString(7, value.reference);
                }

                statement.d.bindLong(8, value.id);
            }
        };
    }

    @Override
    public SalePayment getSalePayment(int id) {
        final String _sql = "Select * From MSalePayment where salePaymentId  = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, id);
        final Cursor _cursor = this.database.j(_statement);
        try {
            // Column indexes are looked up once by name, so the reads below do not depend on the
            // column order of Select *; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("salePaymentId");
            final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("paymentAmount");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("paymentDate");
            final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("paymentNote");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("paymentMode");
            final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
            final SalePayment _result;
            // Only the first row is read, and if no payment has this id the result is null, so
            // callers must check for null.
            if(_cursor.moveToFirst()) {
                _result = new SalePayment();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.invoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
                _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
                final Long _tmp;
                // NULL is checked explicitly so a missing date reaches DateConverter.toDate as null
                // instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.date = DateConverter.toDate(_tmp);
                _result.reference = _cursor.getString(_cursorIndexOfReference);
                _result.mode = _cursor.getString(_cursorIndexOfMode);
                _result.notes = _cursor.getString(_cursorIndexOfNotes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public List<SalePayment> getSalesPaymentsByInvoice(int invoiceId) {
        final String _sql = "Select * From MSalePayment where invoiceId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, invoiceId);
        final Cursor _cursor = this.database.j(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("salePaymentId");
            final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("paymentAmount");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("paymentDate");
            final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("paymentNote");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("paymentMode");
            final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
            // The list is sized from the row count and starts empty, so an invoice with no
            // payments gives an empty list, never null.
            final List<SalePayment> _result = new ArrayList<SalePayment>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in order.
            while(_cursor.moveToNext()) {
                final SalePayment _item;
                _item = new SalePayment();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.invoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
                _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = DateConverter.toDate(_tmp);
                _item.reference = _cursor.getString(_cursorIndexOfReference);
                _item.mode = _cursor.getString(_cursorIndexOfMode);
                _item.notes = _cursor.getString(_cursorIndexOfNotes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public double sumByInvoice(int invoiceId) {
        // An aggregate without GROUP BY always returns one row, so the else branch runs only if
        // the cursor has no rows at all; when no payments match, that row holds NULL.
        final String _sql = "Select sum(paymentAmount) from MSalePayment where invoiceId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, invoiceId);
        final Cursor _cursor = this.database.j(_statement);
        try {
            final double _result;
            if(_cursor.moveToFirst()) {
                // For payments of 100.0 and 50.5 on one invoice, SUM gives 150.5 in column 0.
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public double sumByCustomer(int customerId) {
        // The subquery collects every salesInvoiceId the customer has in MSalesInvoice, so
        // payments on all of that customer's invoices are summed, with no date limit.
        final String _sql = "Select sum(paymentAmount) From MSalePayment where invoiceId in (Select salesInvoiceId From MSalesInvoice where customerId = ?)";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, customerId);
        final Cursor _cursor = this.database.j(_statement);
        try {
            final double _result;
            if(_cursor.moveToFirst()) {
                // Column 0 holds the SUM; with two invoices paid 200.0 and 75.0, the result is
                // 275.0.
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }
}
