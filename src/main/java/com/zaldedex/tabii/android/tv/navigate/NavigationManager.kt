/*
 * Collects stateless helpers for moving between screens, either inside a Jetpack Navigation graph
 * or between activities. Graph moves take a caller-supplied NavController and forward a
 * destination id, generated directions, a deep-link URI, or an id with options or arguments.
 * Activity moves build an explicit Intent for a target class, optionally add extras or flags, and
 * start it from the given Activity or Context. Nothing is kept between calls.
 */
package com.zaldedex.tabii.android.tv.navigate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllFragmentDirections
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.seeall.SeeAllFragmentDirections
import com.zaldedex.tabii.android.tv.feature.sponsor.SponsorFragmentDirections

object NavigationManager {
    fun navigateWithId(
        findNavController: NavController,
        resId: Int
    ) {
        findNavController.navigate(resId)
    }

    fun navigateWithAction(
        findNavController: NavController,
        action: NavDirections
    ) {
        findNavController.navigate(action)
    }

    /**
     * Navigates only while the controller sits on currentDestinationId. If it has moved on or has
     * no destination, the call is skipped, so a repeated call does not try to resolve the action
     * from a different screen.
     */
    fun navigateWithAction(
        findNavController: NavController,
        currentDestinationId: Int,
        action: NavDirections
    ) {
        if (findNavController.currentDestination?.id == currentDestinationId) {
            findNavController.navigate(action)
        }
    }

    /**
     * Points the auth graph's start destination at the welcome screen before navigating there, so
     * later entries into that nested graph also begin at welcome. The step is skipped if the node
     * is missing or is not a graph, and a null controller makes the whole call do nothing.
     */
    fun navigateGlobalWelcomeFragment(findNavController: NavController?) {
        (findNavController?.graph?.findNode(R.id.tv_auth_graph) as? NavGraph)?.setStartDestination(R.id.welcomeFragment)
        findNavController?.navigate(MainFragmentDirections.actionGlobalWelcomeFragment())
    }

    fun navigateToActionWOptions(
        findNavController: NavController,
        action: Int,
        navOptions: NavOptions
    ) {
        findNavController.navigate(action, null, navOptions)
    }

    fun navigateToDeppLinkRequest(
        findNavController: NavController,
        url: String
    ) {
        // Builds a deep-link request from the parsed URI and lets the controller match it against
        // the deep links its destinations declare.
        findNavController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(url)).build())
    }

    fun navigateToActionWithBundle(
        findNavController: NavController,
        action: Int,
        bundle: Bundle
    ) {
        findNavController.navigate(action, bundle)
    }

    fun goActivityAndClearTop(
        activity: Activity,
        cls: Class<*>, bundle: Bundle? = null
    ) {
        val intent = Intent(activity, cls)
        intent.apply {
            // NEW_TASK with CLEAR_TASK empties the current task, so the target starts as its only
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            bundle?.let {
                putExtras(it)
            }

        }
        activity.startActivity(intent)
        activity.finish()
    }

    fun goActivityAndSingleTop(
        activity: Activity,
        cls: Class<*>
    ) {
        activity.startActivity(Intent(activity, cls).apply {
            // Reuses an instance already at the top of the stack instead of creating another.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
    }

    fun goActivity(
        context: Context,
        cls: Class<*>,
        bundle: Bundle? = null
    ) {
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    fun goActivityWithIntent(
        context: Context,
        cls: Class<*>,
        intentData: Intent? = null
    ) {
        val intent = Intent(context, cls)
        // Only the data URI is forwarded, as text under dataUri; a null URI becomes the string
        // "null".
        intentData?.let { intent.putExtra("dataUri", "${it.data}") }
        context.startActivity(intent)
    }

    fun goActivityWithExtra(
        context: Context,
        cls: Class<*>,
        key: String,
        value: String
    ) {
        val intent = Intent(context, cls)
        intent.putExtra(key,value)
        context.startActivity(intent)
    }

    fun goActivityForResult(
        activity: Activity,
        cls: Class<*>,
        bundle: Bundle? = null,
        requestCode: Int
    ) {
        val intent = Intent(activity, cls)
        bundle?.let { intent.putExtras(it) }
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    fun openExternalUrl(activity: Activity, url: String) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

    fun navigateDiscoverAllFragmentToShowDetail(
        findNavController: NavController,
        showId: String?
    ) {
        val action = DiscoverAllFragmentDirections.actionDiscoverAllFragmentToShowDetailFragment(showId)
        findNavController.navigate(action)
    }

    fun navigateSeeAllFragmentToShowDetail(
        findNavController: NavController,
        showId: String?
    ) {
        // orEmpty turns a null id into an empty string for this direction, while the sibling
        // helpers pass null through.
        val action = SeeAllFragmentDirections.actionSeeAllFragmentToShowDetailFragment(showId.orEmpty())
        findNavController.navigate(action)
    }

    fun navigateSponsorFragmentToShowDetail(
        findNavController: NavController,
        showId: String?
    ) {
        val action = SponsorFragmentDirections.actionSponsorFragmentToShowDetailFragment(showId)
        findNavController.navigate(action)
    }

}
