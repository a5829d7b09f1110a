/*
 * Hilt entry point installed in the fragment component; BaseTemplateFragment.injectOnce casts the
 * generated component to this type and calls injectFragment.
 */
package ui.target;

import dagger.hilt.android.components.FragmentComponent;

import com.valmevik.todolist.aim.ui.template.AimTemplateFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point used to inject the template fragment.
 */
@OriginatingElement(
        topLevelClass = AimTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TemplateFragmentComponent {
    /**
     * Fills the fragment's injected members; it is called once per fragment instance.
     */
    void injectFragment(AimTemplateFragment fragment);
}
