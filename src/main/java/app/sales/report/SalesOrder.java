/*
 * A plain data holder for a sales order with public mutable fields and no behavior; item data is
 * kept in four separate lists of ids, quantities, rates and amounts.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.Date;

public class SalesOrder {

    public int orderId;

    public int customerId;

    public int orderNumber;

    public String reference;

    public Date orderDate;

    public Date dueDate;

    public String status;

    public ArrayList<Integer> itemIds;
    public ArrayList<Double> quantities;
    public ArrayList<Double> rates;
    public ArrayList<Double> amounts;

    public double discount;

    public double tax;

    public String notes;

    public String terms;

    public int taxId;

    public boolean isActive;
}
