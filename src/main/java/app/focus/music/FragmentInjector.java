package app.focus.music;

import origin.OriginatingElement;

import inject.ComponentDefinition;

import install.InstallTarget;

import app.components.ViewModelComponent;

@OriginatingElement(
        topLevelClass = InjectedFragment.class)
@ComponentDefinition
@InstallTarget(ViewModelComponent.class)
public interface FragmentInjector {
    /**
     * Called once per fragment by HiltFragment.inject with the generated component.
     */
    void inject(InjectedFragment fragment);
}
