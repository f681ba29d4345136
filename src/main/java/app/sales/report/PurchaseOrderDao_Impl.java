/*
 * Builds two statement adapters in its constructor, one for insert and one for update. Each
 * overrides c() to return its SQL text and e() to bind the fields of a PurchaseOrder in column
 * order. findById and getByOrderNumber each run a one-argument query and map the first row into a
 * new PurchaseOrder, or return null when no row matches. getOrderNumbers and getAllPurchaseOrders
 * get their numbers through DaoQueries.ids. getAllPurchaseOrders then calls findById once per id.
 * Every query here and both adapters share __db and the two list converters.
 */
package app.sales.report;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.common.util.date.DateConverter;

/**
 * Maps MPurchaseOrder rows to and from PurchaseOrder. The list fields are stored as CSV
 * text, and booleans are stored as 1/0.
 */
public final class PurchaseOrderDao_Impl implements PurchaseOrderDao {
    /**
     * Handed to both adapters in the constructor and used by each query method here.
     */
    public final b.s.e __db;

    public final b.s.c_2 __insertionAdapterOfPurchaseOrder;

    public final b.s.b_2 __updateAdapterOfPurchaseOrder;

    /**
     * Shared by the insert binder, the update binder and both readers, so a list written with
     * toCsv is read back with fromCsv of the same converter.
     */
    public final IntegerListConverter __integerListConverter = new IntegerListConverter();

    /**
     * Used for the three Double lists; productIds goes through the integer converter instead.
     */
    public final DoubleListConverter __doubleListConverter = new DoubleListConverter();

