/*
 * Maps rows of the MRowProduct table to Product objects and back. Each read method builds a query
 * object from fixed SQL, gets a Cursor from db.j, and copies columns into new Product instances or
 * plain values. Each then closes the cursor and calls g on the query object in a finally block.
 * Writes go through two anonymous adapters built in the constructor around the same database: each
 * returns its SQL from c and fills its numbered placeholders from a Product in e. updateProduct
 * wraps the update adapter's f call between db.b, db.k and db.g.
 */
package app.sales.report;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class RowProductDaoImpl implements RowProductDao {

    /**
     * Shared by every read method and handed to both adapters; each query object is passed to
     * db.j, which returns the Cursor the method walks.
     */
    public final b.s.e db;

    /**
     * Holds the INSERT SQL and the 17-value binding for a Product, built once around the same
     * database as db.
     */
    public final b.s.c_2 insertAdapter;

    /**
     * Holds the UPDATE SQL and its 18-value binding; updateProduct hands a Product to its f
     * method.
     */
    public final b.s.b_2 updateAdapter;

    /**
     * Both adapters are created here from the database argument, so reads and writes in this class
     * go through one instance.
     */
    public RowProductDaoImpl(b.s.e database) {
        this.db = database;
        this.insertAdapter = new b.s.c_2(database) {
            @Override
            public String c() {
                // nullif(?, 0) turns a rowProductId of 0 into NULL, so a Product left at id 0
                // stores NULL in that column, while any other id, say 5, is stored as 5. OR ABORT
                // makes a constraint conflict abort this statement with an error rather than
                // replace or skip the row.
                return "INSERT OR ABORT INTO `MRowProduct`(`rowProductId`,`productName`,`productSecondaryName`,`sortName`,`productImage`,`unitName`,`HSNCode`,`sellingPrice`,`sellingDescription`,`purchasePrice`,`purchaseDescription`,`openingStock`,`openingStockValue`,`reorderLevel`,`maxStockLevel`,`preferredVendor`,`activeStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers are 1-based and follow the column order in c(). Adding or
            // reordering a column means renumbering every bind after it, in both adapters.
            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                // The cast assumes only Product instances reach this adapter; anything else throws
                // ClassCastException before any value is bound.
                Product value = (Product) o;
                // Bound as a long; a 0 here is the value nullif converts to NULL.
                stmt.d.bindLong(1, value.rowProductId);
                // Each nullable String field is checked and bound as SQL NULL when it is null, so
                // an empty field stays NULL in the row.
                if (value.productName == null) {
                    stmt.d.bindNull(2);
                } else {
                    stmt.d.bindString(2, value.productName);
                }
                if (value.productSecondaryName == null) {
                    stmt.d.bindNull(3);
                } else {
                    stmt.d.bindString(3, value.productSecondaryName);
                }
                if (value.sortName == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.sortName);
                }
                if (value.productImage == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindString(5, value.productImage);
                }
                if (value.unitName == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindString(6, value.unitName);
                }
                if (value.HSNCode == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, value.HSNCode);
                }
                // Primitive double fields are bound directly with no null branch, so these columns
                // always receive a number from this adapter.
                stmt.d.bindDouble(8, value.sellingPrice);
                if (value.sellingDescription == null) {
                    stmt.d.bindNull(9);
                } else {
                    stmt.d.bindString(9, value.sellingDescription);
                }
                stmt.d.bindDouble(10, value.purchasePrice);
                if (value.purchaseDescription == null) {
                    stmt.d.bindNull(11);
                } else {
                    stmt.d.bindString(11, value.purchaseDescription);
                }
                stmt.d.bindDouble(12, value.openingStock);
                stmt.d.bindDouble(13, value.openingStockValue);
                stmt.d.bindDouble(14, value.reorderLevel);
                stmt.d.bindDouble(15, value.maxStockLevel);
                // preferredVendor is a primitive int bound as a long, so it always receives a
                // number as well.
                stmt.d.bindLong(16, value.preferredVendor);
                // activeStatus is stored as an integer: true becomes 1 and false becomes 0.
                // getRowProductNames filters on that 1, and the readers turn the stored value back
                // into a boolean.
                final int _tmp;
                _tmp = value.activeStatus ? 1 : 0;
                stmt.d.bindLong(17, _tmp);
            }
        };
        this.updateAdapter = new b.s.b_2(database) {
            @Override
            public String c() {
                // Placeholders 1 to 17 set every column, including rowProductId itself, and
                // placeholder 18 selects the row. Both come from the same value.rowProductId, so a
                // Product with id 7 rewrites row 7 and keeps its id. When no row has that id,
                // nothing changes.
                return "UPDATE OR ABORT `MRowProduct` SET `rowProductId` = ?,`productName` = ?,`productSecondaryName` = ?,`sortName` = ?,`productImage` = ?,`unitName` = ?,`HSNCode` = ?,`sellingPrice` = ?,`sellingDescription` = ?,`purchasePrice` = ?,`purchaseDescription` = ?,`openingStock` = ?,`openingStockValue` = ?,`reorderLevel` = ?,`maxStockLevel` = ?,`preferredVendor` = ?,`activeStatus` = ? WHERE `rowProductId` = ?";
            }

            // Binds the same 17 values in the same order as the insert adapter, then the id once
            // more for the WHERE clause.
            @Override
            public void e(b.u.a.f.e stmt, Object o) {
                Product value = (Product) o;
                stmt.d.bindLong(1, value.rowProductId);
                if (value.productName == null) {
                    stmt.d.bindNull(2);
                } else {
                    stmt.d.bindString(2, value.productName);
                }
                if (value.productSecondaryName == null) {
                    stmt.d.bindNull(3);
                } else {
                    stmt.d.bindString(3, value.productSecondaryName);
                }
                if (value.sortName == null) {
                    stmt.d.bindNull(4);
                } else {
                    stmt.d.bindString(4, value.sortName);
                }
                if (value.productImage == null) {
                    stmt.d.bindNull(5);
                } else {
                    stmt.d.bindString(5, value.productImage);
                }
                if (value.unitName == null) {
                    stmt.d.bindNull(6);
                } else {
                    stmt.d.bindString(6, value.unitName);
                }
                if (value.HSNCode == null) {
                    stmt.d.bindNull(7);
                } else {
                    stmt.d.bindString(7, value.HSNCode);
                }
                stmt.d.bindDouble(8, value.sellingPrice);
                if (value.sellingDescription == null) {
                    stmt.d.bindNull(9);
                } else {
                    stmt.d.bindString(9, value.sellingDescription);
                }
                stmt.d.bindDouble(10, value.purchasePrice);
                if (value.purchaseDescription == null) {
                    stmt.d.bindNull(11);
                } else {
                    stmt.d.bindString(11, value.purchaseDescription);
                }
                stmt.d.bindDouble(12, value.openingStock);
                stmt.d.bindDouble(13, value.openingStockValue);
                stmt.d.bindDouble(14, value.reorderLevel);
                stmt.d.bindDouble(15, value.maxStockLevel);
                stmt.d.bindLong(16, value.preferredVendor);
                final int _tmp;
                _tmp = value.activeStatus ? 1 : 0;
                stmt.d.bindLong(17, _tmp);
                // Position 18 feeds the WHERE clause. There is no nullif here, so a Product still
                // at id 0 matches only a row stored with 0, never one whose id was turned into
                // NULL on insert.
                stmt.d.bindLong(18, value.rowProductId);
            }
        };
    }

    /**
     * Reads every row into a new list, in no guaranteed order since the SQL has no ORDER BY. An
     * empty table yields an empty list, not null.
     */
    @Override
    public List<Product> getAllProducts() {
        final String _sql = "Select * from MRowProduct";
        // The second argument matches the number of placeholders in the SQL: 0 here, 1 in the
        // single-id, name and unit queries.
        final b.s.g _statement = b.s.g.c(_sql, 0);
        final Cursor _cursor = db.j(_statement);
        try {
            // Column positions are looked up once by name, before the loop. A missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException, and the finally block still
            // runs.
            final int _cursorIndexOfRowProductId = _cursor.getColumnIndexOrThrow("rowProductId");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            final int _cursorIndexOfProductSecondaryName = _cursor.getColumnIndexOrThrow("productSecondaryName");
            final int _cursorIndexOfSortName = _cursor.getColumnIndexOrThrow("sortName");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("productImage");
            final int _cursorIndexOfUnitName = _cursor.getColumnIndexOrThrow("unitName");
            final int _cursorIndexOfHSNCode = _cursor.getColumnIndexOrThrow("HSNCode");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
            final int _cursorIndexOfSellingDescription = _cursor.getColumnIndexOrThrow("sellingDescription");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfPurchaseDescription = _cursor.getColumnIndexOrThrow("purchaseDescription");
            final int _cursorIndexOfOpeningStock = _cursor.getColumnIndexOrThrow("openingStock");
            final int _cursorIndexOfOpeningStockValue = _cursor.getColumnIndexOrThrow("openingStockValue");
            final int _cursorIndexOfReorderLevel = _cursor.getColumnIndexOrThrow("reorderLevel");
            final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("maxStockLevel");
            final int _cursorIndexOfPreferredVendor = _cursor.getColumnIndexOrThrow("preferredVendor");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            // getCount presizes the list to the number of rows the cursor holds.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while (_cursor.moveToNext()) {
                final Product _item;
                // A fresh Product is built for each row, and its fields are copied one by one from
                // the current cursor position.
                _item = new Product();
                final int _tmpRowProductId;
                _tmpRowProductId = _cursor.getInt(_cursorIndexOfRowProductId);
                _item.rowProductId = _tmpRowProductId;
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.productName = _tmpProductName;
                final String _tmpProductSecondaryName;
                _tmpProductSecondaryName = _cursor.getString(_cursorIndexOfProductSecondaryName);
                _item.productSecondaryName = _tmpProductSecondaryName;
                final String _tmpSortName;
                _tmpSortName = _cursor.getString(_cursorIndexOfSortName);
                _item.sortName = _tmpSortName;
                final String _tmpProductImage;
                _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                _item.productImage = _tmpProductImage;
                final String _tmpUnitName;
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                _item.unitName = _tmpUnitName;
                final String _tmpHSNCode;
                _tmpHSNCode = _cursor.getString(_cursorIndexOfHSNCode);
                _item.HSNCode = _tmpHSNCode;
                final double _tmpSellingPrice;
                _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                _item.sellingPrice = _tmpSellingPrice;
                final String _tmpSellingDescription;
                _tmpSellingDescription = _cursor.getString(_cursorIndexOfSellingDescription);
                _item.sellingDescription = _tmpSellingDescription;
                final double _tmpPurchasePrice;
                _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                _item.purchasePrice = _tmpPurchasePrice;
                final String _tmpPurchaseDescription;
                _tmpPurchaseDescription = _cursor.getString(_cursorIndexOfPurchaseDescription);
                _item.purchaseDescription = _tmpPurchaseDescription;
                final double _tmpOpeningStock;
                _tmpOpeningStock = _cursor.getDouble(_cursorIndexOfOpeningStock);
                _item.openingStock = _tmpOpeningStock;
                final double _tmpOpeningStockValue;
                _tmpOpeningStockValue = _cursor.getDouble(_cursorIndexOfOpeningStockValue);
                _item.openingStockValue = _tmpOpeningStockValue;
                final double _tmpReorderLevel;
                _tmpReorderLevel = _cursor.getDouble(_cursorIndexOfReorderLevel);
                _item.reorderLevel = _tmpReorderLevel;
                final double _tmpMaxStockLevel;
                _tmpMaxStockLevel = _cursor.getDouble(_cursorIndexOfMaxStockLevel);
                _item.maxStockLevel = _tmpMaxStockLevel;
                final int _tmpPreferredVendor;
                _tmpPreferredVendor = _cursor.getInt(_cursorIndexOfPreferredVendor);
                _item.preferredVendor = _tmpPreferredVendor;
                final boolean _tmpActiveStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActiveStatus);
                // Any nonzero stored value maps to true: 1 gives true and 0 gives false.
                _tmpActiveStatus = _tmp != 0;
                _item.activeStatus = _tmpActiveStatus;
                _result.add(_item);
            }
            // The list is returned from inside try, so the cursor is closed and g is called only
            // after every row has been copied.
            return _result;
        } finally {
            // These cleanup calls sit in finally, so they run both after a normal return and when
            // column lookup or mapping throws.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Looks up one product by its id and returns null when no row has that id; callers must handle
     * the null.
     */
    @Override
    public Product getRowProductById(int id) {
        final String _sql = "Select * From MRowProduct where rowProductId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        // The int id fills placeholder 1, the only one in the SQL.
        _statement.d(_argIndex, id);
        final Cursor _cursor = db.j(_statement);
        try {
            final int _cursorIndexOfRowProductId = _cursor.getColumnIndexOrThrow("rowProductId");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            final int _cursorIndexOfProductSecondaryName = _cursor.getColumnIndexOrThrow("productSecondaryName");
            final int _cursorIndexOfSortName = _cursor.getColumnIndexOrThrow("sortName");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("productImage");
            final int _cursorIndexOfUnitName = _cursor.getColumnIndexOrThrow("unitName");
            final int _cursorIndexOfHSNCode = _cursor.getColumnIndexOrThrow("HSNCode");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
            final int _cursorIndexOfSellingDescription = _cursor.getColumnIndexOrThrow("sellingDescription");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfPurchaseDescription = _cursor.getColumnIndexOrThrow("purchaseDescription");
            final int _cursorIndexOfOpeningStock = _cursor.getColumnIndexOrThrow("openingStock");
            final int _cursorIndexOfOpeningStockValue = _cursor.getColumnIndexOrThrow("openingStockValue");
            final int _cursorIndexOfReorderLevel = _cursor.getColumnIndexOrThrow("reorderLevel");
            final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("maxStockLevel");
            final int _cursorIndexOfPreferredVendor = _cursor.getColumnIndexOrThrow("preferredVendor");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final Product _result;
            // moveToFirst returns false on an empty result, which takes the null branch. If
            // several rows matched, only the first would be mapped.
            if (_cursor.moveToFirst()) {
                _result = new Product();
                final int _tmpRowProductId;
                _tmpRowProductId = _cursor.getInt(_cursorIndexOfRowProductId);
                _result.rowProductId = _tmpRowProductId;
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _result.productName = _tmpProductName;
                final String _tmpProductSecondaryName;
                _tmpProductSecondaryName = _cursor.getString(_cursorIndexOfProductSecondaryName);
                _result.productSecondaryName = _tmpProductSecondaryName;
                final String _tmpSortName;
                _tmpSortName = _cursor.getString(_cursorIndexOfSortName);
                _result.sortName = _tmpSortName;
                final String _tmpProductImage;
                _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                _result.productImage = _tmpProductImage;
                final String _tmpUnitName;
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                _result.unitName = _tmpUnitName;
                final String _tmpHSNCode;
                _tmpHSNCode = _cursor.getString(_cursorIndexOfHSNCode);
                _result.HSNCode = _tmpHSNCode;
                final double _tmpSellingPrice;
                _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                _result.sellingPrice = _tmpSellingPrice;
                final String _tmpSellingDescription;
                _tmpSellingDescription = _cursor.getString(_cursorIndexOfSellingDescription);
                _result.sellingDescription = _tmpSellingDescription;
                final double _tmpPurchasePrice;
                _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                _result.purchasePrice = _tmpPurchasePrice;
                final String _tmpPurchaseDescription;
                _tmpPurchaseDescription = _cursor.getString(_cursorIndexOfPurchaseDescription);
                _result.purchaseDescription = _tmpPurchaseDescription;
                final double _tmpOpeningStock;
                _tmpOpeningStock = _cursor.getDouble(_cursorIndexOfOpeningStock);
                _result.openingStock = _tmpOpeningStock;
                final double _tmpOpeningStockValue;
                _tmpOpeningStockValue = _cursor.getDouble(_cursorIndexOfOpeningStockValue);
                _result.openingStockValue = _tmpOpeningStockValue;
                final double _tmpReorderLevel;
                _tmpReorderLevel = _cursor.getDouble(_cursorIndexOfReorderLevel);
                _result.reorderLevel = _tmpReorderLevel;
                final double _tmpMaxStockLevel;
                _tmpMaxStockLevel = _cursor.getDouble(_cursorIndexOfMaxStockLevel);
                _result.maxStockLevel = _tmpMaxStockLevel;
                final int _tmpPreferredVendor;
                _tmpPreferredVendor = _cursor.getInt(_cursorIndexOfPreferredVendor);
                _result.preferredVendor = _tmpPreferredVendor;
                final boolean _tmpActiveStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActiveStatus);
                _tmpActiveStatus = _tmp != 0;
                _result.activeStatus = _tmpActiveStatus;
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
    public Product getRowProductByName(String name) {
        // LIKE honours SQL wildcards the caller includes: % matches any run of characters and _
        // matches one. In SQLite it compares ASCII letters without regard to case, so "rice" finds
        // a stored "Rice". With no ORDER BY, which of several matches comes back is not fixed.
        final String _sql = "Select * from MRowProduct where productName like ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        // A null name takes the e branch instead of f. In SQL, LIKE against NULL is never true, so
        // that call finds no row and returns null.
        if (name == null) {
            _statement.e(_argIndex);
        } else {
            _statement.f(_argIndex, name);
        }
        final Cursor _cursor = db.j(_statement);
        try {
            final int _cursorIndexOfRowProductId = _cursor.getColumnIndexOrThrow("rowProductId");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            final int _cursorIndexOfProductSecondaryName = _cursor.getColumnIndexOrThrow("productSecondaryName");
            final int _cursorIndexOfSortName = _cursor.getColumnIndexOrThrow("sortName");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("productImage");
            final int _cursorIndexOfUnitName = _cursor.getColumnIndexOrThrow("unitName");
            final int _cursorIndexOfHSNCode = _cursor.getColumnIndexOrThrow("HSNCode");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
            final int _cursorIndexOfSellingDescription = _cursor.getColumnIndexOrThrow("sellingDescription");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfPurchaseDescription = _cursor.getColumnIndexOrThrow("purchaseDescription");
            final int _cursorIndexOfOpeningStock = _cursor.getColumnIndexOrThrow("openingStock");
            final int _cursorIndexOfOpeningStockValue = _cursor.getColumnIndexOrThrow("openingStockValue");
            final int _cursorIndexOfReorderLevel = _cursor.getColumnIndexOrThrow("reorderLevel");
            final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("maxStockLevel");
            final int _cursorIndexOfPreferredVendor = _cursor.getColumnIndexOrThrow("preferredVendor");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final Product _result;
            // Only the first matching row becomes a Product; any further matches are left unread.
            if (_cursor.moveToFirst()) {
                _result = new Product();
                final int _tmpRowProductId;
                _tmpRowProductId = _cursor.getInt(_cursorIndexOfRowProductId);
                _result.rowProductId = _tmpRowProductId;
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _result.productName = _tmpProductName;
                final String _tmpProductSecondaryName;
                _tmpProductSecondaryName = _cursor.getString(_cursorIndexOfProductSecondaryName);
                _result.productSecondaryName = _tmpProductSecondaryName;
                final String _tmpSortName;
                _tmpSortName = _cursor.getString(_cursorIndexOfSortName);
                _result.sortName = _tmpSortName;
                final String _tmpProductImage;
                _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                _result.productImage = _tmpProductImage;
                final String _tmpUnitName;
                _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                _result.unitName = _tmpUnitName;
                final String _tmpHSNCode;
                _tmpHSNCode = _cursor.getString(_cursorIndexOfHSNCode);
                _result.HSNCode = _tmpHSNCode;
                final double _tmpSellingPrice;
                _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                _result.sellingPrice = _tmpSellingPrice;
                final String _tmpSellingDescription;
                _tmpSellingDescription = _cursor.getString(_cursorIndexOfSellingDescription);
                _result.sellingDescription = _tmpSellingDescription;
                final double _tmpPurchasePrice;
                _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                _result.purchasePrice = _tmpPurchasePrice;
                final String _tmpPurchaseDescription;
                _tmpPurchaseDescription = _cursor.getString(_cursorIndexOfPurchaseDescription);
                _result.purchaseDescription = _tmpPurchaseDescription;
                final double _tmpOpeningStock;
                _tmpOpeningStock = _cursor.getDouble(_cursorIndexOfOpeningStock);
                _result.openingStock = _tmpOpeningStock;
                final double _tmpOpeningStockValue;
                _tmpOpeningStockValue = _cursor.getDouble(_cursorIndexOfOpeningStockValue);
                _result.openingStockValue = _tmpOpeningStockValue;
                final double _tmpReorderLevel;
                _tmpReorderLevel = _cursor.getDouble(_cursorIndexOfReorderLevel);
                _result.reorderLevel = _tmpReorderLevel;
                final double _tmpMaxStockLevel;
                _tmpMaxStockLevel = _cursor.getDouble(_cursorIndexOfMaxStockLevel);
                _result.maxStockLevel = _tmpMaxStockLevel;
                final int _tmpPreferredVendor;
                _tmpPreferredVendor = _cursor.getInt(_cursorIndexOfPreferredVendor);
                _result.preferredVendor = _tmpPreferredVendor;
                final boolean _tmpActiveStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActiveStatus);
                _tmpActiveStatus = _tmp != 0;
                _result.activeStatus = _tmpActiveStatus;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Returns the productName column of rows whose activeStatus is 1, in no fixed order, or an
     * empty list when there are none.
     */
    @Override
    public List<String> getRowProductNames() {
        // Rows written by the adapters store activeStatus only as 1 or 0, so = 1 selects exactly
        // those saved as active.
        final String _sql = "Select productName from MRowProduct where activeStatus = 1 ";
        final b.s.g _statement = b.s.g.c(_sql, 0);
        final Cursor _cursor = db.j(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is used directly because the query selects a single column.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Lists every rowProductId in the table, in no fixed order.
     */
    @Override
    public List<Integer> getAllRowProductIds() {
        final String _sql = "Select rowProductId from MRowProduct";
        final b.s.g _statement = b.s.g.c(_sql, 0);
        final Cursor _cursor = db.j(_statement);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                // A NULL id, as stored when a Product with id 0 went through the insert adapter's
                // nullif, becomes a null element rather than 0.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Returns the unitName stored for one id, or null when no row has that id.
     */
    @Override
    public String getUnitName(Integer rowProductId) {
        final String _sql = "Select unitName from MRowProduct where rowProductId = ?";
        final b.s.g _statement = b.s.g.c(_sql, 1);
        int _argIndex = 1;
        // intValue() unboxes the argument, so a null rowProductId throws NullPointerException
        // before the query reaches db.j.
        _statement.d(_argIndex, rowProductId.intValue());
        final Cursor _cursor = db.j(_statement);
        try {
            final String _result;
            // Only the first row's value is taken.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Rewrites every column of the existing row whose rowProductId equals value.rowProductId.
     */
    @Override
    public void updateProduct(Product value) {
        // db.b is called before the try, db.k only after updateAdapter.f returns without throwing,
        // and db.g in finally on both paths. Keep this order when adding further writes to the
        // same call.
        db.b();
        try {
            updateAdapter.f(value);
            db.k();
        } finally {
            db.g();
        }
    }
}
