/*
 * Maps Customer objects to and from rows of the MCustomer table. The constructor builds two
 * statement adapters around the shared __db, one supplying an INSERT and one an UPDATE. Each
 * adapter fills its placeholders from a Customer's fields in column order, turning
 * contactPersonIDs into text with the shared IntegerListConverter and isActive into 1 or 0. The
 * query methods reverse this: they look up column indices by name once per query, then build one
 * Customer per row, or read a single column for getActiveCustomerNames. Every query closes its
 * cursor and then calls _sql.g() in a finally block, and updateCustomer places the update
 * adapter's call between __db.b() and __db.g(), calling __db.k() only when that call does not
 * throw.
 */
package app.sales.report;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The Object-to-Customer casts in both e methods are checked at run time and throw
 * ClassCastException when given any other type.
 */
@SuppressWarnings("unchecked")
public final class CustomerDaoImpl implements CustomerDao {
  /**
   * Passed to both adapters in the constructor and used by every query and by updateCustomer; it
   * is final, so all of them share the same instance for the life of this object.
   */
  public final b.s.e __db;

  /**
   * Its c() returns the INSERT text and its e() binds 17 values from a Customer; it is created
   * once in the constructor and is final.
   */
  public final b.s.c_2 __insertionAdapterOfCustomer;

  /**
   * Its e() binds the same 17 values as the insertion adapter, plus an eighteenth, the customerId
   * used in the WHERE clause.
   */
  public final b.s.b_2 __updateAdapterOfCustomer;

  /**
   * One converter instance handles contactPersonIDs in both directions: toCsv when writing and
   * fromCsv when reading.
   */
  public final IntegerListConverter __integerListConverter = new IntegerListConverter();

