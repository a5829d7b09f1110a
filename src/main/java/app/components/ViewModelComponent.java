/*
 * Declares a Hilt component with view-model scope, child of ActivityRetainedComponent.
 */
package app.components;

import dagger.hilt.android.scopes.ViewModelScoped;

import dagger.hilt.DefineComponent;

@ViewModelScoped
@DefineComponent(
		parent = ActivityRetainedComponent.class
)
public interface ViewModelComponent {
}
