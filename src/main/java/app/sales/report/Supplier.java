package app.sales.report;

import java.util.List;

/**
 * One MSupplier row, with the field names that SupplierDaoImpl binds (supllierDisplayName as the
 * column spells it).
 */
public class Supplier {
    public int supplierId;
    public String supplierType, salutation, firstName, lastName, companyName, GstNumber;
    public String supllierDisplayName, emailAddress, phoneNumber, mobileNumber;
    public List<Integer> contactPersonIDs;
    public String paymentTerms, remarks, billingAddress, shippingAddress;
    public boolean activeStatus;
}
