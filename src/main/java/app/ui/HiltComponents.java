/*
 * Declares the Dagger component tree that Hilt uses and the modules that link each parent
 * component to its children. SingletonComponent is the root, and ActivityRetainedComponent and
 * ServiceComponent hang from it. ActivityComponent and ViewModelComponent hang from
 * ActivityRetainedComponent, FragmentComponent and ViewComponent hang from ActivityComponent, and
 * ViewWithFragmentComponent hangs from FragmentComponent. Each link is a builder module that names
 * the child as a subcomponent and binds the child's nested builder to the library's builder
 * interface. The entry-point interfaces on each component let Hilt's manager classes reach those
 * builders by casting the parent component.
 */
package app.ui;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_RetainedActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class HiltComponents {
  /**
   * Serves only as a namespace for the nested types, so it is never instantiated.
   */
  private HiltComponents() {
  }

  /**
   * Built through ViewWithFragmentBuilderModule inside FragmentComponent, so it also sees that
   * fragment's bindings. It declares no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending the library interface adds no methods; ViewWithFragmentBuilderModule maps this
     * type onto that interface.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs the app's fragment module plus the link to ViewWithFragmentComponent. The
   * ViewComponentManager entry point lets views attached to a fragment request that child's
   * builder.
   */
  @Subcomponent(
      modules = {
          app.meta.ModuleMeta.class,
          ViewWithFragmentBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent for views not tied to a fragment. It shares the ViewScoped
   * annotation with ViewWithFragmentComponent but sits on a separate branch, so each keeps its own
   * scoped instances.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * Holds the per-ViewModel binding modules. Each of the ten app entries has a partner from the
   * same outer class in ActivityRetainedComponent's list, so adding a ViewModel means adding both
   * halves. HiltViewModelFactory reaches this component through the entry point it implements.
   */
  @Subcomponent(
      modules = {
          aim.ui.mountain.ViewModelModule.ViewModelBinding.class,
          analysis.summarize.viewmodel.SavedStateViewModelModule.BindingModule.class,
          app.hilt.viewmodel.HiltViewModelModule.ViewModelBindingModule.class,
          app.injection.SavedStateTodoViewModel_HiltModules.BindsModule.class,
          challenge.land.ZaldeTorViewModel_HiltModules.BindsModule.class,
          com.valmevik.todolist.activity.EditTodoViewModel_HiltModules.BindsModule.class,
          com.valmevik.todolist.aim.ui.mountain.AimMountainViewModel_HiltModules.BindsModule.class,
          com.valmevik.todolist.aim.ui.opening.AimOpeningViewModel_HiltModules.BindsModule.class,
          com.valmevik.todolist.analysis.ui.viewmodel.AnalysisMainViewModel_HiltModules.BindsModule.class,
          com.valmevik.todolist.land.ZaldeTorShopViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the links to FragmentComponent and ViewComponent, plus the entry points for the
   * default ViewModel factory and for building those two children.
   */
  @Subcomponent(
      modules = {
          FragmentBuilderModule.class,
          ViewBuilderModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Carries the key-side partner of each ViewModel module listed in ViewModelComponent. It also
   * holds the links to ActivityComponent and ViewModelComponent and the library modules for the
   * retained lifecycle and SavedStateHandle. Its bindings outlive a single activity instance, so
   * nothing activity-scoped belongs here.
   */
  @Subcomponent(
      modules = {
          aim.ui.mountain.ViewModelModule.ViewModelFlags.class,
          analysis.summarize.viewmodel.SavedStateViewModelModule.EnabledModule.class,
          app.hilt.viewmodel.HiltViewModelModule.KeySetModule.class,
          app.injection.SavedStateTodoViewModel_HiltModules.KeyModule.class,
          challenge.land.ZaldeTorViewModel_HiltModules.KeyModule.class,
          com.valmevik.todolist.activity.EditTodoViewModel_HiltModules.KeyModule.class,
          com.valmevik.todolist.aim.ui.mountain.AimMountainViewModel_HiltModules.KeyModule.class,
          com.valmevik.todolist.aim.ui.opening.AimOpeningViewModel_HiltModules.KeyModule.class,
          com.valmevik.todolist.analysis.ui.viewmodel.AnalysisMainViewModel_HiltModules.KeyModule.class,
          com.valmevik.todolist.land.ZaldeTorShopViewModel_HiltModules.KeyModule.class,
          ActivityBuilderModule.class,
          ViewModelBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HiltWrapper_DefaultViewModelFactories_RetainedActivityModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the root for services. It installs no modules, so a service sees only the root's
   * bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          app.di.providers.AppBindingsModule.class,
          di.FragmentComponentFactory.class,
          ActivityRetainedBuilderModule.class,
          ServiceBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent, GeneratedComponent {
  }

  /**
   * Link from FragmentComponent to its view child. DisableInstallInCheck is needed because these
   * modules are listed directly in a component rather than installed by annotation.
   */
  @Module(
      subcomponents = ViewWithFragmentComponent.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentBuilderModule {
    /**
     * Lets code that asks for the library builder type receive this component's builder.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
  }

  /**
   * Link from ActivityComponent to FragmentComponent.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentBuilderModule {
    /**
     * The parameter type decides which subcomponent gets built; the other bind methods follow the
     * same pattern.
     */
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentComponent.FragmentComponentBuilder builder);
  }

  /**
   * Link from ActivityComponent to ViewComponent.
   */
  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewComponent.ViewComponentBuilder builder);
  }

  /**
   * Link from ActivityRetainedComponent to ViewModelComponent, so each ViewModel gets its
   * component under the retained scope.
   */
  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelComponent.ViewModelComponentBuilder builder);
  }

  /**
   * Link from ActivityRetainedComponent to ActivityComponent.
   */
  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * Link from the root to ActivityRetainedComponent. Without it, nothing below the root except
   * services could be built.
   */
  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
  }

  /**
   * Link from the root to ServiceComponent.
   */
  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceBuilderModule {
    /**
     * Dagger rejects the graph at build time if the parameter type does not implement the return
     * type.
     */
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceComponent.ServiceComponentBuilder builder);
  }
}
