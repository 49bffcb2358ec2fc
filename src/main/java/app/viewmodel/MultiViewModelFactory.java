package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import activity.HostActivity;

import components.ActivityComponentImpl;

import creation.CreationExtras;
import creation.InitializerFactory;

import entrypoints.EntryPoints;

import extras.ExtrasKey;

import keysets.ClassKeyMap;

import work.scheduling.ScheduleCallback;

/**
 * Creates view models whose class is in overrideClasses through creationFactory, and hands every
 * other class to fallbackFactory.
 */
public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    public static final ExtrasKey defaultCreator = new ExtrasKey();
    public final ClassKeyMap overrideClasses;
    public final ViewModelProvider.Factory fallbackFactory;
    public final InitializerFactory creationFactory;


    public MultiViewModelFactory(ClassKeyMap overrideClasses, ViewModelProvider.Factory fallbackFactory, ScheduleCallback creator) {
        this.overrideClasses = overrideClasses;
        this.fallbackFactory = fallbackFactory;
        this.creationFactory = new InitializerFactory(creator, 1);
    }

    /**
     * Looks up the activity's component and builds the factory from its view model keys. The cast
     * requires that entry point to be an ActivityComponentImpl.
     */
    public static MultiViewModelFactory fromComponent(HostActivity owner, ViewModelProvider.Factory fallbackFactory) {
        ComponentMarker component = (ComponentMarker) EntryPoints.get(owner, ComponentMarker.class);
        ActivityComponentImpl component2 = (ActivityComponentImpl) component;
        ScheduleCallback creator = new ScheduleCallback(27, component2.parentComponent, component2.activityComponent, false);
        return new MultiViewModelFactory(component2.viewModelKeys(), fallbackFactory, creator);
    }

    @Override
    public final ViewModel create(Class cls) {
        if (this.overrideClasses.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        if (this.overrideClasses.containsKey(cls)) {
            return this.creationFactory.create(cls, extras);
        }
        return this.fallbackFactory.create(cls, extras);
    }
}
