/*
 * A plain data holder with public mutable fields and no behavior, adding subTotal, totalAmount and
 * an isPaid flag beside the order's item lists.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.Date;

public class SalesOrderSummary {
    public int id;
    public int customerId;
    public int orderNumber;
    public String reference;
    public Date orderDate;
    public ArrayList<Integer> itemIds;
    public ArrayList<Double> quantities;
    public ArrayList<Double> rates;
    public ArrayList<Double> amounts;
    public double subTotal;
    public double totalAmount;
    public String notes;
    public String terms;
    public boolean isActive;
    public boolean isPaid;
}
