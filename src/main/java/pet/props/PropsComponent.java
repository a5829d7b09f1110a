package pet.props;

import codegen.OriginatingElement;

import components.ViewModelComponent;

import core.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point whose inject fills PropsHomeFragment's members. HiltPetFragment.inject calls it.
 */
@OriginatingElement(
        topLevelClass = PropsHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface PropsComponent {
    void inject(PropsHomeFragment fragment);
}
