/*
 * The fragment component implements this entry point, and Hilt_DatelessFragment casts its
 * component to it to inject fields.
 */
package dateless.four;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_DatelessFragment injects DatelessFragment's fields.
 */
@OriginatingElement(topLevelClass = DatelessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DatelessFragment_GeneratedInjector {
    /**
     * injectIfNeeded calls this once per instance, after it sets the injected flag.
     */
    void injectDatelessFragment(DatelessFragment datelessFragment);
}
