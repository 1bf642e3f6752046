/*
 * Abstract base, with no members, for UI actions such as FinishProcessing.
 */
package app.payment;

public abstract class UiAction {
}
