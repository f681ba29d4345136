/*
 * Declares product reads by id, by name, as a full list, as names or ids, a unit-name lookup and
 * one update.
 */
package app.sales.report;

import java.util.List;

/**
 * The product queries of RowProductDaoImpl, reached through MainDatabase.getRowProductDao().
 */
public interface RowProductDao extends PaymentMarker {
    List<Product> getAllProducts();

    Product getRowProductById(int id);

    Product getRowProductByName(String name);

    List<String> getRowProductNames();

    List<Integer> getAllRowProductIds();

    String getUnitName(Integer rowProductId);

    /**
     * The only method here with no return value; every other one returns data.
     */
    void updateProduct(Product product);
}
