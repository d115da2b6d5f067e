// Stand-in for androidx.hilt:hilt-navigation's HiltViewModelFactory: the served 1.2.0+ need Hilt 2.49+, the
// project's generated Hilt code needs hilt-android 2.42. Builds the Hilt view-model factory for a nav back stack entry.
@file:JvmName("HiltViewModelFactory")

package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

fun HiltViewModelFactory(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
    var activity = context
    while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
    check(activity is Activity) { "No activity found for $context" }
    return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
        activity, navBackStackEntry, navBackStackEntry.arguments, navBackStackEntry.defaultViewModelProviderFactory
    )
}
