/*
 * Maps SalesInvoice objects to MSalesInvoice rows and back. The constructor builds two statement
 * adapters on the shared database object. Each pairs an e() binder with the SQL text returned by
 * c(): one binds seventeen columns for INSERT, the other binds the same seventeen plus the key for
 * UPDATE. Two finders read a whole row into a new SalesInvoice using the same column mapping. The
 * remaining queries return a sum, a list of ids or a single int. Each method here that opens a
 * cursor closes it and calls g() on its query in a finally block.
 */
package app.sales.report;

import android.database.Cursor;

import app.common.util.date.DateConverter;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes SalesInvoice rows of the MSalesInvoice table. Four list fields are stored as
 * single strings through the two converters, so toCsv and fromCsv must round-trip or rows read
 * back differ from the objects written.
 */
public final class SalesInvoiceDao_Impl implements SalesInvoiceDao {
    /**
     * A single instance serves both the binders and the finders, so a list is written and read
     * back through the same converter.
     */
    public final IntegerListConverter productIdConverter = new IntegerListConverter();
    /**
     * Shared by the three double-list fields (quantities, amounts and per-product adjustments), so
     * all three are stored in one string format.
     */
    public final DoubleListConverter valueConverter = new DoubleListConverter();
    /**
     * Every query method in this class runs against this object, as do both statement adapters
     * built in the constructor.
     */
    public final b.s.e db;
    /**
     * Built once in the constructor; its e() binds one SalesInvoice into the statement whose SQL
     * comes from its c().
     */
    public final b.s.c_2 insertionAdapter;
    /**
     * Built once in the constructor like the insertion adapter, but its binder also fills the
     * WHERE key after the seventeen column values.
     */
    public final b.s.b_2 updateAdapter;

