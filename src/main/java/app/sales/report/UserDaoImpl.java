/*
 * Stores and reads a user profile row in the MUser table. The constructor builds two statement
 * adapters, one holding an INSERT OR REPLACE and one an UPDATE OR ABORT, and each binds the twelve
 * UserProfile fields in the column order of its SQL text. insertUser and updateUser call their
 * adapter between calls on the shared database object, and the last of those calls sits in a
 * finally block. getUser runs a fixed query for userId 1 and maps the first row back into a
 * UserProfile.
 */
package app.sales.report;

import android.database.Cursor;

import b.s.b_2;
import b.s.c_2;
import b.s.g;
import b.u.a.f.e;

public final class UserDaoImpl implements UserDao {
  /**
   * The constructor hands this database object to both adapters, and insertUser, updateUser and
   * getUser all go through it.
   */
  public final b.s.e __db;

  public final c_2 __insertionAdapterOfUserProfile;

  public final b_2 __updateAdapterOfUserProfile;

  public UserDaoImpl(b.s.e __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new c_2(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns a userId of 0 into SQL NULL, so a profile whose id is still 0 is
        // written with NULL in that column instead of 0. INSERT OR REPLACE replaces an existing
        // row that clashes on a unique or primary key column instead of failing.
        return "INSERT OR REPLACE INTO `MUser`(`userId`,`companyName`,`name`,`email`,`signUpdate`,`expiryDate`,`mobileNumber`,`phoneNumber`,`profilePicPath`,`gstNumber`,`companyBillingAddress`,`companyShippingAddress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(e statement, Object o) {
        // Binds placeholders 1 to 12 in the column order of the INSERT text. The cast assumes
        // every object given to this adapter is a UserProfile; any other type throws
        // ClassCastException.
        UserProfile value = (UserProfile) o;
        statement.d.bindLong(1, value.userId);
        // Each nullable string field goes through bindNull when it is null and bindString
        // otherwise, and its index matches its column position: companyName is 2 and
        // companyShippingAddress is 12.
        if (value.companyName == null) {
          statement.d.bindNull(2);
        } else {
          statement.d.bindString(2, value.companyName);
        }
        if (value.name == null) {
          statement.d.bindNull(3);
        } else {
          statement.d.bindString(3, value.name);
        }
        if (value.email == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, value.email);
        }
        if (value.signUpdate == null) {
          statement.d.bindNull(5);
        } else {
          statement.d.bindString(5, value.signUpdate);
        }
        if (value.expiryDate == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindString(6, value.expiryDate);
        }
        if (value.mobileNumber == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, value.mobileNumber);
        }
        if (value.phoneNumber == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, value.phoneNumber);
        }
        if (value.profilePicPath == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, value.profilePicPath);
        }
        if (value.gstNumber == null) {
          statement.d.bindNull(10);
        } else {
          statement.d.bindString(10, value.gstNumber);
        }
        if (value.companyBillingAddress == null) {
          statement.d.bindNull(11);
        } else {
          statement.d.bindString(11, value.companyBillingAddress);
        }
        if (value.companyShippingAddress == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, value.companyShippingAddress);
        }
      }
    };
    this.__updateAdapterOfUserProfile = new b_2(__db) {
      @Override
      public String c() {
        // Placeholders 1 to 12 set every column, and placeholder 13 picks the row by userId. OR
        // ABORT stops the statement if it breaks a constraint. No nullif is used here, so an id of
        // 0 matches only a row whose userId is 0.
        return "UPDATE OR ABORT `MUser` SET `userId` = ?,`companyName` = ?,`name` = ?,`email` = ?,`signUpdate` = ?,`expiryDate` = ?,`mobileNumber` = ?,`phoneNumber` = ?,`profilePicPath` = ?,`gstNumber` = ?,`companyBillingAddress` = ?,`companyShippingAddress` = ? WHERE `userId` = ?";
      }

      @Override
      public void e(e statement, Object o) {
        UserProfile value = (UserProfile) o;
        // Uses the same binding order as the insert adapter for 1 to 12. If a column is added,
        // both binding lists must still match their SQL texts.
        statement.d.bindLong(1, value.userId);
        if (value.companyName == null) {
          statement.d.bindNull(2);
        } else {
          statement.d.bindString(2, value.companyName);
        }
        if (value.name == null) {
          statement.d.bindNull(3);
        } else {
          statement.d.bindString(3, value.name);
        }
        if (value.email == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, value.email);
        }
        if (value.signUpdate == null) {
          statement.d.bindNull(5);
        } else {
          statement.d.bindString(5, value.signUpdate);
        }
        if (value.expiryDate == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindString(6, value.expiryDate);
        }
        if (value.mobileNumber == null) {
          statement.d.bindNull(7);
        } else {
          statement.d.bindString(7, value.mobileNumber);
        }
        if (value.phoneNumber == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, value.phoneNumber);
        }
        if (value.profilePicPath == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, value.profilePicPath);
        }
        if (value.gstNumber == null) {
          statement.d.bindNull(10);
        } else {
          statement.d.bindString(10, value.gstNumber);
        }
        if (value.companyBillingAddress == null) {
          statement.d.bindNull(11);
        } else {
          statement.d.bindString(11, value.companyBillingAddress);
        }
        if (value.companyShippingAddress == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, value.companyShippingAddress);
        }
        // The same userId is bound again for the WHERE clause, so userId is set to the value it
        // already has and the row keeps its key.
        statement.d.bindLong(13, value.userId);
      }
    };
  }

  @Override
  public void insertUser(final UserProfile user) {
    // The adapter call and k() run inside the try. g() is in the finally block, so it runs even
    // when the adapter call throws, and k() is skipped in that case.
    __db.b();
    try {
      __insertionAdapterOfUserProfile.f(user);
      __db.k();
    } finally {
      __db.g();
    }
  }

  @Override
  public void updateUser(final UserProfile user) {
    // Same call sequence as insertUser, using the update adapter instead of the insertion adapter.
    __db.b();
    try {
      __updateAdapterOfUserProfile.f(user);
      __db.k();
    } finally {
      __db.g();
    }
  }

  @Override
  public UserProfile getUser() {
    // The id is fixed at 1 in the SQL text and no arguments are bound, so this reads only the
    // profile whose userId is 1.
    final g _statement = g.c("Select * From MUser where userId = 1", 0);
    final Cursor _cursor = __db.j(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
      // result, so a mismatch with the table shows up here before any row is read.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSignUpdate = _cursor.getColumnIndexOrThrow("signUpdate");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiryDate");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfProfilePicPath = _cursor.getColumnIndexOrThrow("profilePicPath");
      final int _cursorIndexOfGstNumber = _cursor.getColumnIndexOrThrow("gstNumber");
      final int _cursorIndexOfCompanyBillingAddress = _cursor.getColumnIndexOrThrow("companyBillingAddress");
      final int _cursorIndexOfCompanyShippingAddress = _cursor.getColumnIndexOrThrow("companyShippingAddress");
      final UserProfile _result;
      // Only the first row is mapped. When the query returns no row the result is null, and
      // callers must handle a missing profile.
      if(_cursor.moveToFirst()) {
        _result = new UserProfile();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.signUpdate = _cursor.getString(_cursorIndexOfSignUpdate);
        _result.expiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.profilePicPath = _cursor.getString(_cursorIndexOfProfilePicPath);
        _result.gstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        _result.companyBillingAddress = _cursor.getString(_cursorIndexOfCompanyBillingAddress);
        _result.companyShippingAddress = _cursor.getString(_cursorIndexOfCompanyShippingAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released whether mapping succeeds or throws. The
      // call on the statement comes after the close.
      _cursor.close();
      _statement.g();
    }
  }
}
