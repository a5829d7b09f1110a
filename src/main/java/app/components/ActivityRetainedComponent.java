/*
 * Declares a Hilt component with activity-retained scope whose parent is Hilt's
 * SingletonComponent.
 */
package app.components;

import dagger.hilt.android.scopes.ActivityRetainedScoped;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.DefineComponent;

@ActivityRetainedScoped
@DefineComponent(
		parent = SingletonComponent.class
)
public interface ActivityRetainedComponent {
}
