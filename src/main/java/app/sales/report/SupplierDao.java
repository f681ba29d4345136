/*
 * Declares the supplier update and the four lookups that SupplierDaoImpl runs against the
 * MSupplier table.
 */
package app.sales.report;

import java.util.List;

/**
 * The supplier queries of SupplierDaoImpl.
 */
public interface SupplierDao {
    void updateSupplier(Supplier supplier);

    List<Supplier> getAllSuppliers();

    Supplier getSupplierById(int id);

    List<String> getActiveSupplierNames();

    Supplier getSupplierByName(String name);
}