    public PurchaseOrderDao_Impl(b.s.e __db) {
        this.__db = __db;
        // Insertion adapter: c() supplies the INSERT text and e() binds one PurchaseOrder into the
        // 15 placeholders.
        this.__insertionAdapterOfPurchaseOrder = new b.s.c_2(__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL before insert, so an order whose
                // purchaseOrderId was never set is not stored with id 0; for example id 0 is
                // written as NULL while id 7 is written as 7. OR ABORT makes a constraint conflict
                // abort this statement.
                return "INSERT OR ABORT INTO `MPurchaseOrder`(`purchaseOrderId`,`supplierId`,`orderNumber`,`reference`,`purchaseOrderDate`,`productIds`,`productQty`,`productAmounts`,`productAdjustmentAmount`,`orderAdjustmentAmount`,`totalAmount`,`supplierNotes`,`termsAndCondition`,`billed`,`activeStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                final PurchaseOrder value = (PurchaseOrder) o;
                // Bind positions follow the column list in the SQL, from 1 for purchaseOrderId to
                // 15 for activeStatus; reordering columns means changing both.
                stmt.d.bindLong(1, value.purchaseOrderId);
                stmt.d.bindLong(2, value.supplierId);
                stmt.d.bindLong(3, value.orderNumber);
                // Nullable text fields are bound as SQL NULL explicitly when the field is null,
                // instead of as a string.
                if (value.reference == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.reference);
                }
                // The Date goes through DateConverter; when it yields null the column gets NULL,
                // otherwise the long value.
                final Long _tmp = DateConverter.toTimestamp(value.purchaseOrderDate);
                if (_tmp == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindLong(5, _tmp);
                }
                // Each list is flattened to one CSV string; a null result from the converter
                // leaves the column NULL.
                final String _tmp_1 = __integerListConverter.toCsv(value.productIds);
                if (_tmp_1 == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindString(6, _tmp_1);
                }
                final String _tmp_2 = __doubleListConverter.toCsv(value.productQty);
                if (_tmp_2 == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, _tmp_2);
                }
                final String _tmp_3 = __doubleListConverter.toCsv(value.productAmounts);
                if (_tmp_3 == null) {
                    stmt.d.bindNull(8);
                } else {
                    stmt.d.bindString(8, _tmp_3);
                }
                final String _tmp_4 = __doubleListConverter.toCsv(value.productAdjustmentAmount);
                if (_tmp_4 == null) {
                    stmt.d.bindNull(9);
                } else {
                    stmt.d.bindString(9, _tmp_4);
                }
                // Primitive doubles are always bound as numbers, so these two columns never
                // receive NULL from this binder.
                stmt.d.bindDouble(10, value.orderAdjustmentAmount);
                stmt.d.bindDouble(11, value.totalAmount);
                if (value.supplierNotes == null) {
                    stmt.d.bindNull(12);
                } else {
                    stmt.d.bindString(12, value.supplierNotes);
                }
                if (value.termsAndCondition == null) {
                    stmt.d.bindNull(13);
                } else {
                    stmt.d.bindString(13, value.termsAndCondition);
                }
                // Neither flag can be null, so both are always bound as 1 or 0.
                final int _tmp_5 = value.billed ? 1 : 0;
                stmt.d.bindLong(14, _tmp_5);
                final int _tmp_6 = value.activeStatus ? 1 : 0;
                stmt.d.bindLong(15, _tmp_6);
            }
        };
        // Update adapter: binds the same 15 values in the same order as the insertion adapter,
        // plus the key for the WHERE clause.
        this.__updateAdapterOfPurchaseOrder = new b.s.b_2(__db) {
            @Override
            public String c() {
                // The row is found by purchaseOrderId and its id column is set to that same value,
                // so the key does not change; when no row has that id nothing is written.
                return "UPDATE OR ABORT `MPurchaseOrder` SET `purchaseOrderId` = ?,`supplierId` = ?,`orderNumber` = ?,`reference` = ?,`purchaseOrderDate` = ?,`productIds` = ?,`productQty` = ?,`productAmounts` = ?,`productAdjustmentAmount` = ?,`orderAdjustmentAmount` = ?,`totalAmount` = ?,`supplierNotes` = ?,`termsAndCondition` = ?,`billed` = ?,`activeStatus` = ? WHERE `purchaseOrderId` = ?";
            }

            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                final PurchaseOrder value = (PurchaseOrder) o;
                // Positions 1 to 15 match the insert binder one for one, so a column change must
                // be made in both binders.
                stmt.d.bindLong(1, value.purchaseOrderId);
                stmt.d.bindLong(2, value.supplierId);
                stmt.d.bindLong(3, value.orderNumber);
                if (value.reference == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.reference);
                }
                final Long _tmp = DateConverter.toTimestamp(value.purchaseOrderDate);
                if (_tmp == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindLong(5, _tmp);
                }
                final String _tmp_1 = __integerListConverter.toCsv(value.productIds);
                if (_tmp_1 == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindString(6, _tmp_1);
                }
                final String _tmp_2 = __doubleListConverter.toCsv(value.productQty);
                if (_tmp_2 == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, _tmp_2);
                }
                final String _tmp_3 = __doubleListConverter.toCsv(value.productAmounts);
                if (_tmp_3 == null) {
                    stmt.d.bindNull(8);
                } else {
                    stmt.d.bindString(8, _tmp_3);
                }
                final String _tmp_4 = __doubleListConverter.toCsv(value.productAdjustmentAmount);
                if (_tmp_4 == null) {
                    stmt.d.bindNull(9);
                } else {
                    stmt.d.bindString(9, _tmp_4);
                }
                stmt.d.bindDouble(10, value.orderAdjustmentAmount);
                stmt.d.bindDouble(11, value.totalAmount);
                if (value.supplierNotes == null) {
                    stmt.d.bindNull(12);
                } else {
                    stmt.d.bindString(12, value.supplierNotes);
                }
                if (value.termsAndCondition == null) {
                    stmt.d.bindNull(13);
                } else {
                    stmt.d.bindString(13, value.termsAndCondition);
                }
                final int _tmp_5 = value.billed ? 1 : 0;
                stmt.d.bindLong(14, _tmp_5);
                final int _tmp_6 = value.activeStatus ? 1 : 0;
                stmt.d.bindLong(15, _tmp_6);
                // Position 16 is the placeholder in the WHERE clause and takes the same id as
                // position 1.
                stmt.d.bindLong(16, value.purchaseOrderId);
            }
        };
    }

    /**
     * Returns the order with this purchaseOrderId, or null when there is none.
     */
    public PurchaseOrder findById(int id) {
        final String _sql = "Select * From MPurchaseOrder Where purchaseOrderId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        // The query has a single placeholder, so the id goes to index 1.
        int _argIndex = 1;
        _statement.d(_argIndex, id);
        final Cursor _cursor = __db.j(_statement);
        try {
            // Column indexes are found by name, so the mapping does not depend on the column order
            // that Select * returns; a missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            final int _cursorIndexOfPurchaseOrderId = _cursor.getColumnIndexOrThrow("purchaseOrderId");
            final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
            final int _cursorIndexOfPurchaseOrderDate = _cursor.getColumnIndexOrThrow("purchaseOrderDate");
            final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("productIds");
            final int _cursorIndexOfProductQty = _cursor.getColumnIndexOrThrow("productQty");
            final int _cursorIndexOfProductAmounts = _cursor.getColumnIndexOrThrow("productAmounts");
            final int _cursorIndexOfProductAdjustmentAmount = _cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            final int _cursorIndexOfOrderAdjustmentAmount = _cursor.getColumnIndexOrThrow("orderAdjustmentAmount");
            final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
            final int _cursorIndexOfSupplierNotes = _cursor.getColumnIndexOrThrow("supplierNotes");
            final int _cursorIndexOfTermsAndCondition = _cursor.getColumnIndexOrThrow("termsAndCondition");
            final int _cursorIndexOfBilled = _cursor.getColumnIndexOrThrow("billed");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final PurchaseOrder _result;
            // Only the first row is mapped; an empty cursor gives null.
            if(_cursor.moveToFirst()) {
                _result = new PurchaseOrder();
                _result.purchaseOrderId = _cursor.getInt(_cursorIndexOfPurchaseOrderId);
                _result.supplierId = _cursor.getInt(_cursorIndexOfSupplierId);
                _result.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.reference = _cursor.getString(_cursorIndexOfReference);
                final Long _tmp;
                // The date column is tested with isNull first, so a NULL date reaches
                // DateConverter as null rather than as a number.
                if (_cursor.isNull(_cursorIndexOfPurchaseOrderDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfPurchaseOrderDate);
                }
                _result.purchaseOrderDate = DateConverter.toDate(_tmp);
                final String _tmp_1;
                // getString gives null for a NULL column, and that null is passed to fromCsv
                // unchanged.
                _tmp_1 = _cursor.getString(_cursorIndexOfProductIds);
                _result.productIds = __integerListConverter.fromCsv(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfProductQty);
                _result.productQty = __doubleListConverter.fromCsv(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfProductAmounts);
                _result.productAmounts = __doubleListConverter.fromCsv(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfProductAdjustmentAmount);
                _result.productAdjustmentAmount = __doubleListConverter.fromCsv(_tmp_4);
                _result.orderAdjustmentAmount = _cursor.getDouble(_cursorIndexOfOrderAdjustmentAmount);
                _result.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                _result.supplierNotes = _cursor.getString(_cursorIndexOfSupplierNotes);
                _result.termsAndCondition = _cursor.getString(_cursorIndexOfTermsAndCondition);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfBilled);
                // Any stored value other than 0 reads as true; for example 1 and 2 both read as
                // true, and 0 reads as false.
                _result.billed = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfActiveStatus);
                _result.activeStatus = _tmp_6 != 0;
            } else {
                _result = null;
            }
            // Returning from inside try still runs the finally block below.
            return _result;
        } finally {
            // The cursor is closed and _statement.g() is called whether mapping returns normally
            // or throws.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Maps rows the same way findById does, with orderNumber in the WHERE clause instead of the
     * id; a change to one mapping needs the same change in the other.
     */
    public PurchaseOrder getByOrderNumber(int orderNum) {
        final String _sql = "Select * From MPurchaseOrder where orderNumber = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        _statement.d(_argIndex, orderNum);
        final Cursor _cursor = __db.j(_statement);
        try {
            final int _cursorIndexOfPurchaseOrderId = _cursor.getColumnIndexOrThrow("purchaseOrderId");
            final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
            final int _cursorIndexOfPurchaseOrderDate = _cursor.getColumnIndexOrThrow("purchaseOrderDate");
            final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("productIds");
            final int _cursorIndexOfProductQty = _cursor.getColumnIndexOrThrow("productQty");
            final int _cursorIndexOfProductAmounts = _cursor.getColumnIndexOrThrow("productAmounts");
            final int _cursorIndexOfProductAdjustmentAmount = _cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            final int _cursorIndexOfOrderAdjustmentAmount = _cursor.getColumnIndexOrThrow("orderAdjustmentAmount");
            final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
            final int _cursorIndexOfSupplierNotes = _cursor.getColumnIndexOrThrow("supplierNotes");
            final int _cursorIndexOfTermsAndCondition = _cursor.getColumnIndexOrThrow("termsAndCondition");
            final int _cursorIndexOfBilled = _cursor.getColumnIndexOrThrow("billed");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final PurchaseOrder _result;
            // When several orders share one number, only the first row the cursor yields is
            // returned; the others are ignored.
            if(_cursor.moveToFirst()) {
                _result = new PurchaseOrder();
                _result.purchaseOrderId = _cursor.getInt(_cursorIndexOfPurchaseOrderId);
                _result.supplierId = _cursor.getInt(_cursorIndexOfSupplierId);
                _result.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.reference = _cursor.getString(_cursorIndexOfReference);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfPurchaseOrderDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfPurchaseOrderDate);
                }
                _result.purchaseOrderDate = DateConverter.toDate(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProductIds);
                _result.productIds = __integerListConverter.fromCsv(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfProductQty);
                _result.productQty = __doubleListConverter.fromCsv(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfProductAmounts);
                _result.productAmounts = __doubleListConverter.fromCsv(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfProductAdjustmentAmount);
                _result.productAdjustmentAmount = __doubleListConverter.fromCsv(_tmp_4);
                _result.orderAdjustmentAmount = _cursor.getDouble(_cursorIndexOfOrderAdjustmentAmount);
                _result.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                _result.supplierNotes = _cursor.getString(_cursorIndexOfSupplierNotes);
                _result.termsAndCondition = _cursor.getString(_cursorIndexOfTermsAndCondition);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfBilled);
                _result.billed = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfActiveStatus);
                _result.activeStatus = _tmp_6 != 0;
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
    public List<Integer> getOrderNumbers() {
        // Only the orderNumber column is selected, in ascending order; for example numbers 3, 1
        // and 2 come back as 1, 2, 3.
        return DaoQueries.ids(__db, b.s.g.c("Select orderNumber from MPurchaseOrder Order By orderNumber", 0));
    }

    /**
     * Every purchase order, the newest number first, each read as findById reads it.
     */
    @Override
    public List<PurchaseOrder> getAllPurchaseOrders() {
        // Stays empty when the table has no rows.
        List<PurchaseOrder> orders = new ArrayList<>();
        // Costs one query for the ids plus one findById query per id; for example three orders
        // take four queries. When a row is gone before its findById runs, null is added for it.
        for (int id : DaoQueries.ids(__db, b.s.g.c("Select purchaseOrderId from MPurchaseOrder Order By orderNumber DESC", 0))) {
            orders.add(findById(id));
        }
        return orders;
    }
}
