package app.sales.report;

/**
 * Declares no methods, so it imposes nothing on implementing classes.
 */
public interface ReportDao {
}
