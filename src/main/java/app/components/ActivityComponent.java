/*
 * Declares a Hilt component with activity scope, child of ActivityRetainedComponent.
 */
package app.components;

import dagger.hilt.android.scopes.ActivityScoped;

import dagger.hilt.DefineComponent;

@ActivityScoped
@DefineComponent(
		parent = ActivityRetainedComponent.class
)
public interface ActivityComponent {
}
