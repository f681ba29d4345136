package app.sales.report;

import java.util.ArrayList;

/**
 * One MCustomer row, with the field names that CustomerDaoImpl binds.
 */
public class Customer {
    public int customerId;
    public String customerType, salutation, firstName, lastName, companyName, gstNumber;
    public String customerDisplayName, emailAddress, phoneNumber, mobileNumber;
    public ArrayList<Integer> contactPersonIDs;
    public String paymentTerms, remarks, billingAddress, shippingAddress;
    public boolean isActive;
}
