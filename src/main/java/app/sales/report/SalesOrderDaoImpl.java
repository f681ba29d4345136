/*
 * Saves and loads sales orders in the MSalesOrder table. Each adapter holds its SQL in c and binds
 * one SalesOrder's fields in column order in e; the update repeats salesOrderId as its sixteenth
 * parameter for the WHERE clause. The two single-row lookups build a query, read each column by
 * name, and turn the stored text, timestamp and integers back into lists, a Date and booleans,
 * using the same converters the binders use. getAllSalesOrders first fetches ids through
 * DaoQueries.ids and then loads each order with getSalesOrderById.
 */
package app.sales.report;

import android.database.Cursor;

import app.common.util.date.DateConverter;
import app.inventory.core.feature.data.SalesOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps SalesOrder objects to rows of the MSalesOrder table. The four per-product lists are
 * stored as comma-joined text, the date as a timestamp and the two flags as 1 or 0.
 */
public final class SalesOrderDaoImpl implements SalesOrderDao {
  /**
   * The same database object is handed to both adapters and queried by every read method.
   */
  public final b.s.e database;

  /**
   * Its e receives the order as an Object and casts it, so passing anything other than a
   * SalesOrder throws ClassCastException.
   */
  public final b.s.c_2 insertAdapter;

  /**
   * Binds the same fields as the insert, plus the key again as parameter 16.
   */
  public final b.s.b_2 updateAdapter;

  /**
   * One converter of each kind serves both binders and both lookups, so the text written and the
   * text read back share one format.
   */
  public final IntegerListConverter integerConverter = new IntegerListConverter();

  public final DoubleListConverter doubleConverter = new DoubleListConverter();

  public SalesOrderDaoImpl(b.s.e database) {
    this.database = database;
    this.insertAdapter = new b.s.c_2(database) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL, so a new order with id 0 is inserted without an
        // explicit key, while an id of 7 is stored as 7; OR ABORT stops the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `MSalesOrder`(`salesOrderId`,`customerId`,`orderNumber`,`reference`,`salesOrderDate`,`productIds`,`productQty`,`productAmounts`,`productAdjustmentAmount`,`orderAdjustmentAmount`,`totalAmount`,`customerNotes`,`termsAndCondition`,`billed`,`activeStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(b.u.a.f.e statement, Object object) {
        final SalesOrder value = (SalesOrder) object;
        // Parameter numbers follow the column list in the SQL above; adding a column means adding
        // it to the SQL and the bindings and renumbering what follows.
        statement.d.bindLong(1, value.salesOrderId);
        statement.d.bindLong(2, value.customerId);
        statement.d.bindLong(3, value.orderNumber);
        if (value.reference == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, value.reference);
        }

        final Long _tmp;
        // When toTimestamp gives null, column 5 is bound as NULL.
        _tmp = DateConverter.toTimestamp(value.salesOrderDate);
        if (_tmp == null) {
          statement.d.bindNull(5);
        } else {
          statement.d.bindLong(5, _tmp);
        }

        final String _tmp_1;
        // For example, productIds [3, 7] is stored as ",3,7".
        _tmp_1 = integerConverter.toCsv(value.productIds);
        if (_tmp_1 == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        // Quantities, amounts and per-product adjustments are Double lists written the same way,
        // for example [2.0, 1.5] as ",2.0,1.5".
        _tmp_2 = doubleConverter.toCsv(value.productQty);
        if (_tmp_2 == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, _tmp_2);
        }

