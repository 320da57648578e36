/*
 * Declares the Dagger/Hilt component tree that injects the app's activities, fragments, views,
 * services and ViewModels. SingletonC is the root. Its builder modules make ActivityRetainedC and
 * ServiceC its children. ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents
 * FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each child is reached through a
 * nested Builder, which a small module binds to the matching Hilt builder interface; the Hilt
 * component managers then fetch that builder through the entry-point interfaces these classes
 * implement. Bindings in a parent are visible to every component below it, so anything
 * ApplicationModule installs in SingletonC can be injected anywhere in the tree.
 */
package com.example.android.filemanager;

import com.example.android.filemanager.base.BaseActivity_GeneratedInjector;
import com.example.android.filemanager.base.BaseDialogFragment_GeneratedInjector;
import com.example.android.filemanager.base.BaseFragment_GeneratedInjector;
import com.example.android.filemanager.di.ApplicationModule;
import com.example.android.filemanager.ui.activities.DropboxActivity_GeneratedInjector;
import com.example.android.filemanager.ui.dialog.BlockDialogFragment_GeneratedInjector;
import com.example.android.filemanager.ui.dialog.HideFileDialogFragment_GeneratedInjector;
import com.example.android.filemanager.ui.dialog.LauncherBlockDialogFragment_GeneratedInjector;
import com.example.android.filemanager.ui.dialog.ListAppBlockDialogFragment_GeneratedInjector;
import com.example.android.filemanager.ui.dialog.PreviewAnalyticFragment_GeneratedInjector;
import com.example.android.filemanager.ui.dialog.SubDialogFragment_GeneratedInjector;
import com.example.android.filemanager.ui.fragment.CleaningFragment_GeneratedInjector;
import com.example.android.filemanager.ui.fragment.ListImageFragment_GeneratedInjector;
import com.example.android.filemanager.ui.fragment.SettingFragment_GeneratedInjector;
import com.example.android.filemanager.viewModel.AnalyticsViewModel_HiltModules;
import com.example.android.filemanager.viewModel.AppViewModel_HiltModules;
import com.example.android.filemanager.viewModel.AudioViewModel_HiltModules;
import com.example.android.filemanager.viewModel.DataViewModel_HiltModules;
import com.example.android.filemanager.viewModel.DocumentViewModel_HiltModules;
import com.example.android.filemanager.viewModel.HideFileViewModel_HiltModules;
import com.example.android.filemanager.viewModel.HistoryFileViewModel_HiltModules;
import com.example.android.filemanager.viewModel.ImageViewModel_HiltModules;
import com.example.android.filemanager.viewModel.MainViewModel_HiltModules;
import com.example.android.filemanager.viewModel.PreviewAnalyticViewModel_HiltModules;
import com.example.android.filemanager.viewModel.RecentFileViewModel_HiltModules;
import com.example.android.filemanager.viewModel.RecycleBinViewModel_HiltModules;
import com.example.android.filemanager.viewModel.VideoViewModel_HiltModules;
import com.example.android.filemanager.viewModel.ZipFileViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
  /**
   * The class only holds the component types; the private constructor keeps it from being
   * instantiated.
   */
  private Application_HiltComponents() {
  }

  /**
   * Leaf component for views created with a fragment-aware context. It has no modules of its own
   * and becomes a child of FragmentC through ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Each *_GeneratedInjector interface it extends adds an inject method
   * for one fragment type, eleven in all, so a fragment type missing from this list has no inject
   * method in this component. Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC
   * its child. ViewWithFragmentComponentBuilderEntryPoint lets views fetch that builder from the
   * fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseDialogFragment_GeneratedInjector, BaseFragment_GeneratedInjector, BlockDialogFragment_GeneratedInjector, HideFileDialogFragment_GeneratedInjector, LauncherBlockDialogFragment_GeneratedInjector, ListAppBlockDialogFragment_GeneratedInjector, PreviewAnalyticFragment_GeneratedInjector, SubDialogFragment_GeneratedInjector, CleaningFragment_GeneratedInjector, ListImageFragment_GeneratedInjector, SettingFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity context. ViewCBuilderModule makes it a
   * child of ActivityC, not of FragmentC, so it cannot see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for each Hilt ViewModel. The fourteen BindsModule entries supply the
   * ViewModel bindings that ViewModelFactoriesEntryPoint exposes to HiltViewModelFactory. Each one
   * pairs with a KeyModule of the same ViewModel in ActivityRetainedC, so adding or removing a
   * ViewModel means keeping both lists in step.
   */
  @Subcomponent(
      modules = {
          AnalyticsViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          AudioViewModel_HiltModules.BindsModule.class,
          DataViewModel_HiltModules.BindsModule.class,
          DocumentViewModel_HiltModules.BindsModule.class,
          HideFileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryFileViewModel_HiltModules.BindsModule.class,
          ImageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PreviewAnalyticViewModel_HiltModules.BindsModule.class,
          RecentFileViewModel_HiltModules.BindsModule.class,
          RecycleBinViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class,
          ZipFileViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, with an inject method for each of the two activity types named by its
   * *_GeneratedInjector interfaces. Its builder modules make FragmentC and ViewC its children.
   * DefaultViewModelFactories.ActivityEntryPoint and the activity-creator entry point let an
   * activity obtain ViewModel factories backed by ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, DropboxActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AnalyticsViewModel_HiltModules.KeyModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AudioViewModel_HiltModules.KeyModule.class,
          DataViewModel_HiltModules.KeyModule.class,
          DocumentViewModel_HiltModules.KeyModule.class,
          HideFileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryFileViewModel_HiltModules.KeyModule.class,
          ImageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PreviewAnalyticViewModel_HiltModules.KeyModule.class,
          RecentFileViewModel_HiltModules.KeyModule.class,
          RecycleBinViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class,
          ZipFileViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component with no modules of its own; ServiceCBuilderModule makes it a child of
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC and the ViewModels it
   * builds are not tied to a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; it is the only link from the root to the activity branches.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
