package app.focus.music;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = InjectedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    /**
     * Called once per fragment by HiltFragment.inject with the generated component.
     */
    void inject(InjectedFragment fragment);
}
