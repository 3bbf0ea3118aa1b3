/*
 * Empty marker type whose only shown use is to select LinkData's constructor that takes no data.
 */
package app.ui;

public class NoArgs {
}
