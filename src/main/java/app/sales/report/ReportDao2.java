/*
 * Declares an empty interface with no methods.
 */
package app.sales.report;

public interface ReportDao2
{
}
