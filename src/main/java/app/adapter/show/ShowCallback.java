/*
 * Empty marker interface for show callbacks; it declares no methods.
 */
package app.adapter.show;

public interface ShowCallback {
}
