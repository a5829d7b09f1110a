package action.material;

import androidx.annotation.NonNull;

/**
 * Supplies a non-null title string through getTitle; implementations decide its content.
 */
public interface TitleProvider  {

    @NonNull
    String getTitle();

}
