/*
 * Maps Prefix objects, a row of string prefixes keyed by prefixId, to and from the MPrefix table.
 * The constructor builds two statement adapters: c() supplies the SQL, and e(stmt, o) binds a
 * Prefix's eight fields to the placeholders in column order. insertPrefix hands its Prefix to the
 * insert adapter between calls to b and k on database, with g in a finally block. getPrefix reads
 * only the row with prefixId 1 and turns it into a Prefix, or null when that row is absent.
 */
package app.sales.report;

import android.database.Cursor;

public final class PrefixDao implements PrefixDataAccess {
    public final b.s.e database;

    /**
     * Writes with INSERT OR REPLACE, so inserting a Prefix whose prefixId already has a row
     * overwrites that row instead of failing.
     */
    public final b.s.c_2 insertAdapter;

    /**
     * Selects the row by prefixId and rewrites every column of it from the Prefix.
     */
    public final b.s.b_2 updateAdapter;

    public PrefixDao(b.s.e database) {
        this.database = database;
        this.insertAdapter = new b.s.c_2(database) {
            @Override
            public String c() {
                // nullif(?, 0) turns a prefixId of 0 into NULL before it reaches the table; any
                // other id, for example 1, is stored as given.
                return "INSERT OR REPLACE INTO `MPrefix`(`prefixId`,`salesInvoicePrefix`,`salesOrderPrefix`,`salesReturnPrefix`,`purchaseInvoicePrefix`,`purchaseOrderPrefix`,`purchaseReturnPrefix`,`productionPrefix`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                // o must be a Prefix; any other object throws ClassCastException at this cast.
                final Prefix value = (Prefix) o;
                // Placeholder numbers follow the column order in the SQL from c(), from prefixId
                // at 1 to productionPrefix at 8. A new column needs both the SQL and this
                // numbering changed.
                stmt.d.bindLong(1, value.prefixId);
                // Each string prefix binds NULL when unset, so a null field is stored as NULL and
                // not as empty text.
                if (value.salesInvoicePrefix == null) {
                    stmt.d.bindNull(2);
                } else {
                    stmt.d.bindString(2, value.salesInvoicePrefix);
                }
                if (value.salesOrderPrefix == null) {
                    stmt.d.bindNull(3);
                } else {
                    stmt.d.bindString(3, value.salesOrderPrefix);
                }
                if (value.salesReturnPrefix == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.salesReturnPrefix);
                }
                if (value.purchaseInvoicePrefix == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindString(5, value.purchaseInvoicePrefix);
                }
                if (value.purchaseOrderPrefix == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindString(6, value.purchaseOrderPrefix);
                }
                if (value.purchaseReturnPrefix == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, value.purchaseReturnPrefix);
                }
                if (value.productionPrefix == null) {
                    stmt.d.bindNull(8);
                } else {
                    stmt.d.bindString(8, value.productionPrefix);
                }
            }
        };
        this.updateAdapter = new b.s.b_2(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `MPrefix` SET `prefixId` = ?,`salesInvoicePrefix` = ?,`salesOrderPrefix` = ?,`salesReturnPrefix` = ?,`purchaseInvoicePrefix` = ?,`purchaseOrderPrefix` = ?,`purchaseReturnPrefix` = ?,`productionPrefix` = ? WHERE `prefixId` = ?";
            }

            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                final Prefix value = (Prefix) o;
                stmt.d.bindLong(1, value.prefixId);
                if (value.salesInvoicePrefix == null) {
                    stmt.d.bindNull(2);
                } else {
                    stmt.d.bindString(2, value.salesInvoicePrefix);
                }
                if (value.salesOrderPrefix == null) {
                    stmt.d.bindNull(3);
                } else {
                    stmt.d.bindString(3, value.salesOrderPrefix);
                }
                if (value.salesReturnPrefix == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.salesReturnPrefix);
                }
                if (value.purchaseInvoicePrefix == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindString(5, value.purchaseInvoicePrefix);
                }
                if (value.purchaseOrderPrefix == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindString(6, value.purchaseOrderPrefix);
                }
                if (value.purchaseReturnPrefix == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, value.purchaseReturnPrefix);
                }
                if (value.productionPrefix == null) {
                    stmt.d.bindNull(8);
                } else {
                    stmt.d.bindString(8, value.productionPrefix);
                }
                // The ninth placeholder is the WHERE key, so the same prefixId both selects the
                // row and is written back into it unchanged.
                stmt.d.bindLong(9, value.prefixId);
            }
        };
    }

    public Prefix getPrefix() {
        // Only the row with prefixId 1 is read here; a Prefix saved under any other id is not
        // returned by this method.
        final String _sql = "Select * from MPrefix where prefixId = 1";
        final b.s.g _statement = b.s.g.c(_sql, 0);
        final Cursor _cursor = this.database.j(_statement);
        try {
            // Each column index is resolved by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of
            // these columns.
            final int _cursorIndexOfPrefixId = _cursor.getColumnIndexOrThrow("prefixId");
            final int _cursorIndexOfSalesInvoicePrefix = _cursor.getColumnIndexOrThrow("salesInvoicePrefix");
            final int _cursorIndexOfSalesOrderPrefix = _cursor.getColumnIndexOrThrow("salesOrderPrefix");
            final int _cursorIndexOfSalesReturnPrefix = _cursor.getColumnIndexOrThrow("salesReturnPrefix");
            final int _cursorIndexOfPurchaseInvoicePrefix = _cursor.getColumnIndexOrThrow("purchaseInvoicePrefix");
            final int _cursorIndexOfPurchaseOrderPrefix = _cursor.getColumnIndexOrThrow("purchaseOrderPrefix");
            final int _cursorIndexOfPurchaseReturnPrefix = _cursor.getColumnIndexOrThrow("purchaseReturnPrefix");
            final int _cursorIndexOfProductionPrefix = _cursor.getColumnIndexOrThrow("productionPrefix");
            final Prefix _result;
            // An empty result, meaning no row with id 1, gives null, so callers must handle a
            // missing prefix row.
            if (_cursor.moveToFirst()) {
                _result = new Prefix();
                _result.prefixId = _cursor.getInt(_cursorIndexOfPrefixId);
                _result.salesInvoicePrefix = _cursor.getString(_cursorIndexOfSalesInvoicePrefix);
                _result.salesOrderPrefix = _cursor.getString(_cursorIndexOfSalesOrderPrefix);
                _result.salesReturnPrefix = _cursor.getString(_cursorIndexOfSalesReturnPrefix);
                _result.purchaseInvoicePrefix = _cursor.getString(_cursorIndexOfPurchaseInvoicePrefix);
                _result.purchaseOrderPrefix = _cursor.getString(_cursorIndexOfPurchaseOrderPrefix);
                _result.purchaseReturnPrefix = _cursor.getString(_cursorIndexOfPurchaseReturnPrefix);
                _result.productionPrefix = _cursor.getString(_cursorIndexOfProductionPrefix);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // This runs in finally, so the cursor is closed and g is called on the statement even
            // when reading a column throws.
            _cursor.close();
            _statement.g();
        }
    }

    public void insertPrefix(Prefix prefix) {
        // The order is b, then the insert, then k, with g in finally. If insertAdapter.f throws, k
        // is skipped and only g runs.
        this.database.b();
        try {
            this.insertAdapter.f(prefix);
            this.database.k();
        } finally {
            this.database.g();
        }
    }
}
