package app.sales.report;

/**
 * One MRowProduct row, with the field names that RowProductDaoImpl binds.
 */
public class Product {
    public int rowProductId;
    public String productName, productSecondaryName, sortName, productImage, unitName, HSNCode;
    public double sellingPrice;
    public String sellingDescription;
    public double purchasePrice;
    public String purchaseDescription;
    public double openingStock, openingStockValue, reorderLevel, maxStockLevel;
    public int preferredVendor;
    public boolean activeStatus;
}
