/*
 * Empty marker interface carrying options into a provider's load and show calls.
 */
package app.adapter.show;

public interface ShowOptions {
}
