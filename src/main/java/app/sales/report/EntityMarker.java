/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package app.sales.report;

public interface EntityMarker {
}
