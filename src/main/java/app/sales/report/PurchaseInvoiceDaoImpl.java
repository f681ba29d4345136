/*
 * Reads and writes PurchaseInvoice rows in the MPurchaseInvoice table. The constructor builds an
 * insert adapter and an update adapter: c() gives the SQL, and e(stmt, o) binds the invoice's
 * seventeen fields in column order, turning dates into timestamps through DateConverter and
 * product lists into text through the two list converters. getInvoice and getInvoiceByOrderNumber
 * map a whole row back with the same converters. The supplier, date and number queries build a
 * statement and hand it to DaoQueries for an id list, a sum or a single int.
 * getPurchaseInvoicesBySupplierId combines both paths: it fetches ids first, then loads each
 * invoice with getInvoice.
 */
package app.sales.report;

import android.database.Cursor;

import app.common.util.date.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PurchaseInvoiceDaoImpl implements PurchaseInvoiceDao {
    public final b.s.e database;

    public final b.s.c_2 insertAdapter;

    public final b.s.b_2 updateAdapter;

    /**
     * The same instance serves both adapters and both row readers, so productIds is written and
     * read back through one conversion.
     */
    public final IntegerListConverter __integerListConverter = new IntegerListConverter();

    /**
     * Serves all three Double list columns (productQtyS, productAmounts and
     * productAdjustmentAmount) on both the write side and the read side.
     */
    public final DoubleListConverter __doubleListConverter = new DoubleListConverter();

    public PurchaseInvoiceDaoImpl(b.s.e database) {
        this.database = database;
        this.insertAdapter = new b.s.c_2(database) {
            @Override
            public String c() {
                // OR ABORT makes a constraint clash fail the statement instead of replacing the
                // row. nullif(?, 0) stores a purchaseInvoiceId of 0 as NULL and any other id, such
                // as 12, as given.
                return "INSERT OR ABORT INTO `MPurchaseInvoice`(`purchaseInvoiceId`,`supplierId`,`purchaseInvoiceNumber`,`reference`,`purchaseInvoiceDate`,`dueDate`,`paymentTerms`,`productIds`,`productQtyS`,`productAmounts`,`productAdjustmentAmount`,`invoiceAdjustmentAmount`,`totalAmount`,`supplierNotes`,`termsAndCondition`,`purchaseOrderNumber`,`paid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                // o must be a PurchaseInvoice; any other object throws ClassCastException here.
                final PurchaseInvoice value = (PurchaseInvoice) o;
                // Placeholders 1 to 17 follow the column list in the SQL above, so adding or
                // moving a column means changing both the SQL and every index after it.
                stmt.d.bindLong(1, value.purchaseInvoiceId);
                stmt.d.bindLong(2, value.supplierId);
                stmt.d.bindLong(3, value.purchaseInvoiceNumber);
                if (value.reference == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.reference);
                }
                // Dates go through DateConverter.toTimestamp. When it gives null, the column is
                // bound as NULL, which getInvoice later reads back as a null Long.
                final Long _tmp = DateConverter.toTimestamp(value.purchaseInvoiceDate);
                if (_tmp == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindLong(5, _tmp);
                }
                final Long _tmp_1 = DateConverter.toTimestamp(value.dueDate);
                if (_tmp_1 == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindLong(6, _tmp_1);
                }
                if (value.paymentTerms == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, value.paymentTerms);
                }
                // Each list is stored as one text column through its converter, and a null from
                // the converter binds NULL. The readers feed the stored text back to fromCsv of
                // the same converter.
                final String _tmp_2 = __integerListConverter.toCsv(value.productIds);
                if (_tmp_2 == null) {
                    stmt.d.bindNull(8);
                } else {
                    stmt.d.bindString(8, _tmp_2);
                }
                final String _tmp_3 = __doubleListConverter.toCsv(value.productQtyS);
                if (_tmp_3 == null) {
                    stmt.d.bindNull(9);
                } else {
                    stmt.d.bindString(9, _tmp_3);
                }
                final String _tmp_4 = __doubleListConverter.toCsv(value.productAmounts);
                if (_tmp_4 == null) {
                    stmt.d.bindNull(10);
                } else {
                    stmt.d.bindString(10, _tmp_4);
                }
                final String _tmp_5 = __doubleListConverter.toCsv(value.productAdjustmentAmount);
                if (_tmp_5 == null) {
                    stmt.d.bindNull(11);
                } else {
                    stmt.d.bindString(11, _tmp_5);
                }
                // The two amounts are primitive doubles, so they are bound as numbers and never as
                // NULL.
                stmt.d.bindDouble(12, value.invoiceAdjustmentAmount);
                stmt.d.bindDouble(13, value.totalAmount);
                if (value.supplierNotes == null) {
                    stmt.d.bindNull(14);
                } else {
                    stmt.d.bindString(14, value.supplierNotes);
                }
                if (value.termsAndCondition == null) {
                    stmt.d.bindNull(15);
                } else {
                    stmt.d.bindString(15, value.termsAndCondition);
                }
                stmt.d.bindLong(16, value.purchaseOrderNumber);
                // paid is stored as 1 or 0, and the readers treat any nonzero value as true.
                final int _tmp_6 = value.paid ? 1 : 0;
                stmt.d.bindLong(17, _tmp_6);
            }
        };
        this.updateAdapter = new b.s.b_2(database) {
            @Override
            public String c() {
                // Every column is set, including the key, and the row is chosen by the eighteenth
                // placeholder. Unlike the insert, there is no nullif here, so an id of 0 matches
                // only a row whose key is 0.
                return "UPDATE OR ABORT `MPurchaseInvoice` SET `purchaseInvoiceId` = ?,`supplierId` = ?,`purchaseInvoiceNumber` = ?,`reference` = ?,`purchaseInvoiceDate` = ?,`dueDate` = ?,`paymentTerms` = ?,`productIds` = ?,`productQtyS` = ?,`productAmounts` = ?,`productAdjustmentAmount` = ?,`invoiceAdjustmentAmount` = ?,`totalAmount` = ?,`supplierNotes` = ?,`termsAndCondition` = ?,`purchaseOrderNumber` = ?,`paid` = ? WHERE `purchaseInvoiceId` = ?";
            }

            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                final PurchaseInvoice value = (PurchaseInvoice) o;
                stmt.d.bindLong(1, value.purchaseInvoiceId);
                stmt.d.bindLong(2, value.supplierId);
                stmt.d.bindLong(3, value.purchaseInvoiceNumber);
                if (value.reference == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.reference);
                }
                final Long _tmp = DateConverter.toTimestamp(value.purchaseInvoiceDate);
                if (_tmp == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindLong(5, _tmp);
                }
                final Long _tmp_1 = DateConverter.toTimestamp(value.dueDate);
                if (_tmp_1 == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindLong(6, _tmp_1);
                }
                if (value.paymentTerms == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, value.paymentTerms);
                }
                final String _tmp_2 = __integerListConverter.toCsv(value.productIds);
                if (_tmp_2 == null) {
                    stmt.d.bindNull(8);
                } else {
                    stmt.d.bindString(8, _tmp_2);
                }
                final String _tmp_3 = __doubleListConverter.toCsv(value.productQtyS);
                if (_tmp_3 == null) {
                    stmt.d.bindNull(9);
                } else {
                    stmt.d.bindString(9, _tmp_3);
                }
                final String _tmp_4 = __doubleListConverter.toCsv(value.productAmounts);
                if (_tmp_4 == null) {
                    stmt.d.bindNull(10);
                } else {
                    stmt.d.bindString(10, _tmp_4);
                }
                final String _tmp_5 = __doubleListConverter.toCsv(value.productAdjustmentAmount);
                if (_tmp_5 == null) {
                    stmt.d.bindNull(11);
                } else {
                    stmt.d.bindString(11, _tmp_5);
                }
                stmt.d.bindDouble(12, value.invoiceAdjustmentAmount);
                stmt.d.bindDouble(13, value.totalAmount);
                if (value.supplierNotes == null) {
                    stmt.d.bindNull(14);
                } else {
                    stmt.d.bindString(14, value.supplierNotes);
                }
                if (value.termsAndCondition == null) {
                    stmt.d.bindNull(15);
                } else {
                    stmt.d.bindString(15, value.termsAndCondition);
                }
                stmt.d.bindLong(16, value.purchaseOrderNumber);
                final int _tmp_6 = value.paid ? 1 : 0;
                stmt.d.bindLong(17, _tmp_6);
                // The key is bound a second time for the WHERE clause, so the matched row keeps
                // its id.
                stmt.d.bindLong(18, value.purchaseInvoiceId);
            }
        };
    }

    public PurchaseInvoice getInvoice(int purchaseInvoiceId) {
        final String _sql = "Select * From MPurchaseInvoice Where purchaseInvoiceId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, purchaseInvoiceId);
        final Cursor _cursor = this.database.j(_statement);
        try {
            // Column positions are looked up by name before any row is read. getColumnIndexOrThrow
            // throws IllegalArgumentException if one of these columns is missing, so a renamed
            // column fails here.
            final int _cursorIndexOfPurchaseInvoiceId = _cursor.getColumnIndexOrThrow("purchaseInvoiceId");
            final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
            final int _cursorIndexOfPurchaseInvoiceNumber = _cursor.getColumnIndexOrThrow("purchaseInvoiceNumber");
            final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
            final int _cursorIndexOfPurchaseInvoiceDate = _cursor.getColumnIndexOrThrow("purchaseInvoiceDate");
            final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
            final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("productIds");
            final int _cursorIndexOfProductQuantities = _cursor.getColumnIndexOrThrow("productQtyS");
            final int _cursorIndexOfProductAmounts = _cursor.getColumnIndexOrThrow("productAmounts");
            final int _cursorIndexOfProductAdjustmentAmounts = _cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            final int _cursorIndexOfInvoiceAdjustmentAmount = _cursor.getColumnIndexOrThrow("invoiceAdjustmentAmount");
            final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
            final int _cursorIndexOfSupplierNotes = _cursor.getColumnIndexOrThrow("supplierNotes");
            final int _cursorIndexOfTermsAndCondition = _cursor.getColumnIndexOrThrow("termsAndCondition");
            final int _cursorIndexOfPurchaseOrderNumber = _cursor.getColumnIndexOrThrow("purchaseOrderNumber");
            final int _cursorIndexOfPaid = _cursor.getColumnIndexOrThrow("paid");
            final PurchaseInvoice _result;
            // Only the first row is read; with no match the result is null.
            if (_cursor.moveToFirst()) {
                _result = new PurchaseInvoice();
                _result.purchaseInvoiceId = _cursor.getInt(_cursorIndexOfPurchaseInvoiceId);
                _result.supplierId = _cursor.getInt(_cursorIndexOfSupplierId);
                _result.purchaseInvoiceNumber = _cursor.getInt(_cursorIndexOfPurchaseInvoiceNumber);
                _result.reference = _cursor.getString(_cursorIndexOfReference);
                final Long _tmp;
                // The isNull check keeps an empty date as a null Long for DateConverter.toDate
                // instead of reading the column as a number.
                if (_cursor.isNull(_cursorIndexOfPurchaseInvoiceDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfPurchaseInvoiceDate);
                }
                _result.purchaseInvoiceDate = DateConverter.toDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
                }
                _result.dueDate = DateConverter.toDate(_tmp_1);
                _result.paymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
                final String _tmp_2;
                // Stored list text is turned back into a list by fromCsv of the same converter
                // that wrote it in the insert and update adapters.
                _tmp_2 = _cursor.getString(_cursorIndexOfProductIds);
                _result.productIds = __integerListConverter.fromCsv(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfProductQuantities);
                _result.productQtyS = __doubleListConverter.fromCsv(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfProductAmounts);
                _result.productAmounts = __doubleListConverter.fromCsv(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfProductAdjustmentAmounts);
                _result.productAdjustmentAmount = __doubleListConverter.fromCsv(_tmp_5);
                _result.invoiceAdjustmentAmount = _cursor.getDouble(_cursorIndexOfInvoiceAdjustmentAmount);
                _result.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                _result.supplierNotes = _cursor.getString(_cursorIndexOfSupplierNotes);
                _result.termsAndCondition = _cursor.getString(_cursorIndexOfTermsAndCondition);
                _result.purchaseOrderNumber = _cursor.getInt(_cursorIndexOfPurchaseOrderNumber);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPaid);
                // Any nonzero stored value counts as paid, so 1 gives true and 0 gives false.
                _result.paid = _tmp_6 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and calling g on the statement happen in finally, so both run
            // even when mapping a column throws.
            _cursor.close();
            _statement.g();
        }
    }

    public double getTotalAmountBySupplier(int supplierId) {
        // SQL sum() returns one row even when the supplier has no invoices, and that row holds
        // NULL. The else branch is therefore reached only for an empty cursor, while the NULL case
        // goes through getDouble.
        final String _sql = "Select sum(totalAmount) from MPurchaseInvoice where supplierId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, supplierId);
        final Cursor _cursor = this.database.j(_statement);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    public PurchaseInvoice getInvoiceByOrderNumber(int purchaseOrderNumber) {
        // The query has no ORDER BY, so when several invoices carry the same purchaseOrderNumber,
        // the one returned is whichever row the cursor yields first.
        final String _sql = "Select * From MPurchaseInvoice where purchaseOrderNumber = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, purchaseOrderNumber);
        final Cursor _cursor = this.database.j(_statement);
        try {
            final int _cursorIndexOfPurchaseInvoiceId = _cursor.getColumnIndexOrThrow("purchaseInvoiceId");
            final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
            final int _cursorIndexOfPurchaseInvoiceNumber = _cursor.getColumnIndexOrThrow("purchaseInvoiceNumber");
            final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
            final int _cursorIndexOfPurchaseInvoiceDate = _cursor.getColumnIndexOrThrow("purchaseInvoiceDate");
            final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
            final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("productIds");
            final int _cursorIndexOfProductQuantities = _cursor.getColumnIndexOrThrow("productQtyS");
            final int _cursorIndexOfProductAmounts = _cursor.getColumnIndexOrThrow("productAmounts");
            final int _cursorIndexOfProductAdjustmentAmounts = _cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            final int _cursorIndexOfInvoiceAdjustmentAmount = _cursor.getColumnIndexOrThrow("invoiceAdjustmentAmount");
            final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
            final int _cursorIndexOfSupplierNotes = _cursor.getColumnIndexOrThrow("supplierNotes");
            final int _cursorIndexOfTermsAndCondition = _cursor.getColumnIndexOrThrow("termsAndCondition");
            final int _cursorIndexOfPurchaseOrderNumber = _cursor.getColumnIndexOrThrow("purchaseOrderNumber");
            final int _cursorIndexOfPaid = _cursor.getColumnIndexOrThrow("paid");
            final PurchaseInvoice _result;
            // This mapping repeats getInvoice line for line, so any change to the columns or
            // converters has to be made in both methods.
            if (_cursor.moveToFirst()) {
                _result = new PurchaseInvoice();
                _result.purchaseInvoiceId = _cursor.getInt(_cursorIndexOfPurchaseInvoiceId);
                _result.supplierId = _cursor.getInt(_cursorIndexOfSupplierId);
                _result.purchaseInvoiceNumber = _cursor.getInt(_cursorIndexOfPurchaseInvoiceNumber);
                _result.reference = _cursor.getString(_cursorIndexOfReference);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfPurchaseInvoiceDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfPurchaseInvoiceDate);
                }
                _result.purchaseInvoiceDate = DateConverter.toDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
                }
                _result.dueDate = DateConverter.toDate(_tmp_1);
                _result.paymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfProductIds);
                _result.productIds = __integerListConverter.fromCsv(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfProductQuantities);
                _result.productQtyS = __doubleListConverter.fromCsv(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfProductAmounts);
                _result.productAmounts = __doubleListConverter.fromCsv(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfProductAdjustmentAmounts);
                _result.productAdjustmentAmount = __doubleListConverter.fromCsv(_tmp_5);
                _result.invoiceAdjustmentAmount = _cursor.getDouble(_cursorIndexOfInvoiceAdjustmentAmount);
                _result.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                _result.supplierNotes = _cursor.getString(_cursorIndexOfSupplierNotes);
                _result.termsAndCondition = _cursor.getString(_cursorIndexOfTermsAndCondition);
                _result.purchaseOrderNumber = _cursor.getInt(_cursorIndexOfPurchaseOrderNumber);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPaid);
                _result.paid = _tmp_6 != 0;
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
    public List<Integer> getIdsBySupplierAndDate(int supplierId, Date startDate, Date endDate) {
        // BETWEEN includes both ends, so invoices dated exactly at startDate or endDate are
        // counted. The supplier id and the two dates fill the placeholders in that order through
        // DaoQueries.byPartyAndDate.
        return DaoQueries.ids(database, DaoQueries.byPartyAndDate(
                "Select purchaseInvoiceId from MPurchaseInvoice where supplierId = ? and purchaseInvoiceDate between ? and ?",
                supplierId, startDate, endDate));
    }

    @Override
    public double getTotalPurchasesBySupplierAndDate(int supplierId, Date startDate, Date endDate) {
        // Uses the same filter as getIdsBySupplierAndDate, so the sum covers exactly the invoices
        // that query lists.
        return DaoQueries.sum(database, DaoQueries.byPartyAndDate(
                "Select sum(totalAmount) from MPurchaseInvoice where supplierId = ? and purchaseInvoiceDate between ? and ?",
                supplierId, startDate, endDate));
    }

    /**
     * The supplier's invoices, newest number first, each read as getInvoice reads it.
     */
    @Override
    public List<PurchaseInvoice> getPurchaseInvoicesBySupplierId(int supplierId) {
        // The ids are fetched first, in descending invoice-number order, and each is then loaded
        // with getInvoice. A supplier with n invoices therefore costs n + 1 queries.
        b.s.g query = b.s.g.c("Select purchaseInvoiceId From MPurchaseInvoice Where supplierId = ? Order By purchaseInvoiceNumber DESC", 1);
        query.d(1, supplierId);
        List<PurchaseInvoice> invoices = new ArrayList<>();
        // Invoices are appended in loop order, which keeps the descending order of the id query.
        for (int id : DaoQueries.ids(database, query)) {
            invoices.add(getInvoice(id));
        }
        return invoices;
    }

    @Override
    public int getIdByNumber(int purchaseInvoiceNumber) {
        // Only the id column is selected, so DaoQueries.intValue receives a single-column result.
        b.s.g query = b.s.g.c("Select purchaseInvoiceId from MPurchaseInvoice where purchaseInvoiceNumber = ?", 1);
        query.d(1, purchaseInvoiceNumber);
        return DaoQueries.intValue(database, query);
    }

    @Override
    public int getMaxInvoiceNumber() {
        // max() over an empty table still yields one row holding NULL, and that row is what
        // DaoQueries.intValue receives.
        return DaoQueries.intValue(database, b.s.g.c("Select max(purchaseInvoiceNumber) from MPurchaseInvoice", 0));
    }
}
