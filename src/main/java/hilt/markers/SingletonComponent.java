package hilt.markers;

public interface SingletonComponent extends Gq.d_2 {
    /**
     * Builder interface for this component; it adds no methods of its own.
     */
    public interface ComponentBuilder extends Gq.d_2.a_2 {
    }
}
