/*
 * Declares the stock-movement writes and the sums of unit size or total price, filtered by
 * movement type together with a product, a date range or a movement id.
 */
package app.sales.report;

import java.util.Date;

/**
 * The stock-movement queries of StockKeeperDaoImpl.
 */
public interface StockKeeperDao {
    void insert(StockMovement movement);

    void deleteByTypeAndId(String movementType, int movementId);

    double sumUnitSizeByProduct(String movementType, int productId);

    /**
     * Both dates are inclusive, since the implementation filters with BETWEEN.
     */
    double sumUnitSizeByProductAndDate(String movementType, Integer productId, Date startDate, Date endDate);

    double sumTotalPriceByProduct(String movementType, int productId);

    double sumTotalPriceByProductAndDate(String movementType, Integer productId, Date startDate, Date endDate);

    double sumUnitSizeByMovement(String movementType, Integer movementId);
}
