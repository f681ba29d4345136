/*
 * Marker type with no methods, so implementing it adds no behaviour.
 */
package app.sales.report;

public interface ItemMarker {
}
