package app.sales.report;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface MovementSource {
}
