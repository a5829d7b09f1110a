/*
 * Declares a Hilt component with view scope, child of FragmentComponent.
 */
package app.components;

import dagger.hilt.android.scopes.ViewScoped;

import dagger.hilt.DefineComponent;

@ViewScoped
@DefineComponent(
		parent = FragmentComponent.class
)
public interface ViewWithFragmentComponent {
}
