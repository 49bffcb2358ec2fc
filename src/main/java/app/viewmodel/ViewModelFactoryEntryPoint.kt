/*
 * Exposes, from the activity's Hilt component, the map keyed by @HiltViewModel classes and the
 * builder of their ViewModelComponent, which a view model factory uses to recognise Hilt view
 * models and build them.
 */
package app.viewmodel

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap

/**
 * Hilt's ActivityCreatorEntryPoint (package-private in Hilt) under a public name: the activity
 * component's @HiltViewModel class keys and its ViewModelComponent builder (MultiViewModelFactory).
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ViewModelFactoryEntryPoint {
    @HiltViewModelMap.KeySet
    fun getViewModelKeys(): Map<Class<*>, Boolean>

    fun getViewModelComponentBuilder(): ViewModelComponentBuilder
}
