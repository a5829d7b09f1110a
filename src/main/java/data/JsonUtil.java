package data;

import javax.inject.Inject;

/**
 * The PetLocalStore implementation app.di2.BindingModule binds.
 */
public final class JsonUtil implements PetLocalStore {
    @Inject
    public JsonUtil() {
    }
}
