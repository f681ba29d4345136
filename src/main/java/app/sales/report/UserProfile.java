/*
 * Holds a user's account and company details as public mutable fields, with dates kept as strings
 * rather than parsed values.
 */
package app.sales.report;

public class UserProfile {

    public String companyName;
    public String phoneNumber;
    public String name;
    public int userId;
    public String companyBillingAddress;
    public String companyShippingAddress;
    public String gstNumber;
    public String email;
    public String signUpdate;
    public String expiryDate;
    public String profilePicPath;
    public String mobileNumber;

}