    /**
     * Both adapters are anonymous subclasses that capture this DAO, which is why their binders
     * reach the converters through SalesInvoiceDao_Impl.this.
     */
    public SalesInvoiceDao_Impl(b.s.e database) {
        db = database;
        insertionAdapter = new b.s.c_2(database) {
            @Override
            public void e(b.u.a.f.e statement, Object value) {
                SalesInvoice invoice = (SalesInvoice) value;
                // Position 1 feeds nullif(?, 0) in the SQL. An invoice with id 0 is therefore
                // inserted with NULL in that column (nullif(0, 0) is NULL), while id 12 is
                // inserted as 12.
                statement.d.bindLong(1, invoice.salesInvoiceId);
                statement.d.bindLong(2, invoice.customerId);
                statement.d.bindLong(3, invoice.salesInvoiceNumber);
                // Each nullable text column binds an explicit NULL when its field is null, and
                // otherwise the string itself.
                if (invoice.reference == null) {
                    statement.d.bindNull(4);
                } else {
                    statement.d.bindString(4, invoice.reference);
                }
                // A null result from the date conversion binds SQL NULL; the read side checks
                // isNull before converting back with DateConverter.toDate.
                Long salesInvoiceDate = DateConverter.toTimestamp(invoice.salesInvoiceDate);
                if (salesInvoiceDate == null) {
                    statement.d.bindNull(5);
                } else {
                    statement.d.bindLong(5, salesInvoiceDate);
                }
                // dueDate follows the same null rule as salesInvoiceDate, at position 6.
                Long dueDate = DateConverter.toTimestamp(invoice.dueDate);
                if (dueDate == null) {
                    statement.d.bindNull(6);
                } else {
                    statement.d.bindLong(6, dueDate);
                }
                if (invoice.paymentTerms == null) {
                    statement.d.bindNull(7);
                } else {
                    statement.d.bindString(7, invoice.paymentTerms);
                }
                // The list converters may return null; that binds NULL, and fromCsv then receives
                // null when the row is read.
                String productIds = SalesInvoiceDao_Impl.this.productIdConverter.toCsv(invoice.productIds);
                if (productIds == null) {
                    statement.d.bindNull(8);
                } else {
                    statement.d.bindString(8, productIds);
                }
                String productQtyS = SalesInvoiceDao_Impl.this.valueConverter.toCsv(invoice.productQtyS);
                if (productQtyS == null) {
                    statement.d.bindNull(9);
                } else {
                    statement.d.bindString(9, productQtyS);
                }
                String productAmounts = SalesInvoiceDao_Impl.this.valueConverter.toCsv(invoice.productAmounts);
                if (productAmounts == null) {
                    statement.d.bindNull(10);
                } else {
                    statement.d.bindString(10, productAmounts);
                }
                String productAdjustmentAmount = SalesInvoiceDao_Impl.this.valueConverter.toCsv(invoice.productAdjustmentAmount);
                if (productAdjustmentAmount == null) {
                    statement.d.bindNull(11);
                } else {
                    statement.d.bindString(11, productAdjustmentAmount);
                }
                // Primitive numbers have no null case, so they bind directly with no check.
                statement.d.bindDouble(12, invoice.invoiceAdjustmentAmount);
                statement.d.bindDouble(13, invoice.totalAmount);
                if (invoice.customerNotes == null) {
                    statement.d.bindNull(14);
                } else {
                    statement.d.bindString(14, invoice.customerNotes);
                }
                if (invoice.termsAndCondition == null) {
                    statement.d.bindNull(15);
                } else {
                    statement.d.bindString(15, invoice.termsAndCondition);
                }
                statement.d.bindLong(16, invoice.salesOrderNumber);
                // The boolean is stored as 1 or 0. The finders turn it back with != 0, so true is
                // written as 1 and read back as true.
                statement.d.bindLong(17, invoice.paid ? 1L : 0L);
            }

            @Override
            public String c() {
                // OR ABORT makes a conflicting insert, such as one with a key that already exists,
                // fail the statement with an error instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `MSalesInvoice`(`salesInvoiceId`,`customerId`,`salesInvoiceNumber`,`reference`,`salesInvoiceDate`,`dueDate`,`paymentTerms`,`productIds`,`productQtyS`,`productAmounts`,`productAdjustmentAmount`,`invoiceAdjustmentAmount`,`totalAmount`,`customerNotes`,`termsAndCondition`,`salesOrderNumber`,`paid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        updateAdapter = new b.s.b_2(database) {
            @Override
            public void e(b.u.a.f.e statement, Object value) {
                SalesInvoice invoice = (SalesInvoice) value;
                statement.d.bindLong(1, invoice.salesInvoiceId);
                statement.d.bindLong(2, invoice.customerId);
                statement.d.bindLong(3, invoice.salesInvoiceNumber);
                if (invoice.reference == null) {
                    statement.d.bindNull(4);
                } else {
                    statement.d.bindString(4, invoice.reference);
                }
                Long salesInvoiceDate = DateConverter.toTimestamp(invoice.salesInvoiceDate);
                if (salesInvoiceDate == null) {
                    statement.d.bindNull(5);
                } else {
                    statement.d.bindLong(5, salesInvoiceDate);
                }
                Long dueDate = DateConverter.toTimestamp(invoice.dueDate);
                if (dueDate == null) {
                    statement.d.bindNull(6);
                } else {
                    statement.d.bindLong(6, dueDate);
                }
                if (invoice.paymentTerms == null) {
                    statement.d.bindNull(7);
                } else {
                    statement.d.bindString(7, invoice.paymentTerms);
                }
                String productIds = SalesInvoiceDao_Impl.this.productIdConverter.toCsv(invoice.productIds);
                if (productIds == null) {
                    statement.d.bindNull(8);
                } else {
                    statement.d.bindString(8, productIds);
                }
                String productQtyS = SalesInvoiceDao_Impl.this.valueConverter.toCsv(invoice.productQtyS);
                if (productQtyS == null) {
                    statement.d.bindNull(9);
                } else {
                    statement.d.bindString(9, productQtyS);
                }
                String productAmounts = SalesInvoiceDao_Impl.this.valueConverter.toCsv(invoice.productAmounts);
                if (productAmounts == null) {
                    statement.d.bindNull(10);
                } else {
                    statement.d.bindString(10, productAmounts);
                }
                String productAdjustmentAmount = SalesInvoiceDao_Impl.this.valueConverter.toCsv(invoice.productAdjustmentAmount);
                if (productAdjustmentAmount == null) {
                    statement.d.bindNull(11);
                } else {
                    statement.d.bindString(11, productAdjustmentAmount);
                }
                statement.d.bindDouble(12, invoice.invoiceAdjustmentAmount);
                statement.d.bindDouble(13, invoice.totalAmount);
                if (invoice.customerNotes == null) {
                    statement.d.bindNull(14);
                } else {
                    statement.d.bindString(14, invoice.customerNotes);
                }
                if (invoice.termsAndCondition == null) {
                    statement.d.bindNull(15);
                } else {
                    statement.d.bindString(15, invoice.termsAndCondition);
                }
                statement.d.bindLong(16, invoice.salesOrderNumber);
                statement.d.bindLong(17, invoice.paid ? 1L : 0L);
                // WHERE clause key
                statement.d.bindLong(18, invoice.salesInvoiceId);
            }

            @Override
            public String c() {
                // The row is located by the id bound at position 18, and salesInvoiceId is also
                // set from position 1. Both come from the same field, so an update never moves an
                // invoice to a different key.
                return "UPDATE OR ABORT `MSalesInvoice` SET `salesInvoiceId` = ?,`customerId` = ?,`salesInvoiceNumber` = ?,`reference` = ?,`salesInvoiceDate` = ?,`dueDate` = ?,`paymentTerms` = ?,`productIds` = ?,`productQtyS` = ?,`productAmounts` = ?,`productAdjustmentAmount` = ?,`invoiceAdjustmentAmount` = ?,`totalAmount` = ?,`customerNotes` = ?,`termsAndCondition` = ?,`salesOrderNumber` = ?,`paid` = ? WHERE `salesInvoiceId` = ?";
            }
        };
    }

    @Override
    public SalesInvoice findById(int id) {
        b.s.g query = b.s.g.c("Select * From MSalesInvoice Where salesInvoiceId = ?", 1);
        // The id is bound as the only parameter of the query.
        query.d(1, id);
        Cursor cursor = db.j(query);
        SalesInvoice invoice;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
            // result, so a renamed or dropped column fails here instead of silently reading the
            // wrong data.
            int salesInvoiceIdIndex = cursor.getColumnIndexOrThrow("salesInvoiceId");
            int customerIdIndex = cursor.getColumnIndexOrThrow("customerId");
            int salesInvoiceNumberIndex = cursor.getColumnIndexOrThrow("salesInvoiceNumber");
            int referenceIndex = cursor.getColumnIndexOrThrow("reference");
            int salesInvoiceDateIndex = cursor.getColumnIndexOrThrow("salesInvoiceDate");
            int dueDateIndex = cursor.getColumnIndexOrThrow("dueDate");
            int paymentTermsIndex = cursor.getColumnIndexOrThrow("paymentTerms");
            int productIdsIndex = cursor.getColumnIndexOrThrow("productIds");
            int productQtySIndex = cursor.getColumnIndexOrThrow("productQtyS");
            int productAmountsIndex = cursor.getColumnIndexOrThrow("productAmounts");
            int productAdjustmentAmountIndex = cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            int invoiceAdjustmentAmountIndex = cursor.getColumnIndexOrThrow("invoiceAdjustmentAmount");
            int totalAmountIndex = cursor.getColumnIndexOrThrow("totalAmount");
            int customerNotesIndex = cursor.getColumnIndexOrThrow("customerNotes");
            int termsAndConditionIndex = cursor.getColumnIndexOrThrow("termsAndCondition");
            int salesOrderNumberIndex = cursor.getColumnIndexOrThrow("salesOrderNumber");
            int paidIndex = cursor.getColumnIndexOrThrow("paid");
            // Remains null when no row matches, and that null is what the method returns for an
            // unknown id.
            invoice = null;
            // Only the first row of the result is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                invoice = new SalesInvoice();
                invoice.salesInvoiceId = cursor.getInt(salesInvoiceIdIndex);
                invoice.customerId = cursor.getInt(customerIdIndex);
                invoice.salesInvoiceNumber = cursor.getInt(salesInvoiceNumberIndex);
                invoice.reference = cursor.getString(referenceIndex);
                // isNull is checked first so a NULL date reaches DateConverter.toDate as null, not
                // as a number read from a NULL column.
                invoice.salesInvoiceDate = DateConverter.toDate(cursor.isNull(salesInvoiceDateIndex) ? null
                        : Long.valueOf(cursor.getLong(salesInvoiceDateIndex)));
                invoice.dueDate = DateConverter.toDate(cursor.isNull(dueDateIndex) ? null
                        : Long.valueOf(cursor.getLong(dueDateIndex)));
                invoice.paymentTerms = cursor.getString(paymentTermsIndex);
                // fromCsv receives the stored text unchanged, including null when the column holds
                // NULL.
                invoice.productIds = productIdConverter.fromCsv(cursor.getString(productIdsIndex));
                invoice.productQtyS = valueConverter.fromCsv(cursor.getString(productQtySIndex));
                invoice.productAmounts = valueConverter.fromCsv(cursor.getString(productAmountsIndex));
                invoice.productAdjustmentAmount = valueConverter.fromCsv(cursor.getString(productAdjustmentAmountIndex));
                invoice.invoiceAdjustmentAmount = cursor.getDouble(invoiceAdjustmentAmountIndex);
                invoice.totalAmount = cursor.getDouble(totalAmountIndex);
                invoice.customerNotes = cursor.getString(customerNotesIndex);
                invoice.termsAndCondition = cursor.getString(termsAndConditionIndex);
                invoice.salesOrderNumber = cursor.getInt(salesOrderNumberIndex);
                // Any nonzero value counts as paid, matching the 1 or 0 that both binders write.
                invoice.paid = cursor.getInt(paidIndex) != 0;
            }
        } finally {
            // Because the cursor is closed in finally, it is released even when a column lookup
            // throws; g() on the query follows after the close.
            cursor.close();
            query.g();
        }
        return invoice;
    }

    @Override
    public SalesInvoice findBySalesOrderNumber(int salesOrderNumber) {
        // If several invoices share a sales order number, only the first row returned is used, and
        // the query does not set an order.
        b.s.g query = b.s.g.c("Select * From MSalesInvoice where salesOrderNumber = ?", 1);
        query.d(1, salesOrderNumber);
        Cursor cursor = db.j(query);
        SalesInvoice invoice;
        try {
            // Uses the same column mapping as findById, so a column change has to be made in both
            // finders.
            int salesInvoiceIdIndex = cursor.getColumnIndexOrThrow("salesInvoiceId");
            int customerIdIndex = cursor.getColumnIndexOrThrow("customerId");
            int salesInvoiceNumberIndex = cursor.getColumnIndexOrThrow("salesInvoiceNumber");
            int referenceIndex = cursor.getColumnIndexOrThrow("reference");
            int salesInvoiceDateIndex = cursor.getColumnIndexOrThrow("salesInvoiceDate");
            int dueDateIndex = cursor.getColumnIndexOrThrow("dueDate");
            int paymentTermsIndex = cursor.getColumnIndexOrThrow("paymentTerms");
            int productIdsIndex = cursor.getColumnIndexOrThrow("productIds");
            int productQtySIndex = cursor.getColumnIndexOrThrow("productQtyS");
            int productAmountsIndex = cursor.getColumnIndexOrThrow("productAmounts");
            int productAdjustmentAmountIndex = cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            int invoiceAdjustmentAmountIndex = cursor.getColumnIndexOrThrow("invoiceAdjustmentAmount");
            int totalAmountIndex = cursor.getColumnIndexOrThrow("totalAmount");
            int customerNotesIndex = cursor.getColumnIndexOrThrow("customerNotes");
            int termsAndConditionIndex = cursor.getColumnIndexOrThrow("termsAndCondition");
            int salesOrderNumberIndex = cursor.getColumnIndexOrThrow("salesOrderNumber");
            int paidIndex = cursor.getColumnIndexOrThrow("paid");
            // Stays null when no invoice carries this sales order number.
            invoice = null;
            if (cursor.moveToFirst()) {
                invoice = new SalesInvoice();
                invoice.salesInvoiceId = cursor.getInt(salesInvoiceIdIndex);
                invoice.customerId = cursor.getInt(customerIdIndex);
                invoice.salesInvoiceNumber = cursor.getInt(salesInvoiceNumberIndex);
                invoice.reference = cursor.getString(referenceIndex);
                invoice.salesInvoiceDate = DateConverter.toDate(cursor.isNull(salesInvoiceDateIndex) ? null
                        : Long.valueOf(cursor.getLong(salesInvoiceDateIndex)));
                invoice.dueDate = DateConverter.toDate(cursor.isNull(dueDateIndex) ? null
                        : Long.valueOf(cursor.getLong(dueDateIndex)));
                invoice.paymentTerms = cursor.getString(paymentTermsIndex);
                invoice.productIds = productIdConverter.fromCsv(cursor.getString(productIdsIndex));
                invoice.productQtyS = valueConverter.fromCsv(cursor.getString(productQtySIndex));
                invoice.productAmounts = valueConverter.fromCsv(cursor.getString(productAmountsIndex));
                invoice.productAdjustmentAmount = valueConverter.fromCsv(cursor.getString(productAdjustmentAmountIndex));
                invoice.invoiceAdjustmentAmount = cursor.getDouble(invoiceAdjustmentAmountIndex);
                invoice.totalAmount = cursor.getDouble(totalAmountIndex);
                invoice.customerNotes = cursor.getString(customerNotesIndex);
                invoice.termsAndCondition = cursor.getString(termsAndConditionIndex);
                invoice.salesOrderNumber = cursor.getInt(salesOrderNumberIndex);
                invoice.paid = cursor.getInt(paidIndex) != 0;
            }
        } finally {
            cursor.close();
            query.g();
        }
        return invoice;
    }

    @Override
    public double sumTotalByCustomer(int customerId) {
        // Totals every invoice for the customer regardless of date; sumTotalAmountByCustomerId is
        // the date-bounded form.
        b.s.g query = b.s.g.c("Select sum(totalAmount) from MSalesInvoice where customerId = ?", 1);
        query.d(1, customerId);
        Cursor cursor = db.j(query);
        try {
            // The 0.0 branch covers a cursor that has no row to move to.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override
    public List<Integer> getInvoiceIds(int customerId, Date startDate, Date endDate) {
        // BETWEEN includes both endpoints, so invoices dated exactly at startDate or at endDate
        // are returned. Dates are compared against the values the binders stored through
        // DateConverter.toTimestamp.
        return DaoQueries.ids(db, DaoQueries.byPartyAndDate(
                "Select salesInvoiceId from MSalesInvoice where customerId = ? and salesInvoiceDate between ? and ?",
                customerId, startDate, endDate));
    }

    @Override
    public double sumTotalAmountByCustomerId(int customerId, Date startDate, Date endDate) {
        // Uses the same customer and date filter as getInvoiceIds, so for the same arguments it
        // sums exactly the invoices whose ids that method lists.
        return DaoQueries.sum(db, DaoQueries.byPartyAndDate(
                "Select sum(totalAmount) from MSalesInvoice where customerId = ? and salesInvoiceDate between ? and ?",
                customerId, startDate, endDate));
    }

    @Override
    public int getIdByNumber(int salesInvoiceNumber) {
        b.s.g query = b.s.g.c("Select salesInvoiceId from MSalesInvoice where salesInvoiceNumber = ?", 1);
        query.d(1, salesInvoiceNumber);
        return DaoQueries.intValue(db, query);
    }

    @Override
    public int getMaxInvoiceNumber() {
        // max() gives SQL NULL when the table has no rows; DaoQueries.intValue decides how that
        // NULL becomes the returned int.
        return DaoQueries.intValue(db, b.s.g.c("Select max(salesInvoiceNumber) from MSalesInvoice", 0));
    }
}
