/*
 * Wraps Android activity launches and Navigation component calls in stateless helpers. The
 * activity helpers build an explicit Intent for the target class, add extras or flags, and start
 * it from the given context or activity. The NavController helpers pass ids, directions, options,
 * bundles or deep-link URIs on to navigate. Nothing is kept between calls.
 */
package com.zaldedex.tabii.android.mobile.navigate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

object NavigationManager {

    /**
     * No flags are set here. Started from a non-activity context, Android may reject the launch
     * because it expects FLAG_ACTIVITY_NEW_TASK there.
     */
    fun goActivity(context: Context, cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }

    fun goActivityAndClearTop(activity: Activity, cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(activity, cls)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the target becomes its
        // root. finish() then also ends the calling activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    fun goActivityAndSingleTop(activity: Activity, cls: Class<*>) {
        val intent = Intent(activity, cls)
        // If the target is already on top of the stack, the intent goes to its onNewIntent and no
        // second instance is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun openExternalUrl(activity: Activity, url: String) {
        // Throws ActivityNotFoundException when no installed app handles the URL. The fallback in
        // openCustomTab catches that through runCatching.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
     }

    fun openCustomTab(activity: Activity, url: String) {
        // If the custom tab cannot be launched, the URL is opened with a plain view intent instead;
        // with no app to open it either, nothing is opened.
        try {
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                .build()
            customTabsIntent.launchUrl(activity, Uri.parse(url))
        } catch (exception: Exception) {
            runCatching { openExternalUrl(activity, url) }
        }
    }

    fun navigateWithId(findNavController: NavController, resId: Int) =
        findNavController.navigate(resId)

    fun navigateWithAction(findNavController: NavController, action: NavDirections) =
        findNavController.navigate(action)

    /**
     * Passes null arguments, so only the navigation options change how the destination is opened.
     */
    fun navigateToActionWOptions(findNavController: NavController, action: Int, navOptions: NavOptions) =
        findNavController.navigate(action, null, navOptions)

    fun navigateToActionWithBundle(findNavController: NavController, action: Int, bundle: Bundle) =
        findNavController.navigate(action, bundle)

    fun composeEmail(activity: Activity, email: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The address goes into the to parameter of a bare mailto URI, and the chooser gets an
        // empty title.
        intent.data = Uri.parse("mailto:?to=$email")
        activity.startActivity(Intent.createChooser(intent, ""))
    }

    fun goActivityWithExtra(context: Context, cls: Class<*>, key: String, value: String) {
        val intent = Intent(context, cls)
        intent.putExtra(key, value)
        context.startActivity(intent)
    }

    fun goActivityForResult(activity: Activity, cls: Class<*>, bundle: Bundle? = null, requestCode: Int) {
        val intent = Intent(activity, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        // The result comes back to this activity's onActivityResult with the same requestCode. No
        // launch options are passed.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    fun goActivityWithIntent(context: Context, cls: Class<*>, intent: Intent? = null) {
        // The Intent named bundle targets cls. Only the incoming intent's data URI is copied, as a
        // string under dataUri. A null data URI becomes the text "null".
        val bundle = Intent(context, cls)
        intent?.let {
            bundle.putExtra("dataUri", it.data.toString())
        }
        context.startActivity(bundle)
    }

    fun navigateToDeppLinkRequest(findNavController: NavController, url: String) {
        val uri = Uri.parse(url)
        // The URI is matched against the deep links declared in the navigation graph. If none
        // matches, navigate throws IllegalArgumentException.
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        findNavController.navigate(request)
    }
}
