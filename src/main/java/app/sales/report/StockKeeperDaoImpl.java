/*
 * Records stock movements in the MStockKeeper table and totals them. Each movement row carries a
 * movement type and id, a product and a date. insert writes one row, deleteByTypeAndId removes
 * every row with a given type and id, and the five sum methods add up movementUnitSize or
 * movementTotalPrice over rows matching a type plus a product, a product and date range, or a
 * movement id. The two writes go through the adapters built in the constructor, while each sum
 * builds its own query on every call and closes the cursor when done.
 */
package app.sales.report;

import android.database.Cursor;

import app.common.util.date.DateConverter;

import java.util.Date;

public final class StockKeeperDaoImpl implements StockKeeperDao {
  public final b.s.e database;

  public final b.s.c_2 insertAdapter;

  public final b.s.h deleteAdapter;

  public StockKeeperDaoImpl(b.s.e database) {
    this.database = database;
    this.insertAdapter = new b.s.c_2(database) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL, so a new movement with id 0 is inserted without an
        // explicit key.
        return "INSERT OR ABORT INTO `MStockKeeper`(`stockKeeperId`,`productId`,`productType`,`movementType`,`movementId`,`movementDate`,`movementUnitName`,`movementUnitSize`,`movementUnitPrice`,`movementTotalPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(b.u.a.f.e statement, Object object) {
        // Parameters follow the column list above; a null product type, movement type, unit name
        // or date becomes NULL.
        final StockMovement value = (StockMovement) object;
        statement.d.bindLong(1, value.stockKeeperId);
        statement.d.bindLong(2, value.productId);
        if (value.productType == null) {
          statement.d.bindNull(3);
        } else {
          statement.d.bindString(3, value.productType);
        }
        if (value.movementType == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, value.movementType);
        }
        statement.d.bindLong(5, value.movementId);
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.movementDate);
        if (_tmp == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindLong(6, _tmp);
        }
        if (value.movementUnitName == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, value.movementUnitName);
        }
        // Size, unit price and total price are bound as given; this code does not derive the total
        // from size and price.
        statement.d.bindDouble(8, value.movementUnitSize);
        statement.d.bindDouble(9, value.movementUnitPrice);
        statement.d.bindDouble(10, value.movementTotalPrice);
      }
    };
    this.deleteAdapter = new b.s.h(database) {
      @Override
      public String c() {
        // Removes all rows that share both the movement type and the movement id, whatever their
        // product.
        final String _query = "Delete From MStockKeeper where movementType = ? And movementId = ?";
        return _query;
      }
    };
  }

  /**
   * The calls around f are ordered so that k runs only after f returns normally, while the finally
   * block runs g on every path.
   */
  public void insert(final StockMovement movement) {
    this.database.b();
    try {
      this.insertAdapter.f(movement);
      this.database.k();
    } finally {
      this.database.g();
    }
  }

  /**
   * Binds the type and then the id, in the order of the placeholders in the delete SQL, before
   * running the statement.
   */
  public void deleteByTypeAndId(final String movementType, final int id) {
    final b.u.a.f.e _stmt = this.deleteAdapter.a();
    this.database.b();
    try {
      int _argIndex = 1;
      _stmt.d.bindString(_argIndex, movementType);
      _argIndex = 2;
      _stmt.d.bindLong(_argIndex, id);
      _stmt.a();
      this.database.k();
    } catch (Throwable throwable) {
      this.database.g();
      this.deleteAdapter.d(_stmt);
      throw throwable;
    }
    this.database.g();
    // hand the shared statement back
    if (_stmt == this.deleteAdapter.c_4) {
      this.deleteAdapter.a.set(false);
    }
  }

  /**
   * Total units of this type recorded for one product over all dates; for example, rows of 5 and
   * 2.5 give 7.5.
   */
  public double sumUnitSizeByProduct(final String movementType, final int productID) {
    final String sql = "Select sum(movementUnitSize) from MStockKeeper where movementType = ? and productId = ?";
    final b.s.g statement = b.s.g.c(sql, 2);
    int _argIndex = 1;
    statement.f(_argIndex, movementType);
    _argIndex = 2;
    statement.d(_argIndex, productID);
    final Cursor _cursor = this.database.j(statement);
    try {
      final double _result;
      // An aggregate without GROUP BY returns one row even when no row matches; the sum in it is
      // then NULL, read here through getDouble.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0d;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.g();
    }
  }

  /**
   * Works like sumUnitSizeByProduct but counts only rows whose movementDate falls between the two
   * timestamps, both ends included.
   */
  public double sumUnitSizeByProductAndDate(final String movementType, final Integer productID,
      final Date startDate, final Date endDate) {
    final String sql = "Select sum(movementUnitSize) from MStockKeeper where movementType = ?"
        + " and productId = ? and movementDate between ? and ?";
    // The four placeholders are filled at indexes 1 to 4, in the order they appear in the SQL.
    final b.s.g statement = b.s.g.c(sql, 4);
    int _argIndex = 1;
    statement.f(_argIndex, movementType);
    _argIndex = 2;
    // productID is a boxed Integer here, so a null value takes its own branch instead of being
    // unboxed.
    if (productID == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, productID);
    }
    _argIndex = 3;
    final Long _tmp;
    // Dates are compared as the timestamps DateConverter produces; a movement stamped exactly at
    // endDate is counted.
    _tmp = DateConverter.toTimestamp(startDate);
    if (_tmp == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = DateConverter.toTimestamp(endDate);
    if (_tmp_1 == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, _tmp_1);
    }
    final Cursor _cursor = this.database.j(statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0d;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.g();
    }
  }

  /**
   * Total price of all movements of this type for one product; for example, three rows at 100, 250
   * and 50 give 400.
   */
  public double sumTotalPriceByProduct(final String movementType, final int productID) {
    final String sql = "Select sum(movementTotalPrice) from MStockKeeper where movementType = ? and productId = ?";
    final b.s.g statement = b.s.g.c(sql, 2);
    int _argIndex = 1;
    statement.f(_argIndex, movementType);
    _argIndex = 2;
    statement.d(_argIndex, productID);
    final Cursor _cursor = this.database.j(statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0d;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.g();
    }
  }

  /**
   * The date-limited form of sumTotalPriceByProduct, with the same inclusive BETWEEN range and the
   * same null branches as sumUnitSizeByProductAndDate.
   */
  public double sumTotalPriceByProductAndDate(final String movementType, final Integer productID,
      final Date startDate, final Date endDate) {
    final String sql = "Select sum(movementTotalPrice) from MStockKeeper where movementType = ? and productId = ? and movementDate between ? and ?";
    final b.s.g statement = b.s.g.c(sql, 4);
    int _argIndex = 1;
    statement.f(_argIndex, movementType);
    _argIndex = 2;
    if (productID == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, productID);
    }
    _argIndex = 3;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(startDate);
    if (_tmp == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = DateConverter.toTimestamp(endDate);
    if (_tmp_1 == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, _tmp_1);
    }
    final Cursor _cursor = this.database.j(statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0d;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.g();
    }
  }

  /**
   * Total units in one movement, keyed by type and movement id rather than by product; for
   * example, an id with two rows of 4 and 6 gives 10.
   */
  public double sumUnitSizeByMovement(final String movementType, final Integer movementId) {
    final String sql = "Select sum(movementUnitSize) from MStockKeeper where movementType = ? and movementId = ?";
    final b.s.g statement = b.s.g.c(sql, 2);
    int _argIndex = 1;
    statement.f(_argIndex, movementType);
    _argIndex = 2;
    if (movementId == null) {
      statement.e(_argIndex);
    } else {
      statement.d(_argIndex, movementId);
    }
    final Cursor _cursor = this.database.j(statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0d;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.g();
    }
  }
}
