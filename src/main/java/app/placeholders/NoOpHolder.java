/*
 * Final class with an empty body, so it defines no state or behavior.
 */
package app.placeholders;

public final class NoOpHolder {

}
