package app.sales.report;

import java.util.List;

/**
 * The customer queries of CustomerDaoImpl, reached through MainDatabase.getCustomerDao().
 */
public interface CustomerDao extends ItemMarker {
    List<Customer> getAllCustomers();

    Customer getCustomerById(int id);

    Customer getCustomerByDisplayName(String name);

    List<String> getActiveCustomerNames();

    void updateCustomer(Customer customer);
}
