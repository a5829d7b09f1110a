package aim.ui.mountain;

import android.widget.ImageView;

import mc.b_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageLoader {
    /**
     * data may be null, but iv and url must not be; radius is given on each call.
     */
    void load(@NotNull ImageView iv, @Nullable b_2 data, @NotNull String url, float radius);

    void clear();

    void setCallback(@NotNull MilepostView callback);
}
