/*
 * Reads and updates supplier rows in the MSupplier table through a RoomDatabase, converting
 * between SQLite columns and the seventeen fields of Supplier. Writes go through statement
 * adapters whose bind methods set parameters in column order, turning Java null into SQL NULL,
 * activeStatus into 1 or 0, and contactPersonIDs into text with IntegerListConverter.toCsv. Each
 * query method acquires a RoomSQLiteQuery, runs it, and copies cursor rows into new Supplier
 * objects, reversing those conversions with fromCsv and a nonzero test. It then closes the cursor
 * and releases the statement in a finally block. updateSupplier runs inside a transaction, and the
 * reads do not open one.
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

public final class SupplierDaoImpl implements SupplierDao {
  /**
   * The database that every statement and query here runs against; both adapters below are built
   * on it too.
   */
  public final RoomDatabase __db;

  /**
   * Prepares the INSERT for one Supplier, binding the same seventeen values as the update adapter
   * but without a WHERE key.
   */
  public final EntityInsertionAdapter<Supplier> __insertionAdapterOfSupplier;

  /**
   * Prepares the UPDATE that updateSupplier executes, matching the row by supplierId.
   */
  public final EntityDeletionOrUpdateAdapter<Supplier> __updateAdapterOfSupplier;

  /**
   * One converter instance serves both the bind methods and every read path, so the
   * contactPersonIDs text written by toCsv is parsed by the same object's fromCsv.
   */
  public final IntegerListConverter __integerListConverter = new IntegerListConverter();

  /**
   * Builds both statement adapters up front; each supplies its SQL through createQuery and its
   * values through bind, and the methods below only call into them.
   */
  public SupplierDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfSupplier = new EntityInsertionAdapter<Supplier>(database) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow the column list in order, so bind must set parameter n
        // to the nth column. nullif(?, 0) yields NULL when supplierId is 0, so a Supplier left at
        // id 0 is inserted without an explicit key value. OR ABORT makes a constraint failure
        // abort this statement with an error.
        return "INSERT OR ABORT INTO `MSupplier`(`supplierId`,`supplierType`,`salutation`,`firstName`,`lastName`,`companyName`,`GstNumber`,`supllierDisplayName`,`emailAddress`,`phoneNumber`,`mobileNumber`,`contactPersonIDs`,`paymentTerms`,`remarks`,`billingAddress`,`shippingAddress`,`activeStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert's placeholders from one Supplier, checking each text field for null.
      @Override
      public void bind(SupportSQLiteStatement statement, Supplier value) {
        // Parameter 1 is supplierId, bound as a long with no null check; the nullif in the SQL
        // then maps 0 to NULL.
        statement.bindLong(1, value.supplierId);
        // Each nullable text field follows the same pattern: bindNull for a Java null, bindString
        // otherwise, keeping the parameter index equal to the column's place in the list.
        if (value.supplierType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.supplierType);
        }
        if (value.salutation == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.salutation);
        }
        if (value.firstName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.firstName);
        }
        if (value.lastName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.lastName);
        }
        if (value.companyName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.companyName);
        }
        if (value.GstNumber == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.GstNumber);
        }
        if (value.supllierDisplayName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.supllierDisplayName);
        }
        if (value.emailAddress == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.emailAddress);
        }
        if (value.phoneNumber == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.phoneNumber);
        }
        if (value.mobileNumber == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.mobileNumber);
        }
        final String _tmp;
        // contactPersonIDs is stored as the text toCsv returns, and a null result from the
        // converter is bound as SQL NULL.
        _tmp = __integerListConverter.toCsv(value.contactPersonIDs);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        if (value.paymentTerms == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.paymentTerms);
        }
        if (value.remarks == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.remarks);
        }
        if (value.billingAddress == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.billingAddress);
        }
        if (value.shippingAddress == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.shippingAddress);
        }
        final int _tmpActiveFlag;
        // The boolean is stored as an integer, with true as 1 and false as 0.
        // getActiveSupplierNames relies on this by filtering on activeStatus = 1.
        _tmpActiveFlag = value.activeStatus ? 1 : 0;
        statement.bindLong(17, _tmpActiveFlag);
      }
    };
    this.__updateAdapterOfSupplier = new EntityDeletionOrUpdateAdapter<Supplier>(database) {
      @Override
      public String createQuery() {
        // supplierId appears twice, as the first SET value and as the WHERE key. The row is found
        // by the id the Supplier already carries, and that id is written back unchanged. A
        // Supplier whose id matches no row changes nothing. OR ABORT makes a constraint failure
        // end the statement with an error.
        return "UPDATE OR ABORT `MSupplier` SET `supplierId` = ?,`supplierType` = ?,`salutation` = ?,`firstName` = ?,`lastName` = ?,`companyName` = ?,`GstNumber` = ?,`supllierDisplayName` = ?,`emailAddress` = ?,`phoneNumber` = ?,`mobileNumber` = ?,`contactPersonIDs` = ?,`paymentTerms` = ?,`remarks` = ?,`billingAddress` = ?,`shippingAddress` = ?,`activeStatus` = ? WHERE `supplierId` = ?";
      }

      // Parameters 1 to 17 are bound exactly as in the insert adapter. Any change to the column
      // list must therefore be made in both queries and both bind methods, or values land in the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, Supplier value) {
        statement.bindLong(1, value.supplierId);
        if (value.supplierType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.supplierType);
        }
        if (value.salutation == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.salutation);
        }
        if (value.firstName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.firstName);
        }
        if (value.lastName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.lastName);
        }
        if (value.companyName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.companyName);
        }
        if (value.GstNumber == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.GstNumber);
        }
        if (value.supllierDisplayName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.supllierDisplayName);
        }
        if (value.emailAddress == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.emailAddress);
        }
        if (value.phoneNumber == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.phoneNumber);
        }
        if (value.mobileNumber == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.mobileNumber);
        }
        final String _tmp;
        _tmp = __integerListConverter.toCsv(value.contactPersonIDs);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        if (value.paymentTerms == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.paymentTerms);
        }
        if (value.remarks == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.remarks);
        }
        if (value.billingAddress == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.billingAddress);
        }
        if (value.shippingAddress == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.shippingAddress);
        }
        final int _tmpActiveFlag;
        _tmpActiveFlag = value.activeStatus ? 1 : 0;
        statement.bindLong(17, _tmpActiveFlag);
        // Parameter 18 fills the WHERE supplierId placeholder. Left unbound it would be NULL in
        // SQLite, and supplierId = NULL matches no row.
        statement.bindLong(18, value.supplierId);
      }
    };
  }

  /**
   * Runs the update in its own transaction. setTransactionSuccessful is reached only after handle
   * returns, so if handle throws, endTransaction rolls the change back.
   */
  public void updateSupplier(final Supplier supplier) {
    // Begins the transaction that the finally block below is bound to end on every path.
    __db.beginTransaction();
    try {
      // handle binds the Supplier and executes the UPDATE. The row count it returns is not used
      // here, so the caller cannot tell whether any row matched.
      __updateAdapterOfSupplier.handle(supplier);
      // Marks the work for commit; endTransaction commits only when this has been called since
      // beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Must run whether or not handle threw, or the transaction would stay open on this
      // connection.
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of MSupplier as a new Supplier, in whatever order SQLite yields, since the
   * query has no ORDER BY. An empty table gives an empty list rather than null.
   */
  public List<Supplier> getAllSuppliers() {
    final String _sql = "Select * from MSupplier";
    // Takes zero bound arguments; the statement comes from Room's pool and goes back to it through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the calling thread and returns a cursor positioned before the first row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a renamed column fails here and not
      // partway through the rows.
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
      final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplierType");
      final int _cursorIndexOfSalutation = _cursor.getColumnIndexOrThrow("salutation");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("GstNumber");
      final int _cursorIndexOfSupllierDisplayName = _cursor.getColumnIndexOrThrow("supllierDisplayName");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfContactPersonIDs = _cursor.getColumnIndexOrThrow("contactPersonIDs");
      final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfBillingAddress = _cursor.getColumnIndexOrThrow("billingAddress");
      final int _cursorIndexOfShippingAddress = _cursor.getColumnIndexOrThrow("shippingAddress");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // getCount sizes the list up front, so it does not regrow while rows are added.
      final List<Supplier> _result = new ArrayList<Supplier>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends when it returns false.
      while(_cursor.moveToNext()) {
        final Supplier _item;
        final int _tmpSupplierId;
        // supplierId is read with getInt without an isNull check, unlike the text columns below.
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierType;
        // isNull is checked before getString, so a SQL NULL becomes a Java null field; the same
        // check repeats for every text column.
        if (_cursor.isNull(_cursorIndexOfSupplierType)) {
          _tmpSupplierType = null;
        } else {
          _tmpSupplierType = _cursor.getString(_cursorIndexOfSupplierType);
        }
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfSupllierDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfSupllierDisplayName);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final List<Integer> _tmpContactPersonIDs;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContactPersonIDs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactPersonIDs);
        }
        // The raw text, or null for a NULL column, is handed to fromCsv, and its result becomes
        // contactPersonIDs.
        _tmpContactPersonIDs = __integerListConverter.fromCsv(_tmp);
        final String _tmpPaymentTerms;
        if (_cursor.isNull(_cursorIndexOfPaymentTerms)) {
          _tmpPaymentTerms = null;
        } else {
          _tmpPaymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpBillingAddress;
        if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
          _tmpBillingAddress = null;
        } else {
          _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        }
        final String _tmpShippingAddress;
        if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
          _tmpShippingAddress = null;
        } else {
          _tmpShippingAddress = _cursor.getString(_cursorIndexOfShippingAddress);
        }
        final boolean _tmpActiveStatus;
        final int _tmpActiveFlag;
        _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveStatus);
        // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpActiveStatus = _tmpActiveFlag != 0;
        // Fields are copied onto a freshly constructed Supplier, so each row yields a separate
        // object that shares nothing with the cursor.
        _item = new Supplier();
        _item.supplierId = _tmpSupplierId;
        _item.supplierType = _tmpSupplierType;
        _item.salutation = _tmpSalutation;
        _item.firstName = _tmpFirstName;
        _item.lastName = _tmpLastName;
        _item.companyName = _tmpCompanyName;
        _item.GstNumber = _tmpGstNumber;
        _item.supllierDisplayName = _tmpDisplayName;
        _item.emailAddress = _tmpEmailAddress;
        _item.phoneNumber = _tmpPhoneNumber;
        _item.mobileNumber = _tmpMobileNumber;
        _item.contactPersonIDs = _tmpContactPersonIDs;
        _item.paymentTerms = _tmpPaymentTerms;
        _item.remarks = _tmpRemarks;
        _item.billingAddress = _tmpBillingAddress;
        _item.shippingAddress = _tmpShippingAddress;
        _item.activeStatus = _tmpActiveStatus;
        _result.add(_item);
      }
      // Returned from inside try, so the finally block still closes the cursor and releases the
      // statement before the caller gets the list.
      return _result;
    } finally {
      // Runs on success and on any exception from a column lookup or read, so the cursor and
      // pooled statement are never left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one supplier by id and returns null when no row has that id.
   */
  public Supplier getSupplierById(final int id) {
    final String _sql = "Select * From MSupplier where supplierId = ?";
    // The 1 reserves space for the single bound argument used below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single ? at index 1.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
      final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplierType");
      final int _cursorIndexOfSalutation = _cursor.getColumnIndexOrThrow("salutation");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("GstNumber");
      final int _cursorIndexOfSupllierDisplayName = _cursor.getColumnIndexOrThrow("supllierDisplayName");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfContactPersonIDs = _cursor.getColumnIndexOrThrow("contactPersonIDs");
      final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfBillingAddress = _cursor.getColumnIndexOrThrow("billingAddress");
      final int _cursorIndexOfShippingAddress = _cursor.getColumnIndexOrThrow("shippingAddress");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final Supplier _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Otherwise
      // only the first row is read, and any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpSupplierId;
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierType;
        if (_cursor.isNull(_cursorIndexOfSupplierType)) {
          _tmpSupplierType = null;
        } else {
          _tmpSupplierType = _cursor.getString(_cursorIndexOfSupplierType);
        }
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfSupllierDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfSupllierDisplayName);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final List<Integer> _tmpContactPersonIDs;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContactPersonIDs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactPersonIDs);
        }
        // The same fromCsv conversion as in getAllSuppliers, so a supplier read by id has the same
        // contactPersonIDs list as one read in the full listing.
        _tmpContactPersonIDs = __integerListConverter.fromCsv(_tmp);
        final String _tmpPaymentTerms;
        if (_cursor.isNull(_cursorIndexOfPaymentTerms)) {
          _tmpPaymentTerms = null;
        } else {
          _tmpPaymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpBillingAddress;
        if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
          _tmpBillingAddress = null;
        } else {
          _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        }
        final String _tmpShippingAddress;
        if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
          _tmpShippingAddress = null;
        } else {
          _tmpShippingAddress = _cursor.getString(_cursorIndexOfShippingAddress);
        }
        final boolean _tmpActiveStatus;
        final int _tmpActiveFlag;
        // As in getAllSuppliers, any nonzero stored value becomes true.
        _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveStatus);
        _tmpActiveStatus = _tmpActiveFlag != 0;
        _result = new Supplier();
        _result.supplierId = _tmpSupplierId;
        _result.supplierType = _tmpSupplierType;
        _result.salutation = _tmpSalutation;
        _result.firstName = _tmpFirstName;
        _result.lastName = _tmpLastName;
        _result.companyName = _tmpCompanyName;
        _result.GstNumber = _tmpGstNumber;
        _result.supllierDisplayName = _tmpDisplayName;
        _result.emailAddress = _tmpEmailAddress;
        _result.phoneNumber = _tmpPhoneNumber;
        _result.mobileNumber = _tmpMobileNumber;
        _result.contactPersonIDs = _tmpContactPersonIDs;
        _result.paymentTerms = _tmpPaymentTerms;
        _result.remarks = _tmpRemarks;
        _result.billingAddress = _tmpBillingAddress;
        _result.shippingAddress = _tmpShippingAddress;
        _result.activeStatus = _tmpActiveStatus;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the display name of every supplier whose activeStatus column equals 1, in unspecified
   * order. Duplicate names are kept.
   */
  public List<String> getActiveSupplierNames() {
    final String _sql = "Select supllierDisplayName from MSupplier where activeStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No column indices are looked up, because only one column is selected.
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty result gives an empty list rather than null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects a single column; a NULL name is added
        // to the list as null rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a supplier whose display name matches name under SQL LIKE and returns the first such
   * row, or null if none matches.
   */
  public Supplier getSupplierByName(final String name) {
    // LIKE treats name as a pattern: % matches any run of characters and _ matches a single
    // character. SQLite ignores ASCII case by default, so "abc" also finds "ABC".
    final String _sql = "Select * from MSupplier where supllierDisplayName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. LIKE NULL yields NULL for every row, so nothing matches and the
    // method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplierId");
      final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplierType");
      final int _cursorIndexOfSalutation = _cursor.getColumnIndexOrThrow("salutation");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("GstNumber");
      final int _cursorIndexOfSupllierDisplayName = _cursor.getColumnIndexOrThrow("supllierDisplayName");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfContactPersonIDs = _cursor.getColumnIndexOrThrow("contactPersonIDs");
      final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfBillingAddress = _cursor.getColumnIndexOrThrow("billingAddress");
      final int _cursorIndexOfShippingAddress = _cursor.getColumnIndexOrThrow("shippingAddress");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final Supplier _result;
      // With several matches only the first row SQLite returns is used, and without ORDER BY which
      // row that is is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpSupplierId;
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierType;
        if (_cursor.isNull(_cursorIndexOfSupplierType)) {
          _tmpSupplierType = null;
        } else {
          _tmpSupplierType = _cursor.getString(_cursorIndexOfSupplierType);
        }
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfSupllierDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfSupllierDisplayName);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final List<Integer> _tmpContactPersonIDs;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContactPersonIDs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactPersonIDs);
        }
        // The matched row's contactPersonIDs text goes through the same fromCsv conversion as in
        // the other reads.
        _tmpContactPersonIDs = __integerListConverter.fromCsv(_tmp);
        final String _tmpPaymentTerms;
        if (_cursor.isNull(_cursorIndexOfPaymentTerms)) {
          _tmpPaymentTerms = null;
        } else {
          _tmpPaymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpBillingAddress;
        if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
          _tmpBillingAddress = null;
        } else {
          _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        }
        final String _tmpShippingAddress;
        if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
          _tmpShippingAddress = null;
        } else {
          _tmpShippingAddress = _cursor.getString(_cursorIndexOfShippingAddress);
        }
        final boolean _tmpActiveStatus;
        final int _tmpActiveFlag;
        _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveStatus);
        _tmpActiveStatus = _tmpActiveFlag != 0;
        _result = new Supplier();
        _result.supplierId = _tmpSupplierId;
        _result.supplierType = _tmpSupplierType;
        _result.salutation = _tmpSalutation;
        _result.firstName = _tmpFirstName;
        _result.lastName = _tmpLastName;
        _result.companyName = _tmpCompanyName;
        _result.GstNumber = _tmpGstNumber;
        _result.supllierDisplayName = _tmpDisplayName;
        _result.emailAddress = _tmpEmailAddress;
        _result.phoneNumber = _tmpPhoneNumber;
        _result.mobileNumber = _tmpMobileNumber;
        _result.contactPersonIDs = _tmpContactPersonIDs;
        _result.paymentTerms = _tmpPaymentTerms;
        _result.remarks = _tmpRemarks;
        _result.billingAddress = _tmpBillingAddress;
        _result.shippingAddress = _tmpShippingAddress;
        _result.activeStatus = _tmpActiveStatus;
      } else {
        _result = null;
      }
      // A null result means no display name matched the pattern, not that name was invalid.
      return _result;
    } finally {
      // Closing and releasing here happen even when reading the matched row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
