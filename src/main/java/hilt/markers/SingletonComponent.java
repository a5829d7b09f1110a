/*
 * Component marker extending GeneratedComponent, with an empty nested builder interface.
 */
package hilt.markers;

public interface SingletonComponent extends dagger.hilt.internal.GeneratedComponent {
    public interface ComponentBuilder {
    }
}
