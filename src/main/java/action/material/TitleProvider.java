package action.material;

import annotation.NonNull;

public interface TitleProvider  {

    /**
     * Implementations must never return null.
     */
    @NonNull
    String getTitle();

}
