/*
 * Hilt entry point installed in FragmentComponent; HiltPetFragment.inject casts its component to
 * this type to inject PropsHomeFragment.
 */
package pet.props;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = PropsHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropsComponent {
    void inject(PropsHomeFragment fragment);
}
