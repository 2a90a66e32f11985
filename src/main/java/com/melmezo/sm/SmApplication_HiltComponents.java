/*
 * Declares the app's component hierarchy and the modules that attach each child component to its
 * parent. SingletonC is the root, built with the application context. It hosts ActivityRetainedC
 * and ServiceC, ActivityRetainedC hosts ActivityC and ViewModelC, ActivityC hosts FragmentC and
 * ViewC, and FragmentC hosts ViewWithFragmentC. A parent lists a small builder module for each
 * child, and that module binds the child's own Builder to the generic builder type that component
 * managers request. Each scope annotation makes a scoped binding live exactly once per instance of
 * its component.
 */
package com.melmezo.sm;

import com.melmezo.sm.di.AppLockModule;
import com.melmezo.sm.di.AppWidgetEntryPoint;
import com.melmezo.sm.di.CoroutinesModule;
import com.melmezo.sm.di.HiltWrapper_DaoModule;
import com.melmezo.sm.di.HiltWrapper_DatabaseModule;
import com.melmezo.sm.plugin.FocusPluginEntryPoint;
import com.melmezo.sm.plugin.LockAppPluginEntryPoint;
import com.melmezo.sm.service.FocusServiceEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class SmApplication_HiltComponents {
  /**
   * Private constructor: the class only groups the nested components and modules and is never
   * instantiated.
   */
  private SmApplication_HiltComponents() {
  }

  /**
   * Parent of ActivityC and ViewModelC through the two builder modules it lists. Its entry points
   * let the component manager obtain an activity builder and the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          SmApplication_HiltComponents.ActivityCBuilderModule.class,
          SmApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Declares no methods of its own: every builder method comes from
    // ActivityRetainedComponentBuilder, and the binding module below exposes this type under that
    // interface.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity. It implements the entry points used by the activity's component
   * manager and by the default ViewModel factories, and it hosts the fragment and view children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          SmApplication_HiltComponents.FragmentCBuilderModule.class,
          SmApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; its ViewWithFragmentC child serves views created inside a fragment, while
   * plain views use ViewC.
   */
  @Subcomponent(
      modules = SmApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built per ViewModel under ActivityRetainedC; the factory module and entry point let
   * HiltViewModelFactory reach the ViewModel bindings.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Leaf component for views tied to an activity; it installs no modules and has no children.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Uses the same scope annotation as ViewC but is a separate component, so views inside fragments
   * get their own graph.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component, reached from SingletonC through ServiceCBuilderModule rather than
   * through any activity component.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppLockModule.class,
          ApplicationContextModule.class,
          CoroutinesModule.class,
          HiltWrapper_DaoModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements SmApplication_GeneratedInjector, AppWidgetEntryPoint, FocusPluginEntryPoint, LockAppPluginEntryPoint, FocusServiceEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Makes ActivityRetainedC a child of whichever component lists this module, here SingletonC.
   * That listing is why the install check is disabled.
   */
  @Module(
      subcomponents = SmApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the specific builder to the generic interface, so a request for
     * ActivityRetainedComponentBuilder yields a builder for ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(SmApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so each activity's component can resolve activity-retained
   * bindings from its parent.
   */
  @Module(
      subcomponents = SmApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(SmApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Attached to ActivityRetainedC, so a ViewModelC sees activity-retained and singleton bindings
   * but not activity or fragment ones.
   */
  @Module(
      subcomponents = SmApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(SmApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, making each fragment's component a child of its activity's component.
   */
  @Module(
      subcomponents = SmApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(SmApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, so views resolve bindings from their activity's graph.
   */
  @Module(
      subcomponents = SmApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(SmApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Listed by FragmentC rather than ActivityC, so views built through it can also resolve
   * fragment-scoped bindings.
   */
  @Module(
      subcomponents = SmApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(SmApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = SmApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Gives ServiceComponentManager a generic ServiceComponentBuilder backed by ServiceC's
     * builder.
     */
    @Binds
    ServiceComponentBuilder bind(SmApplication_HiltComponents.ServiceC.Builder builder);
  }
}