        final String _tmp_3;
        _tmp_3 = doubleConverter.toCsv(value.productAmounts);
        if (_tmp_3 == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, _tmp_3);
        }

        final String _tmp_4;
        _tmp_4 = doubleConverter.toCsv(value.productAdjustmentAmount);
        if (_tmp_4 == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, _tmp_4);
        }
        // The order adjustment and the total are plain doubles, bound directly with no null check.
        statement.d.bindDouble(10, value.orderAdjustmentAmount);
        statement.d.bindDouble(11, value.totalAmount);
        // Null notes or terms become NULL columns.
        if (value.customerNotes == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, value.customerNotes);
        }
        if (value.termsAndCondition == null) {
          statement.d.bindNull(13);
        } else {
          statement.d.bindString(13, value.termsAndCondition);
        }

        statement.d.bindLong(14, value.billed ? 1 : 0);

        statement.d.bindLong(15, value.activeStatus ? 1 : 0);
      }
    };
    this.updateAdapter = new b.s.b_2(database) {
      @Override
      public String c() {
        // Every column is set, salesOrderId to its own value among them, and OR ABORT stops the
        // statement on a conflict; an order whose id matches no row changes nothing.
        return "UPDATE OR ABORT `MSalesOrder` SET `salesOrderId` = ?,`customerId` = ?,`orderNumber` = ?,`reference` = ?,`salesOrderDate` = ?,`productIds` = ?,`productQty` = ?,`productAmounts` = ?,`productAdjustmentAmount` = ?,`orderAdjustmentAmount` = ?,`totalAmount` = ?,`customerNotes` = ?,`termsAndCondition` = ?,`billed` = ?,`activeStatus` = ? WHERE `salesOrderId` = ?";
      }

      @Override
      public void e(b.u.a.f.e statement, Object object) {
        final SalesOrder value = (SalesOrder) object;
        // Parameters 1 to 15 mirror the insert binder exactly; the two binders must stay in step
        // with each other and with their SQL.
        statement.d.bindLong(1, value.salesOrderId);
        statement.d.bindLong(2, value.customerId);
        statement.d.bindLong(3, value.orderNumber);
        if (value.reference == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, value.reference);
        }

        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.salesOrderDate);
        if (_tmp == null) {
          statement.d.bindNull(5);
        } else {
          statement.d.bindLong(5, _tmp);
        }

        final String _tmp_1;
        _tmp_1 = integerConverter.toCsv(value.productIds);
        if (_tmp_1 == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = doubleConverter.toCsv(value.productQty);
        if (_tmp_2 == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, _tmp_2);
        }

        final String _tmp_3;
        _tmp_3 = doubleConverter.toCsv(value.productAmounts);
        if (_tmp_3 == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, _tmp_3);
        }

        final String _tmp_4;
        _tmp_4 = doubleConverter.toCsv(value.productAdjustmentAmount);
        if (_tmp_4 == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, _tmp_4);
        }
        statement.d.bindDouble(10, value.orderAdjustmentAmount);
        statement.d.bindDouble(11, value.totalAmount);
        if (value.customerNotes == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, value.customerNotes);
        }
        if (value.termsAndCondition == null) {
          statement.d.bindNull(13);
        } else {
          statement.d.bindString(13, value.termsAndCondition);
        }

        statement.d.bindLong(14, value.billed ? 1 : 0);

        statement.d.bindLong(15, value.activeStatus ? 1 : 0);

        // key of the row to update
        statement.d.bindLong(16, value.salesOrderId);
      }
    };
  }

  /**
   * Returns the order with this id, or null when no row matches; only the first row of the result
   * is read.
   */
  public SalesOrder getSalesOrderById(final int salesOrderId) {
    final String sql = "Select * From MSalesOrder Where salesOrderId = ?";
    final b.s.g statement = b.s.g.c(sql, 1);
    int _argIndex = 1;
    statement.d(_argIndex, salesOrderId);
    final Cursor _cursor = this.database.j(statement);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // makes getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfSalesOrderId = _cursor.getColumnIndexOrThrow("salesOrderId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
      final int _cursorIndexOfSalesOrderDate = _cursor.getColumnIndexOrThrow("salesOrderDate");
      final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("productIds");
      final int _cursorIndexOfProductQty = _cursor.getColumnIndexOrThrow("productQty");
      final int _cursorIndexOfProductAmounts = _cursor.getColumnIndexOrThrow("productAmounts");
      final int _cursorIndexOfProductAdjustmentAmount = _cursor.getColumnIndexOrThrow("productAdjustmentAmount");
      final int _cursorIndexOfOrderAdjustmentAmount = _cursor.getColumnIndexOrThrow("orderAdjustmentAmount");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
      final int _cursorIndexOfCustomerNotes = _cursor.getColumnIndexOrThrow("customerNotes");
      final int _cursorIndexOfTermsAndCondition = _cursor.getColumnIndexOrThrow("termsAndCondition");
      final int _cursorIndexOfBilled = _cursor.getColumnIndexOrThrow("billed");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final SalesOrder _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrder();
        // Ids, customer ids and order numbers are read with getInt, so stored values must fit in
        // an int.
        _result.salesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
        _result.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        _result.reference = _cursor.getString(_cursorIndexOfReference);
        final Long _tmp;
        // The date is checked for NULL first, so toDate receives null rather than a number read
        // from a NULL column.
        if (_cursor.isNull(_cursorIndexOfSalesOrderDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSalesOrderDate);
        }
        _result.salesOrderDate = DateConverter.toDate(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProductIds);
        // fromCsv drops the empty pieces, so ",3,7" reads back as [3, 7].
        _result.productIds = integerConverter.fromCsv(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProductQty);
        _result.productQty = doubleConverter.fromCsv(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfProductAmounts);
        _result.productAmounts = doubleConverter.fromCsv(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProductAdjustmentAmount);
        _result.productAdjustmentAmount = doubleConverter.fromCsv(_tmp_4);
        _result.orderAdjustmentAmount = _cursor.getDouble(_cursorIndexOfOrderAdjustmentAmount);
        _result.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.customerNotes = _cursor.getString(_cursorIndexOfCustomerNotes);
        _result.termsAndCondition = _cursor.getString(_cursorIndexOfTermsAndCondition);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBilled);
        // Any nonzero stored value reads as true, which matches the 1 the binders write for true.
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
      statement.g();
    }
  }

  /**
   * Reads a row exactly as getSalesOrderById does but matches on orderNumber; if several rows
   * share the number, the query has no ORDER BY, so which of them comes first is not fixed.
   */
  public SalesOrder getSalesOrderByOrderNumber(final int orderNumber) {
    final String sql = "Select * From MSalesOrder where orderNumber = ?";
    final b.s.g statement = b.s.g.c(sql, 1);
    int _argIndex = 1;
    statement.d(_argIndex, orderNumber);
    final Cursor _cursor = this.database.j(statement);
    try {
      final int _cursorIndexOfSalesOrderId = _cursor.getColumnIndexOrThrow("salesOrderId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
      final int _cursorIndexOfSalesOrderDate = _cursor.getColumnIndexOrThrow("salesOrderDate");
      final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("productIds");
      final int _cursorIndexOfProductQty = _cursor.getColumnIndexOrThrow("productQty");
      final int _cursorIndexOfProductAmounts = _cursor.getColumnIndexOrThrow("productAmounts");
      final int _cursorIndexOfProductAdjustmentAmount = _cursor.getColumnIndexOrThrow("productAdjustmentAmount");
      final int _cursorIndexOfOrderAdjustmentAmount = _cursor.getColumnIndexOrThrow("orderAdjustmentAmount");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
      final int _cursorIndexOfCustomerNotes = _cursor.getColumnIndexOrThrow("customerNotes");
      final int _cursorIndexOfTermsAndCondition = _cursor.getColumnIndexOrThrow("termsAndCondition");
      final int _cursorIndexOfBilled = _cursor.getColumnIndexOrThrow("billed");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final SalesOrder _result;
      // No row with this number gives null.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrder();
        _result.salesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
        _result.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        _result.reference = _cursor.getString(_cursorIndexOfReference);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSalesOrderDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSalesOrderDate);
        }
        _result.salesOrderDate = DateConverter.toDate(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProductIds);
        _result.productIds = integerConverter.fromCsv(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProductQty);
        _result.productQty = doubleConverter.fromCsv(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfProductAmounts);
        _result.productAmounts = doubleConverter.fromCsv(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProductAdjustmentAmount);
        _result.productAdjustmentAmount = doubleConverter.fromCsv(_tmp_4);
        _result.orderAdjustmentAmount = _cursor.getDouble(_cursorIndexOfOrderAdjustmentAmount);
        _result.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.customerNotes = _cursor.getString(_cursorIndexOfCustomerNotes);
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
      statement.g();
    }
  }

  /**
   * Order numbers in ascending order, taken from the ids DaoQueries.ids returns for this
   * one-column query.
   */
  @Override
  public List<Integer> getOrderNumbers() {
    return DaoQueries.ids(database, b.s.g.c("Select orderNumber from MSalesOrder Order By orderNumber", 0));
  }

  /**
   * Every sales order, the newest number first, each read as getSalesOrderById reads it.
   */
  @Override
  public List<SalesOrder> getAllSalesOrders() {
    List<SalesOrder> orders = new ArrayList<>();
    // Sorting by orderNumber descending puts order 12 before order 11; each id then costs one more
    // query through getSalesOrderById.
    for (int id : DaoQueries.ids(database, b.s.g.c("Select salesOrderId from MSalesOrder Order By orderNumber DESC", 0))) {
      // If a row is removed between the id query and this lookup, getSalesOrderById returns null,
      // and that null is added to the list.
      orders.add(getSalesOrderById(id));
    }
    return orders;
  }
}
