/*
 * Plain mutable record for one stock movement of a product, with quantity, pricing and date fields
 * and no behavior.
 */
package app.sales.report;

import java.util.Date;

public class StockMovement {

    public int stockKeeperId, movementId, productId;
    public String productType, movementType, movementUnitName;
    public double movementUnitSize, movementUnitPrice, movementTotalPrice;
    public Date movementDate;

    public StockMovement() {
    }
}
