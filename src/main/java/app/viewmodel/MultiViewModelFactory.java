/*
 * Routes view model creation between two factories. Classes found as keys in overrideClasses are
 * built by a HiltViewModelFactory made from the same map, the fallback factory and the component
 * builder. Every other class goes straight to the fallback factory. Mapped classes require
 * CreationExtras, so the single-argument create refuses them. fromComponent gathers the map and
 * the builder from the activity's Hilt entry point.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.EntryPoints;

import java.util.Map;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Exposes Hilt's creation-callback key for callers that place it in CreationExtras.
     */
    public static final CreationExtras.Key defaultCreator = HiltViewModelFactory.CREATION_CALLBACK_KEY;
    public final Map overrideClasses;
    public final ViewModelProvider.Factory fallbackFactory;
    public final ViewModelProvider.Factory creationFactory;


    public MultiViewModelFactory(Map overrideClasses, ViewModelProvider.Factory fallbackFactory, ViewModelComponentBuilder creator) {
        this.overrideClasses = overrideClasses;
        this.fallbackFactory = fallbackFactory;
        // The Hilt factory receives the same map and fallback, so its routing agrees with the
        // checks in both create methods.
        this.creationFactory = new HiltViewModelFactory(overrideClasses, fallbackFactory, creator);
    }

    /**
     * Looks up the activity's Hilt component and builds the factory from its view model keys and
     * its ViewModelComponent builder.
     */
    public static MultiViewModelFactory fromComponent(Activity owner, ViewModelProvider.Factory fallbackFactory) {
        ViewModelFactoryEntryPoint component = EntryPoints.get(owner, ViewModelFactoryEntryPoint.class);
        Map viewModelKeys = component.getViewModelKeys();
        ViewModelComponentBuilder creator = component.getViewModelComponentBuilder();
        return new MultiViewModelFactory(viewModelKeys, fallbackFactory, creator);
    }

    @Override
    public final ViewModel create(Class cls) {
        // A mapped class cannot be built without extras, so it is rejected here rather than handed
        // to the fallback.
        if (this.overrideClasses.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        if (this.overrideClasses.containsKey(cls)) {
            // Hilt builds the class using the extras supplied by the caller.
            return this.creationFactory.create(cls, extras);
        }
        return this.fallbackFactory.create(cls, extras);
    }
}
