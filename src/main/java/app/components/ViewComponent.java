/*
 * Declares a Hilt component with view scope, child of ActivityComponent.
 */
package app.components;

import dagger.hilt.android.scopes.ViewScoped;

import dagger.hilt.DefineComponent;

@ViewScoped
@DefineComponent(
		parent = ActivityComponent.class
)
public interface ViewComponent {
}
