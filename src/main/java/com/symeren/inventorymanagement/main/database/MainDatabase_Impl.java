/*
 * Sets up, clears and serves a SQLite database through its DAOs. f builds the open helper, whose
 * creation callback runs the schema script for fifteen tables plus room_master_table. e names
 * those same fifteen tables to b.s.d, and c empties all of them and then compacts the file. Each
 * of the twelve DAO getters builds its DAO on the first call, passing this instance, and caches it
 * in a volatile field, so all callers of one database share one DAO per type.
 */
package com.symeren.inventorymanagement.main.database;

import android.content.Context;

import b.s.f;

import app.sales.report.CustomerDao;
import app.sales.report.CustomerDaoImpl;
import app.sales.report.PrefixDataAccess;
import app.sales.report.PrefixDao;
import app.sales.report.PurchaseInvoiceDao;
import app.sales.report.PurchaseInvoiceDaoImpl;
import app.sales.report.PurchaseOrderDao;
import app.sales.report.PurchaseOrderDao_Impl;
import app.sales.report.PurchasePaymentQueries;
import app.sales.report.PurchasePaymentDao;
import app.sales.report.RowProductDao;
import app.sales.report.RowProductDaoImpl;
import app.sales.report.SalePaymentDao;
import app.sales.report.SalePaymentDaoImpl;
import app.sales.report.SalesInvoiceDao;
import app.sales.report.SalesInvoiceDao_Impl;
import app.sales.report.SalesOrderDao;
import app.sales.report.SalesOrderDaoImpl;
import app.sales.report.StockKeeperDao;
import app.sales.report.StockKeeperDaoImpl;
import app.sales.report.SupplierDao;
import app.sales.report.SupplierDaoImpl;
import app.sales.report.UserDao;
import app.sales.report.UserDaoImpl;

import java.util.Objects;

