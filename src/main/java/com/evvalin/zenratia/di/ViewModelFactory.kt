package com.evvalin.zenratia.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import javax.inject.Inject

/**
 * Creates the view models of [ViewModelComponent], each with the SavedStateHandle of the
 * navigation entry (or activity) that owns it, so navigation arguments reach it.
 */
class ViewModelFactory @Inject constructor(
    private val viewModelComponentFactory: ViewModelComponent.Factory,
    private val viewModelKeys: Map<Class<*>, @JvmSuppressWildcards Boolean>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(viewModelKeys[modelClass] == true) { "No view model binding for $modelClass" }
        val provider = viewModelComponentFactory.create(extras.createSavedStateHandle()).viewModels()[modelClass]
        @Suppress("UNCHECKED_CAST")
        return provider!!.get() as T
    }
}

val LocalViewModelFactory = staticCompositionLocalOf<ViewModelProvider.Factory> {
    error("No ViewModelFactory provided")
}

/** The view model of type [VM] for the current navigation entry, built by Dagger. */
@Composable
inline fun <reified VM : ViewModel> injectedViewModel(): VM = viewModel(factory = LocalViewModelFactory.current)
