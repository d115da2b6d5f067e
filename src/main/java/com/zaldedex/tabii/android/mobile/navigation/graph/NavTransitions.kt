/*
 * Builds navigation enter and exit animations in two sets. The first four are fixed horizontal
 * slides. The default set compares the nearest enclosing NavGraph of both back-stack entries: it
 * only fades when a move crosses graphs, and fades plus slides within one graph.
 */
package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph

fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Start,
        tween(300)
    )
}


/**
 * This function has no transition-scope receiver, so its offset is a fixed 300 pixels to the left
 * rather than the container width. Its 200 ms fade ends before the 300 ms slide does.
 */
fun exitTransition(): ExitTransition {
    return slideOutHorizontally(
        targetOffsetX = { -300 },
        animationSpec = tween(300, easing = FastOutSlowInEasing)
    ) + fadeOut(animationSpec = tween(200))
}


/**
 * This mirrors exitTransition for back navigation: content starts 300 pixels to the right and
 * slides to zero while fading in.
 */
fun popEnterTransition(): EnterTransition {
    return slideInHorizontally(
        initialOffsetX = { 300 },
        animationSpec = tween(300, easing = FastOutSlowInEasing)
    ) + fadeIn(animationSpec = tween(200))
}


fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.End,
        tween(300)
    )
}


@ExperimentalAnimationApi
fun AnimatedContentTransitionScope<*>.defaultEnterTransition(
    initial: NavBackStackEntry,
    target: NavBackStackEntry
): EnterTransition {
    // These are the ids of each entry's nearest enclosing graph. For example, going from a screen
    // in authGraph to one in mainNavGraph gives different ids, so only a fade plays.
    val initialRoute = initial.destination.getHostNavGraph().id
    val targetRoute = target.destination.getHostNavGraph().id
    return when {
        initialRoute != targetRoute -> {
            fadeIn() // Different host nav graphs
        }

        else -> {
            fadeIn() + slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start
            )
        }
    }
}

@ExperimentalAnimationApi
fun AnimatedContentTransitionScope<*>.defaultExitTransition(
    initial: NavBackStackEntry,
    target: NavBackStackEntry
): ExitTransition {
    val initialRoute = initial.destination.getHostNavGraph().id
    val targetRoute = target.destination.getHostNavGraph().id
    return when {
        initialRoute != targetRoute -> {
            fadeOut() // Different host nav graphs
        }

        else -> {
            fadeOut() + slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start
            )
        }
    }
}

/**
 * The pop variants skip the graph check and always slide toward the end edge, the reverse of the
 * forward slide.
 */
@ExperimentalAnimationApi
fun AnimatedContentTransitionScope<*>.defaultPopEnterTransition(): EnterTransition {
    return fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
}

@ExperimentalAnimationApi
fun AnimatedContentTransitionScope<*>.defaultPopExitTransition(): ExitTransition {
    return fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
}

/**
 * hierarchy yields the destination first and then its parents. So this returns the destination
 * itself when it is a graph, and otherwise its closest parent graph.
 */
private fun NavDestination.getHostNavGraph(): NavGraph {
    return hierarchy.first { it is NavGraph } as NavGraph
}