  /**
   * Both adapters are anonymous subclasses created here, so their e methods can reach
   * __integerListConverter on this instance.
   */
  public CustomerDaoImpl(b.s.e __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new b.s.c_2(__db) {
      @Override
      public String c() {
        // The column list and the 17 placeholders match by position, so the indexes in e() must
        // follow this order: customerId is 1, contactPersonIDs 12 and activeStatus 17. Because of
        // nullif(?, 0), a customerId of 0 is written as NULL, while a customerId of 7 is written
        // as 7. OR ABORT makes a constraint conflict end this statement with an error instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `MCustomer`(`customerId`,`customerType`,`salutation`,`firstName`,`lastName`,`companyName`,`GstNumber`,`customerDisplayName`,`emailAddress`,`phoneNumber`,`mobileNumber`,`contactPersonIDs`,`paymentTerms`,`remarks`,`billingAddress`,`shippingAddress`,`activeStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(b.u.a.f.e statement, Object object) {
        final Customer entity = (Customer) object;
        // customerId is bound as a number with no null check; a value of 0 still reaches the
        // nullif in the SQL.
        statement.d.bindLong(1, entity.customerId);
        // The same check repeats for every string field from index 2 to 16, except 12: a null
        // field goes to bindNull and anything else goes to bindString with the same index.
        if (entity.customerType == null) {
          statement.d.bindNull(2);
        } else {
          statement.d.bindString(2, entity.customerType);
        }
        if (entity.salutation == null) {
          statement.d.bindNull(3);
        } else {
          statement.d.bindString(3, entity.salutation);
        }
        if (entity.firstName == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, entity.firstName);
        }
        if (entity.lastName == null) {
          statement.d.bindNull(5);
        } else {
          statement.d.bindString(5, entity.lastName);
        }
        if (entity.companyName == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindString(6, entity.companyName);
        }
        // The field is named gstNumber but the column is GstNumber; the SQL text and the reading
        // code both use the column's spelling.
        if (entity.gstNumber == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, entity.gstNumber);
        }
        if (entity.customerDisplayName == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, entity.customerDisplayName);
        }
        if (entity.emailAddress == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, entity.emailAddress);
        }
        if (entity.phoneNumber == null) {
          statement.d.bindNull(10);
        } else {
          statement.d.bindString(10, entity.phoneNumber);
        }
        if (entity.mobileNumber == null) {
          statement.d.bindNull(11);
        } else {
          statement.d.bindString(11, entity.mobileNumber);
        }
        final String _tmp;
        // The list is not bound directly; toCsv first turns it into one String, and a null result
        // from toCsv takes the bindNull branch.
        _tmp = __integerListConverter.toCsv(entity.contactPersonIDs);
        if (_tmp == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, _tmp);
        }
        if (entity.paymentTerms == null) {
          statement.d.bindNull(13);
        } else {
          statement.d.bindString(13, entity.paymentTerms);
        }
        if (entity.remarks == null) {
          statement.d.bindNull(14);
        } else {
          statement.d.bindString(14, entity.remarks);
        }
        if (entity.billingAddress == null) {
          statement.d.bindNull(15);
        } else {
          statement.d.bindString(15, entity.billingAddress);
        }
        if (entity.shippingAddress == null) {
          statement.d.bindNull(16);
        } else {
          statement.d.bindString(16, entity.shippingAddress);
        }
        final int _tmp_1;
        // true is stored as 1 and false as 0, so this adapter never writes any other value to
        // activeStatus.
        _tmp_1 = entity.isActive ? 1 : 0;
        statement.d.bindLong(17, _tmp_1);
      }
    };
    // Built the same way as the insertion adapter, with identical bindings for indexes 1 to 17;
    // only its SQL and the eighteenth value differ.
    this.__updateAdapterOfCustomer = new b.s.b_2(__db) {
      @Override
      public String c() {
        // SET lists all 17 columns, including customerId itself, so every column of the matched
        // row is overwritten from the Customer. If no row has that customerId, nothing changes.
        // Unlike the insert, customerId is not wrapped in nullif, so an id of 0 is written and
        // matched as 0.
        return "UPDATE OR ABORT `MCustomer` SET `customerId` = ?,`customerType` = ?,`salutation` = ?,`firstName` = ?,`lastName` = ?,`companyName` = ?,`GstNumber` = ?,`customerDisplayName` = ?,`emailAddress` = ?,`phoneNumber` = ?,`mobileNumber` = ?,`contactPersonIDs` = ?,`paymentTerms` = ?,`remarks` = ?,`billingAddress` = ?,`shippingAddress` = ?,`activeStatus` = ? WHERE `customerId` = ?";
      }

      @Override
      public void e(b.u.a.f.e statement, Object object) {
        final Customer entity = (Customer) object;
        // Index 1 sets customerId in the SET clause; the same value is bound again at index 18 for
        // the WHERE clause.
        statement.d.bindLong(1, entity.customerId);
        if (entity.customerType == null) {
          statement.d.bindNull(2);
        } else {
          statement.d.bindString(2, entity.customerType);
        }
        if (entity.salutation == null) {
          statement.d.bindNull(3);
        } else {
          statement.d.bindString(3, entity.salutation);
        }
        if (entity.firstName == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, entity.firstName);
        }
        if (entity.lastName == null) {
          statement.d.bindNull(5);
        } else {
          statement.d.bindString(5, entity.lastName);
        }
        if (entity.companyName == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindString(6, entity.companyName);
        }
        if (entity.gstNumber == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, entity.gstNumber);
        }
        if (entity.customerDisplayName == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, entity.customerDisplayName);
        }
        if (entity.emailAddress == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, entity.emailAddress);
        }
        if (entity.phoneNumber == null) {
          statement.d.bindNull(10);
        } else {
          statement.d.bindString(10, entity.phoneNumber);
        }
        if (entity.mobileNumber == null) {
          statement.d.bindNull(11);
        } else {
          statement.d.bindString(11, entity.mobileNumber);
        }
        final String _tmp;
        _tmp = __integerListConverter.toCsv(entity.contactPersonIDs);
        if (_tmp == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, _tmp);
        }
        if (entity.paymentTerms == null) {
          statement.d.bindNull(13);
        } else {
          statement.d.bindString(13, entity.paymentTerms);
        }
        if (entity.remarks == null) {
          statement.d.bindNull(14);
        } else {
          statement.d.bindString(14, entity.remarks);
        }
        if (entity.billingAddress == null) {
          statement.d.bindNull(15);
        } else {
          statement.d.bindString(15, entity.billingAddress);
        }
        if (entity.shippingAddress == null) {
          statement.d.bindNull(16);
        } else {
          statement.d.bindString(16, entity.shippingAddress);
        }
        final int _tmp_1;
        _tmp_1 = entity.isActive ? 1 : 0;
        statement.d.bindLong(17, _tmp_1);
        // Index 18 is the WHERE customerId = ? placeholder; it equals index 1, so the matched row
        // keeps its id.
        statement.d.bindLong(18, entity.customerId);
      }
    };
  }

  @Override
  public List<Customer> getAllCustomers() {
    // Selects every column of every row, with no WHERE or ORDER BY, so rows arrive in whatever
    // order the database returns them.
    final b.s.g _sql = b.s.g.c("Select * from MCustomer", 0);
    final Cursor _cursor = __db.j(_sql);
    try {
      // Indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column such as GstNumber or activeStatus is missing from the
      // result.
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfCustomerType = _cursor.getColumnIndexOrThrow("customerType");
      final int _cursorIndexOfSalutation = _cursor.getColumnIndexOrThrow("salutation");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("GstNumber");
      final int _cursorIndexOfCustomerDisplayName = _cursor.getColumnIndexOrThrow("customerDisplayName");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfContactPersonIDs = _cursor.getColumnIndexOrThrow("contactPersonIDs");
      final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfBillingAddress = _cursor.getColumnIndexOrThrow("billingAddress");
      final int _cursorIndexOfShippingAddress = _cursor.getColumnIndexOrThrow("shippingAddress");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("activeStatus");
      // Sized from getCount so the list does not need to grow; an empty table gives an empty list,
      // never null.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends when moveToNext returns false.
      while (_cursor.moveToNext()) {
        final Customer _item;
        _item = new Customer();
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.customerId = _tmpCustomerId;
        final String _tmpCustomerType;
        // getString returns null for a NULL column, so string fields written as NULL by the
        // adapters come back as null.
        _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
        _item.customerType = _tmpCustomerType;
        final String _tmpSalutation;
        _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        _item.salutation = _tmpSalutation;
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.firstName = _tmpFirstName;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.lastName = _tmpLastName;
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.companyName = _tmpCompanyName;
        final String _tmpGstNumber;
        _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        _item.gstNumber = _tmpGstNumber;
        final String _tmpCustomerDisplayName;
        _tmpCustomerDisplayName = _cursor.getString(_cursorIndexOfCustomerDisplayName);
        _item.customerDisplayName = _tmpCustomerDisplayName;
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.emailAddress = _tmpEmailAddress;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.phoneNumber = _tmpPhoneNumber;
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.mobileNumber = _tmpMobileNumber;
        final ArrayList<Integer> _tmpContactPersonIDs;
        final String _tmp;
        // The stored text goes through fromCsv to become an ArrayList<Integer>; a NULL column
        // passes null to fromCsv.
        _tmp = _cursor.getString(_cursorIndexOfContactPersonIDs);
        _tmpContactPersonIDs = __integerListConverter.fromCsv(_tmp);
        _item.contactPersonIDs = _tmpContactPersonIDs;
        final String _tmpPaymentTerms;
        _tmpPaymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
        _item.paymentTerms = _tmpPaymentTerms;
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.remarks = _tmpRemarks;
        final String _tmpBillingAddress;
        _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        _item.billingAddress = _tmpBillingAddress;
        final String _tmpShippingAddress;
        _tmpShippingAddress = _cursor.getString(_cursorIndexOfShippingAddress);
        _item.shippingAddress = _tmpShippingAddress;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
        _tmpIsActive = _tmp_1 != 0;
        _item.isActive = _tmpIsActive;
        _result.add(_item);
      }
      return _result;
    } finally {
      // These two steps run on the normal return and also when any line above throws, with the
      // cursor closed before _sql.g() is called.
      _cursor.close();
      _sql.g();
    }
  }

  @Override
  public Customer getCustomerById(final int id) {
    // An equality match on customerId; if several rows shared an id, only the first would be read.
    final b.s.g _sql = b.s.g.c("Select * From MCustomer where customerId = ?", 1);
    int _argIndex = 1;
    _sql.d(_argIndex, id);
    final Cursor _cursor = __db.j(_sql);
    try {
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfCustomerType = _cursor.getColumnIndexOrThrow("customerType");
      final int _cursorIndexOfSalutation = _cursor.getColumnIndexOrThrow("salutation");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("GstNumber");
      final int _cursorIndexOfCustomerDisplayName = _cursor.getColumnIndexOrThrow("customerDisplayName");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfContactPersonIDs = _cursor.getColumnIndexOrThrow("contactPersonIDs");
      final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfBillingAddress = _cursor.getColumnIndexOrThrow("billingAddress");
      final int _cursorIndexOfShippingAddress = _cursor.getColumnIndexOrThrow("shippingAddress");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("activeStatus");
      final Customer _result;
      // moveToFirst returns false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.customerId = _tmpCustomerId;
        final String _tmpCustomerType;
        _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
        _result.customerType = _tmpCustomerType;
        final String _tmpSalutation;
        _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        _result.salutation = _tmpSalutation;
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.firstName = _tmpFirstName;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.lastName = _tmpLastName;
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.companyName = _tmpCompanyName;
        final String _tmpGstNumber;
        _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        _result.gstNumber = _tmpGstNumber;
        final String _tmpCustomerDisplayName;
        _tmpCustomerDisplayName = _cursor.getString(_cursorIndexOfCustomerDisplayName);
        _result.customerDisplayName = _tmpCustomerDisplayName;
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.emailAddress = _tmpEmailAddress;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.phoneNumber = _tmpPhoneNumber;
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.mobileNumber = _tmpMobileNumber;
        final ArrayList<Integer> _tmpContactPersonIDs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContactPersonIDs);
        _tmpContactPersonIDs = __integerListConverter.fromCsv(_tmp);
        _result.contactPersonIDs = _tmpContactPersonIDs;
        final String _tmpPaymentTerms;
        _tmpPaymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
        _result.paymentTerms = _tmpPaymentTerms;
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.remarks = _tmpRemarks;
        final String _tmpBillingAddress;
        _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        _result.billingAddress = _tmpBillingAddress;
        final String _tmpShippingAddress;
        _tmpShippingAddress = _cursor.getString(_cursorIndexOfShippingAddress);
        _result.shippingAddress = _tmpShippingAddress;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _result.isActive = _tmpIsActive;
      } else {
        // Callers must handle null, which means no row has this customerId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.g();
    }
  }

  @Override
  public Customer getCustomerByDisplayName(final String name) {
    // LIKE matches a pattern, not exact equality: % and _ in name act as wildcards, and by default
    // SQLite ignores case for ASCII letters, so "acme" matches "ACME". With no ORDER BY, which row
    // comes first among several matches is up to the database.
    final b.s.g _sql = b.s.g.c("Select * from MCustomer where customerDisplayName like ?", 1);
    int _argIndex = 1;
    // A null name goes to its own branch instead of the string branch.
    if (name == null) {
      _sql.e(_argIndex);
    } else {
      _sql.f(_argIndex, name);
    }
    final Cursor _cursor = __db.j(_sql);
    try {
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfCustomerType = _cursor.getColumnIndexOrThrow("customerType");
      final int _cursorIndexOfSalutation = _cursor.getColumnIndexOrThrow("salutation");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("GstNumber");
      final int _cursorIndexOfCustomerDisplayName = _cursor.getColumnIndexOrThrow("customerDisplayName");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfContactPersonIDs = _cursor.getColumnIndexOrThrow("contactPersonIDs");
      final int _cursorIndexOfPaymentTerms = _cursor.getColumnIndexOrThrow("paymentTerms");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfBillingAddress = _cursor.getColumnIndexOrThrow("billingAddress");
      final int _cursorIndexOfShippingAddress = _cursor.getColumnIndexOrThrow("shippingAddress");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("activeStatus");
      final Customer _result;
      // Only the first matching row is mapped; any further rows are dropped when the cursor is
      // closed.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.customerId = _tmpCustomerId;
        final String _tmpCustomerType;
        _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
        _result.customerType = _tmpCustomerType;
        final String _tmpSalutation;
        _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        _result.salutation = _tmpSalutation;
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.firstName = _tmpFirstName;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.lastName = _tmpLastName;
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.companyName = _tmpCompanyName;
        final String _tmpGstNumber;
        _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        _result.gstNumber = _tmpGstNumber;
        final String _tmpCustomerDisplayName;
        _tmpCustomerDisplayName = _cursor.getString(_cursorIndexOfCustomerDisplayName);
        _result.customerDisplayName = _tmpCustomerDisplayName;
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.emailAddress = _tmpEmailAddress;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.phoneNumber = _tmpPhoneNumber;
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.mobileNumber = _tmpMobileNumber;
        final ArrayList<Integer> _tmpContactPersonIDs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContactPersonIDs);
        _tmpContactPersonIDs = __integerListConverter.fromCsv(_tmp);
        _result.contactPersonIDs = _tmpContactPersonIDs;
        final String _tmpPaymentTerms;
        _tmpPaymentTerms = _cursor.getString(_cursorIndexOfPaymentTerms);
        _result.paymentTerms = _tmpPaymentTerms;
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.remarks = _tmpRemarks;
        final String _tmpBillingAddress;
        _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        _result.billingAddress = _tmpBillingAddress;
        final String _tmpShippingAddress;
        _tmpShippingAddress = _cursor.getString(_cursorIndexOfShippingAddress);
        _result.shippingAddress = _tmpShippingAddress;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _result.isActive = _tmpIsActive;
      } else {
        // null when the pattern matches no display name.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.g();
    }
  }

  @Override
  public List<String> getActiveCustomerNames() {
    // Only rows whose activeStatus is exactly 1 are returned; the adapters only ever write 1 or 0,
    // so this matches isActive being true. Only customerDisplayName is selected.
    final b.s.g _sql = b.s.g.c("Select customerDisplayName from MCustomer where activeStatus = 1", 0);
    final Cursor _cursor = __db.j(_sql);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The single selected column is at index 0; a NULL display name is added to the list as
        // null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.g();
    }
  }

  @Override
  public void updateCustomer(final Customer customer) {
    // __db.b() is called before the try, so if it throws, __db.g() is never reached.
    __db.b();
    try {
      // The update adapter receives the whole Customer; its e() shows which fields fill the 18
      // placeholders.
      __updateAdapterOfCustomer.f(customer);
      // Reached only if the update call returns without throwing.
      __db.k();
    } finally {
      // Runs on both paths: after __db.k() on success, or straight after an exception from the
      // update call.
      __db.g();
    }
  }
}
