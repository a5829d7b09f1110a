/*
 * Single-method source that returns a value of type T from get.
 */
package inject;

public interface Provider2<T> {
    T get();
}
