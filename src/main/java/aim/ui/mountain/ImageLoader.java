package aim.ui.mountain;

import android.widget.ImageView;

import com.github.penfeizhou.animation.apng.APNGDrawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageLoader {
    /**
     * image may be null, but view and buff must not be; offset tells on which side the duck stands.
     */
    void onBuffClick(@NotNull ImageView view, @Nullable APNGDrawable image, @NotNull String buff, float offset);

    void onAddMilepostClick();

    void setCallback(@NotNull MilepostView callback);
}
