/*
 * Declares a Hilt component with fragment scope, child of ActivityComponent.
 */
package app.components;

import dagger.hilt.android.scopes.FragmentScoped;

import dagger.hilt.DefineComponent;

@FragmentScoped
@DefineComponent(
		parent = ActivityComponent.class
)
public interface FragmentComponent {
}
