/*
 * Declares the Dagger Hilt component tree for the app, with SingletonC as the root @Component and
 * each other nested abstract class as a @Subcomponent tied to one Hilt lifetime. The builder
 * modules at the bottom make the links: each one names a child subcomponent and binds that child's
 * Builder to the matching Hilt builder type, and a parent picks up the child by listing the
 * module. The tree they form is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * The app's own classes are reached through the injector interfaces that the components implement.
 */
package com.ixvaren.medication.reminder;

import com.ixvaren.medication.reminder.alarms.AlarmActivity_GeneratedInjector;
import com.ixvaren.medication.reminder.onboarding.OnboardingInfoActivity_GeneratedInjector;
import com.ixvaren.medication.reminder.onboarding.OnboardingModule;
import com.ixvaren.medication.reminder.onboarding.OnboardingViewModel_HiltModules;
import com.ixvaren.medication.reminder.profile.MyProfileActivity_GeneratedInjector;
import com.ixvaren.medication.reminder.profile.MyProfileViewModel_HiltModules;
import com.ixvaren.medication.reminder.reminder.RemindersViewModel_HiltModules;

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

public final class PillApp_HiltComponents {
    /**
     * The class only groups the nested types; the private constructor stops it being instantiated
     * from outside.
     */
    private PillApp_HiltComponents() {
    }

    /**
     * Leaf of the tree with no modules; it becomes a child of FragmentC because FragmentC lists
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * The view-with-fragment builder entry point is how views created inside a fragment reach this
     * component's child builder, supplied by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Leaf with no modules, hung under ActivityC through ViewCBuilderModule.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC; it takes the BindsModule of each of the three view models, while
     * their KeyModule partners sit on ActivityRetainedC, so both lists name the same view models.
     */
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, MyProfileViewModel_HiltModules.BindsModule.class, OnboardingViewModel_HiltModules.BindsModule.class, RemindersViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Each activity injected by Hilt is reached through one of the four injector interfaces
     * implemented here, so the activity-level bindings reach MainActivity, AlarmActivity,
     * OnboardingInfoActivity and MyProfileActivity from this component.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, AlarmActivity_GeneratedInjector, OnboardingInfoActivity_GeneratedInjector, MyProfileActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, MyProfileViewModel_HiltModules.KeyModule.class, OnboardingViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, RemindersViewModel_HiltModules.KeyModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Leaf with no modules and no service injector interfaces, hung under SingletonC through
     * ServiceCBuilderModule.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, OnboardingModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
    @Singleton
    public static abstract class SingletonC implements PillApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    @Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        // Hilt code asks for the generic ViewWithFragmentComponentBuilder; this binding answers
        // with ViewWithFragmentC's own Builder.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        // Answers requests for FragmentComponentBuilder, which the fragment builder entry point on
        // ActivityC exposes, with FragmentC's Builder.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    @Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        // Answers requests for ViewComponentBuilder, which the view builder entry point on
        // ActivityC exposes, with ViewC's Builder.
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    @Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        // Answers requests for ViewModelComponentBuilder with ViewModelC's Builder; the view model
        // factory uses it to open a ViewModelC for each view model it builds.
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    @Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        // Answers requests for ActivityComponentBuilder, which the activity builder entry point on
        // ActivityRetainedC exposes, with ActivityC's Builder.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    @Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // Answers requests for ActivityRetainedComponentBuilder, which the retained builder entry
        // point on SingletonC exposes, with ActivityRetainedC's Builder.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    @Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        // Answers requests for ServiceComponentBuilder, which the service builder entry point on
        // SingletonC exposes, with ServiceC's Builder.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