public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Each cache starts null and its getter sets it at most once per database instance. Volatile
     * lets the getters read it without locking and never see a half-built DAO.
     */
    public volatile UserDao userDao;
    public volatile CustomerDao customerDao;
    public volatile SupplierDao supplierDao;
    public volatile RowProductDao rowProductDao;
    public volatile SalesOrderDao salesOrderDao;
    public volatile PurchaseOrderDao purchaseOrderDao;
    public volatile SalesInvoiceDao salesInvoiceDao;
    public volatile PurchaseInvoiceDao purchaseInvoiceDao;
    public volatile PrefixDataAccess prefixDao;
    public volatile SalePaymentDao salePaymentDao;
    public volatile PurchasePaymentQueries purchasePaymentDao;
    public volatile StockKeeperDao stockKeeperDao;

    /**
     * Creates the open helper from the configuration, the anonymous schema callback and two hash
     * strings. The first string is identical to the value that the script writes into
     * room_master_table.
     */
    @Override
    public b.u.a.c_2 f(final b.s.a_2 configuration) {
        f openHelper = new f(configuration, new f.a_2(1) {
            // Runs the schema script one statement at a time on the handle d. IF NOT EXISTS lets
            // the script run against a file that already holds some of these tables without
            // failing, and it leaves their rows untouched.
            @Override
            public void a(b.u.a.b_2 db) {
                b.u.a.f.a_2 database = (b.u.a.f.a_2) db;
                // Every table uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an
                // id. Numeric and flag columns are NOT NULL, while TEXT and date columns accept
                // null.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MUser` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyName` TEXT, `name` TEXT, `email` TEXT, `signUpdate` TEXT, `expiryDate` TEXT, `mobileNumber` TEXT, `phoneNumber` TEXT, `profilePicPath` TEXT, `gstNumber` TEXT, `companyBillingAddress` TEXT, `companyShippingAddress` TEXT)");
                // No table declares a FOREIGN KEY, so SQLite does not check ids such as
                // customerId, supplierId or contactPersonIDs against the tables they name.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MCustomer` (`customerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerType` TEXT, `salutation` TEXT, `firstName` TEXT, `lastName` TEXT, `companyName` TEXT, `GstNumber` TEXT, `customerDisplayName` TEXT, `emailAddress` TEXT, `phoneNumber` TEXT, `mobileNumber` TEXT, `contactPersonIDs` TEXT, `paymentTerms` TEXT, `remarks` TEXT, `billingAddress` TEXT, `shippingAddress` TEXT, `activeStatus` INTEGER NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MRowProduct` (`rowProductId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `productSecondaryName` TEXT, `sortName` TEXT, `productImage` TEXT, `unitName` TEXT, `HSNCode` TEXT, `sellingPrice` REAL NOT NULL, `sellingDescription` TEXT, `purchasePrice` REAL NOT NULL, `purchaseDescription` TEXT, `openingStock` REAL NOT NULL, `openingStockValue` REAL NOT NULL, `reorderLevel` REAL NOT NULL, `maxStockLevel` REAL NOT NULL, `preferredVendor` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MSupplier` (`supplierId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierType` TEXT, `salutation` TEXT, `firstName` TEXT, `lastName` TEXT, `companyName` TEXT, `GstNumber` TEXT, `supllierDisplayName` TEXT, `emailAddress` TEXT, `phoneNumber` TEXT, `mobileNumber` TEXT, `contactPersonIDs` TEXT, `paymentTerms` TEXT, `remarks` TEXT, `billingAddress` TEXT, `shippingAddress` TEXT, `activeStatus` INTEGER NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MPrefix` (`prefixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `salesInvoicePrefix` TEXT, `salesOrderPrefix` TEXT, `salesReturnPrefix` TEXT, `purchaseInvoicePrefix` TEXT, `purchaseOrderPrefix` TEXT, `purchaseReturnPrefix` TEXT, `productionPrefix` TEXT)");
                // Order lines have no table of their own: productIds, productQty, productAmounts
                // and productAdjustmentAmount are each a single TEXT column on the order row.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MSalesOrder` (`salesOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `reference` TEXT, `salesOrderDate` INTEGER, `productIds` TEXT, `productQty` TEXT, `productAmounts` TEXT, `productAdjustmentAmount` TEXT, `orderAdjustmentAmount` REAL NOT NULL, `totalAmount` REAL NOT NULL, `customerNotes` TEXT, `termsAndCondition` TEXT, `billed` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MPurchaseOrder` (`purchaseOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `reference` TEXT, `purchaseOrderDate` INTEGER, `productIds` TEXT, `productQty` TEXT, `productAmounts` TEXT, `productAdjustmentAmount` TEXT, `orderAdjustmentAmount` REAL NOT NULL, `totalAmount` REAL NOT NULL, `supplierNotes` TEXT, `termsAndCondition` TEXT, `billed` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
                // The invoice tables name their quantity column productQtyS, whereas the order
                // tables use productQty, so queries must use each table's exact spelling.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MSalesInvoice` (`salesInvoiceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `salesInvoiceNumber` INTEGER NOT NULL, `reference` TEXT, `salesInvoiceDate` INTEGER, `dueDate` INTEGER, `paymentTerms` TEXT, `productIds` TEXT, `productQtyS` TEXT, `productAmounts` TEXT, `productAdjustmentAmount` TEXT, `invoiceAdjustmentAmount` REAL NOT NULL, `totalAmount` REAL NOT NULL, `customerNotes` TEXT, `termsAndCondition` TEXT, `salesOrderNumber` INTEGER NOT NULL, `paid` INTEGER NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MPurchaseInvoice` (`purchaseInvoiceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierId` INTEGER NOT NULL, `purchaseInvoiceNumber` INTEGER NOT NULL, `reference` TEXT, `purchaseInvoiceDate` INTEGER, `dueDate` INTEGER, `paymentTerms` TEXT, `productIds` TEXT, `productQtyS` TEXT, `productAmounts` TEXT, `productAdjustmentAmount` TEXT, `invoiceAdjustmentAmount` REAL NOT NULL, `totalAmount` REAL NOT NULL, `supplierNotes` TEXT, `termsAndCondition` TEXT, `purchaseOrderNumber` INTEGER NOT NULL, `paid` INTEGER NOT NULL)");
                // Both payment tables share one column layout, and they refer to an invoice only
                // through invoiceId.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MSalePayment` (`salePaymentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceId` INTEGER NOT NULL, `paymentAmount` REAL NOT NULL, `paymentDate` INTEGER, `paymentNote` TEXT, `paymentMode` TEXT, `reference` TEXT)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MPurchasePayment` (`purchasePaymentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceId` INTEGER NOT NULL, `paymentAmount` REAL NOT NULL, `paymentDate` INTEGER, `paymentNote` TEXT, `paymentMode` TEXT, `reference` TEXT)");
                // A stock movement row holds its unit name, size, unit price and total price as
                // plain columns rather than reading them from MRowProduct.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MStockKeeper` (`stockKeeperId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `productType` TEXT, `movementType` TEXT, `movementId` INTEGER NOT NULL, `movementDate` INTEGER, `movementUnitName` TEXT, `movementUnitSize` REAL NOT NULL, `movementUnitPrice` REAL NOT NULL, `movementTotalPrice` REAL NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MTax` (`taxPrimaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taxName` TEXT, `taxShortName` TEXT, `description` TEXT, `taxPercentage` REAL NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MTaxKeeper` (`taxKeeperId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taxId` INTEGER NOT NULL, `voucherType` TEXT, `voucherId` INTEGER NOT NULL, `voucherDate` INTEGER, `taxAmount` REAL NOT NULL)");
                database.d.execSQL("CREATE TABLE IF NOT EXISTS `MContactPerson` (`contactPersonID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `salutation` TEXT, `firstName` TEXT, `lastName` TEXT, `emailAddress` TEXT, `phoneNumber` TEXT, `mobileNumber` TEXT, `designation` TEXT, `department` TEXT)");
                // The master table is created last. INSERT OR REPLACE means a rerun of the script
                // overwrites the single row with id 42 instead of failing on a duplicate key.
                database.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"dbfafc6a1789330756f5a122e30090f0\")");
            }
        }, "dbfafc6a1789330756f5a122e30090f0", "bccf5de2d01159ba61ec6559833b9137");
        // The open helper already exists by this point. A null context then throws
        // IllegalArgumentException, and a null configuration.a throws NullPointerException, before
        // the returned object is built.
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        Objects.requireNonNull((b.u.a.f.c_2) configuration.a);
        return new b.u.a.f.b_2(context, name, openHelper);
    }

    /**
     * Lists the same fifteen tables that the schema script creates and c() clears. Keep the three
     * lists in step when a table is added or removed.
     */
    @Override
    public b.s.d e() {
        return new b.s.d(this, "MUser", "MCustomer", "MRowProduct", "MSupplier", "MPrefix", "MSalesOrder", "MPurchaseOrder", "MSalesInvoice", "MPurchaseInvoice", "MSalePayment", "MPurchasePayment", "MStockKeeper", "MTax", "MTaxKeeper", "MContactPerson");
    }

    /**
     * Empties every table. The deletes run between b() and k(), and the finally block calls g()
     * even if a delete throws, then checkpoints and compacts the file.
     */
    @Override
    public void c() {
        a();
        b.u.a.b_2 db = ((b.u.a.f.b_2) c_4).a();
        try {
            // DELETE FROM without WHERE removes all rows but keeps each table's AUTOINCREMENT
            // counter in sqlite_sequence. If MCustomer's largest id was 5 before clearing, the
            // next customer inserted gets id 6.
            b();
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MUser`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MCustomer`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MRowProduct`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MSupplier`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MPrefix`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MSalesOrder`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MPurchaseOrder`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MSalesInvoice`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MPurchaseInvoice`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MSalePayment`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MPurchasePayment`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MStockKeeper`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MTax`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MTaxKeeper`");
            ((b.u.a.f.a_2) db).d.execSQL("DELETE FROM `MContactPerson`");
            k();
        } finally {
            // The FULL checkpoint moves write-ahead log content into the main file, and its result
            // cursor is closed at once. VACUUM then rebuilds the file to drop the freed pages, but
            // only when database.b() returns false.
            g();
            ((b.u.a.f.a_2) db).c(new b.u.a.a_2("PRAGMA wal_checkpoint(FULL)")).close();
            b.u.a.f.a_2 database = (b.u.a.f.a_2) db;
            if (!database.b()) {
                database.d.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: after the first call, the unlocked read returns the cached
     * DAO, and the locked second check stops two racing threads from building two. All twelve
     * getters lock on this same object, so the first creations of different DAOs wait on one
     * another.
     */
    @Override
    public CustomerDao getCustomerDao() {
        if (this.customerDao != null) {
            return this.customerDao;
        }
        synchronized (this) {
            if (this.customerDao == null) {
                this.customerDao = new CustomerDaoImpl(this);
            }
            return this.customerDao;
        }
    }

    /**
     * The field and the return type are PrefixDataAccess, while the object built is a PrefixDao.
     */
    @Override
    public PrefixDataAccess getPrefixDao() {
        if (this.prefixDao != null) {
            return this.prefixDao;
        }
        synchronized (this) {
            if (this.prefixDao == null) {
                this.prefixDao = new PrefixDao(this);
            }
            return this.prefixDao;
        }
    }

    /**
     * Same pattern: the DAO's only constructor argument is this database instance.
     */
    @Override
    public PurchaseInvoiceDao getPurchaseInvoiceDao() {
        if (this.purchaseInvoiceDao != null) {
            return this.purchaseInvoiceDao;
        }
        synchronized (this) {
            if (this.purchaseInvoiceDao == null) {
                this.purchaseInvoiceDao = new PurchaseInvoiceDaoImpl(this);
            }
            return this.purchaseInvoiceDao;
        }
    }

    @Override
    public PurchaseOrderDao getPurchaseOrderDao() {
        if (this.purchaseOrderDao != null) {
            return this.purchaseOrderDao;
        }
        synchronized (this) {
            if (this.purchaseOrderDao == null) {
                this.purchaseOrderDao = new PurchaseOrderDao_Impl(this);
            }
            return this.purchaseOrderDao;
        }
    }

    /**
     * Returns PurchasePaymentQueries but builds a PurchasePaymentDao, the same split as in
     * getPrefixDao.
     */
    @Override
    public PurchasePaymentQueries getPurchasePaymentDao() {
        if (this.purchasePaymentDao != null) {
            return this.purchasePaymentDao;
        }
        synchronized (this) {
            if (this.purchasePaymentDao == null) {
                this.purchasePaymentDao = new PurchasePaymentDao(this);
            }
            return this.purchasePaymentDao;
        }
    }

    @Override
    public RowProductDao getRowProductDao() {
        if (this.rowProductDao != null) {
            return this.rowProductDao;
        }
        synchronized (this) {
            if (this.rowProductDao == null) {
                this.rowProductDao = new RowProductDaoImpl(this);
            }
            return this.rowProductDao;
        }
    }

    @Override
    public SalePaymentDao getSalePaymentDao() {
        if (this.salePaymentDao != null) {
            return this.salePaymentDao;
        }
        synchronized (this) {
            if (this.salePaymentDao == null) {
                this.salePaymentDao = new SalePaymentDaoImpl(this);
            }
            return this.salePaymentDao;
        }
    }

    @Override
    public SalesInvoiceDao getSalesInvoiceDao() {
        if (this.salesInvoiceDao != null) {
            return this.salesInvoiceDao;
        }
        synchronized (this) {
            if (this.salesInvoiceDao == null) {
                this.salesInvoiceDao = new SalesInvoiceDao_Impl(this);
            }
            return this.salesInvoiceDao;
        }
    }

    @Override
    public SalesOrderDao getSalesOrderDao() {
        if (this.salesOrderDao != null) {
            return this.salesOrderDao;
        }
        synchronized (this) {
            if (this.salesOrderDao == null) {
                this.salesOrderDao = new SalesOrderDaoImpl(this);
            }
            return this.salesOrderDao;
        }
    }

    @Override
    public StockKeeperDao getStockKeeperDao() {
        if (this.stockKeeperDao != null) {
            return this.stockKeeperDao;
        }
        synchronized (this) {
            if (this.stockKeeperDao == null) {
                this.stockKeeperDao = new StockKeeperDaoImpl(this);
            }
            return this.stockKeeperDao;
        }
    }

    @Override
    public SupplierDao getSupplierDao() {
        if (this.supplierDao != null) {
            return this.supplierDao;
        }
        synchronized (this) {
            if (this.supplierDao == null) {
                this.supplierDao = new SupplierDaoImpl(this);
            }
            return this.supplierDao;
        }
    }

    /**
     * A cached DAO lives as long as this database object, because c() empties the tables but
     * clears none of these fields.
     */
    @Override
    public UserDao getUserDao() {
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
            return this.userDao;
        }
    }
}
