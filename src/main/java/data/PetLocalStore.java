package data;

/**
 * The pet's local store, the cache side the pet repository keeps besides the server calls. Bound
 * to {@link JsonUtil} by app.di2.BindingModule. No class of the app reads it through members yet,
 * so it declares none.
 */
public interface PetLocalStore {
}
