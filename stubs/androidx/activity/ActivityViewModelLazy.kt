// Stand-in for activity-ktx's ComponentActivity.viewModels() (no registry serves activity-ktx at the
// version the build's activity pins): the activity's view model, made on first use by its default
// factory and kept in its ViewModelStore.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory })
