/*
 * Declares a Hilt component with service scope whose parent is Hilt's SingletonComponent.
 */
package app.components;

import dagger.hilt.android.scopes.ServiceScoped;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.DefineComponent;

@ServiceScoped
@DefineComponent(
		parent = SingletonComponent.class
)
public interface ServiceComponent {
}
