/*
 * Holds a banner's BannerOptions and the composite page transformer that its pager uses. The
 * attribute parser wraps the same options object, so values read by initFromAttributes land
 * directly in options. The margin and scale transformers are each kept in a field, so re-adding
 * one first removes its predecessor from the composite instead of stacking copies.
 */
package banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import transform.OverlapPageTransformer;
import transform.ScaleInTransformer;

/**
 * Banner controller.
 */
public class BannerController {

    public BannerOptions options = new BannerOptions();

    /**
     * Field order matters here: options is initialized above, so the parser gets a non-null
     * instance. Assigning another object to options later does not redirect the parser.
     */
    public final BannerAttributeParser attributeParser = new BannerAttributeParser(options);
    public final CompositePageTransformer transformers = new CompositePageTransformer();

    public MarginPageTransformer marginTransformer;
    public ViewPager2.PageTransformer scaleTransformer;

    /**
     * @see MarginPageTransformer
     */
    public void addMarginTransformer() {
        removeMarginTransformer();
        // The margin is read at this moment, so a later setPageMargin only takes effect once this
        // method is called again.
        marginTransformer = new MarginPageTransformer(options.getPageMargin());
        transformers.addTransformer(marginTransformer);
    }

    public void removePageTransformer(@NonNull ViewPager2.PageTransformer transformer) {
        transformers.removeTransformer(transformer);
    }

    public void removeScaleTransformer() {
        if (scaleTransformer != null) {
            transformers.removeTransformer(scaleTransformer);
        }
    }

    public void addPageTransformer(@NonNull ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
    }

    public void removeMarginTransformer() {
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
        }
    }

    public void applyScaleTransformer(boolean isPageMode, float scalePage) {
        removeScaleTransformer();
        // Page mode builds an overlap transformer that also depends on the current orientation;
        // the other branch uses only the scale value.
        if (isPageMode) {
            scaleTransformer = new OverlapPageTransformer(options.getOrientation(), scalePage, 0f, 1f, 0f);
        } else {
            scaleTransformer = new ScaleInTransformer(scalePage);
        }
        transformers.addTransformer(scaleTransformer);
    }

    public void setPageMargin(int pageMargin) {
        options.setPageMargin(pageMargin);
    }

    public BannerOptions getOptions() {
        // This rebuild only covers options having been set to null, and the parser keeps writing
        // to the instance it was given at construction.
        if (options == null) {
            options = new BannerOptions();
        }
        return options;
    }

    public CompositePageTransformer getTransformers() {
        return transformers;
    }

    /**
     * Read attributes from xml file.
     *
     * @see BannerAttributeParser
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public void initFromAttributes(Context context, AttributeSet attrs) {
        attributeParser.applyAttributes(context, attrs);
    }
}
