/*
 * Declares an interface with no members, so implementing it adds no methods or behaviour.
 */
package app.sales.report;

public interface PaymentMarker {}
