package com.valmevik.todolist.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import app.compose.navigateToRoute
import app.feedback.create.addFeedbackCreateRoute
import app.feedback.create.navigateToFeedbackCreate
import app.inspiration.inspirationDetailsScreen
import app.inspiration.inspirationHomeScreen
import app.inspiration.navigateToInspirationItem
import app.log.LogUtils
import app.standby.standbyScreen
import challenge.land.addGuidanceDestination
import challenge.land.addZaldeTorRule
import challenge.land.zaldeTorARankHistoryRoute
import challenge.land.zaldeTorHistoryScreen
import challenge.land.zaldeTorOverviewRoute
import challenge.land.zaldeTorShopScreen
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorDetailsRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorHomeRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorOverviewRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorRankDetailsRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorRankingRoute
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserExpeditionScreen
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import contribution.contributionHomeScreen
import feedback.home.addFeedbackHomeRoute
import focus.hall.focusHallScreen
import kotlinx.coroutines.delay
import research.ui.researchReporterScreen
import vip.education.navigateToPaymentRoute
import vip.education.vipApplyEducationDiscountRoute
import vip.education.vipEducationDiscountPaymentRoute

/**
 * startDestination is the route that root opens, not the graph's start; arguments are forwarded
 * only for that first navigation.
 */
@Composable
fun TodolistApp(
    startDestination: String,
    arguments: Bundle? = null
) {
    val navController = rememberNavController()
    TodolistNavHost(
        startDestination = startDestination,
        navController = navController,
        bundle = arguments
    )
}

@Composable
private fun TodolistNavHost(
    startDestination: String,
    navController: NavHostController,
    bundle: Bundle? = null,
) {

    val context = LocalContext.current
    // The cast throws ClassCastException if the composition's context is not a FragmentActivity;
    // callbacks use the activity to finish it or to start other activities.
    val activity = context as FragmentActivity
    LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "TodolistNavHost: startDestination=$startDestination")
    // Forward moves slide the new screen in from the right edge (offset equal to its full width)
    // while the old one slides out with the library's default offset; popping reverses this, and
    // the leaving screen slides fully off to the right. Each animation takes 300 ms, the same
    // length the root screen waits.
    NavHost(
        navController = navController,
        startDestination = "root",
        modifier = Modifier.fillMaxSize(),
        enterTransition = {
            slideInHorizontally(
                initialOffsetX = {
                    it
                },
                animationSpec = tween(300)
            )
        },
        exitTransition = {
            slideOutHorizontally(
                animationSpec = tween(300)
            )
        },
        popEnterTransition = {
            slideInHorizontally(
                animationSpec = tween(300)
            )
        },
        popExitTransition = {
            slideOutHorizontally(
                targetOffsetX = {
                    it
                },
                animationSpec = tween(300)
            )
        }
    ) {
        // Empty root screen: opens the start destination once laid out and
        // finishes the activity when it is laid out again after that.
        composable("root") {
            // The three flags are saveable, so they outlive activity recreation and root's own
            // trips through the back stack, which keeps root from navigating twice.
            val isVisibleState = rememberSaveable {
                mutableStateOf(false)
            }
            val canNavigate = rememberSaveable {
                mutableStateOf(false)
            }

            // Restarts when either flag changes but acts only after the first layout and before
            // navigation is marked done. Timeline: layout at t=0, navigation at 100 ms,
            // canNavigate set at 400 ms, after the 300 ms slide, so layouts during root's exit
            // animation are not taken as a return to root.
            LaunchedEffect(canNavigate.value, isVisibleState.value) {
                if (canNavigate.value || !isVisibleState.value) {
                    return@LaunchedEffect
                }
                delay(100)
                // The bundle's own useBundle flag decides whether arguments go along; with a null
                // bundle or the flag unset, only the route string is used.
                if (bundle != null && bundle.getBoolean("useBundle")) {
                    navController.navigateToRoute(startDestination, bundle)
                } else {
                    navController.navigate(startDestination)
                }
                delay(300)
                canNavigate.value = true
            }
            val hiddened = rememberSaveable {
                mutableStateOf(false)
            }
            // Finishes only once navigation is done and root has been laid out again, which
            // happens when the stack pops back to root; the 300 ms delay lets the pop animation
            // play first, and the isFinishing check skips a second finish call.
            LaunchedEffect(canNavigate.value, hiddened.value) {
                if (!canNavigate.value || !hiddened.value) {
                    return@LaunchedEffect
                }
                delay(300)
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned {
                        // Called on every layout pass: the first one marks root visible, and any
                        // pass after navigation is done counts as root being shown again.
                        if (!isVisibleState.value) {
                            isVisibleState.value = true
                        }
                        if (canNavigate.value) {
                            hiddened.value = true
                        }
                    }
            ) {
                // Marks navigation as done when root leaves composition, which covers the case
                // where navigating away cancels the first effect during its final delay, before it
                // sets canNavigate.
                DisposableEffect(Unit) {
                    onDispose {
                        canNavigate.value = true
                    }
                }
            }
        }
        // Popping back to root from any screen lets root finish the activity, so the up callbacks
        // here end the activity either way.
        addFeedbackHomeRoute(
            onNavigateUp = {
                finishIfNotRoot(navController, activity)
            },
            onNavigateToCreate = {
                navController.navigateToFeedbackCreate()
            }
        )
        addFeedbackCreateRoute {
            finishIfNotRoot(navController, activity)
        }
        researchReporterScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                // Hands the received URI string to AppPageRouter, which gets both the activity and
                // the controller to resolve it.
                AppPageRouter(activity, navController).route(Uri.parse(it))
            }
        )
        contributionHomeScreen {
            finishIfNotRoot(navController, activity)
        }
        standbyScreen {
            finishIfNotRoot(navController, activity)
        }
        inspirationHomeScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { item ->
                navController.navigateToInspirationItem(item)
            },
            {
                val intent = Intent(activity, TodolistActivity::class.java)
                intent.action = "com.valmevik.todolist.OPEN_COLLECTION_BOX"
                activity.startActivity(intent)
            },
            {
                VipProductsV2Activity.start(activity, "功能_默认_未设定")
            }
        )
        inspirationDetailsScreen {
            finishIfNotRoot(navController, activity)
        }
        zaldeTorOverviewRoute(
            {
                finishIfNotRoot(navController, activity)
            },
            { level ->
                if (Preference.isFirstLevelSelection) {
                    Preference.isFirstLevelSelection = false
                    navController.navigate(ZaldeTorHomeRoute.routeFor(level)) {
                        launchSingleTop = true
                        popUpTo(ZaldeTorOverviewRoute.route) {
                            inclusive = true
                        }
                    }
                } else {
                    navController.popBackStack(ZaldeTorOverviewRoute.route, true)
                }
            },
            { challengeId ->
                navController.navigate(ZaldeTorDetailsRoute.routeFor(challengeId, null))
            },
            { challengeId ->
                navController.navigate(ZaldeTorRankDetailsRoute.routeFor(challengeId))
            }
        )
        addZaldeTorRule {
            finishIfNotRoot(navController, activity)
        }
        addGuidanceDestination(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                // Pops everything above the graph's start destination (root) but keeps root, so
                // the stack becomes root then home, and back from home returns to root, which
                // finishes the activity.
                navController.navigate(ZaldeTorHomeRoute.routeFor(null)) {
                    popUpTo(navController.graph.findStartDestination().id)
                }
            }
        )
        zaldeTorHistoryScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { challengeId, joinId ->
                navController.navigate(ZaldeTorDetailsRoute.routeFor(challengeId, joinId))
            }
        )
        zaldeTorShopScreen {
            finishIfNotRoot(navController, activity)
        }
        zaldeTorARankHistoryRoute(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                navController.navigate(ZaldeTorRankingRoute.route)
            }
        )
        vipApplyEducationDiscountRoute(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                // The current route is read before navigating so the apply screen can be popped
                // inclusively, and back from payment skips it; a null route means nothing is
                // popped.
                val route = navController.currentDestination?.route
                navController.navigateToPaymentRoute {
                    if (route != null) {
                        popUpTo(route) {
                            inclusive = true
                        }
                    }
                }
            }
        )
        vipEducationDiscountPaymentRoute {
            finishIfNotRoot(navController, activity)
        }
        focusHallScreen {
            finishIfNotRoot(navController, activity)
        }
        composable(NavRoute.ExpeditionRoute.route) {
            NewUserExpeditionScreen()
        }
        dialog(
            route = "dialog",
            dialogProperties = DialogProperties()
        ) {
        }
    }
}

/**
 * With launchSingleTop, navigating to the route already on top of the stack does not push a second
 * copy.
 */
fun NavHostController.navigateSingleTop(route: String) {
    navigate(route) {
        launchSingleTop = true
    }
}

/**
 * popBackStack returns false when there was nothing to pop, and only then is the activity finished
 * here. A pop that lands on root instead leads root to finish the activity after its delay.
 */
private fun finishIfNotRoot(
    navController: NavHostController,
    activity: Activity
) {
    if (!navController.popBackStack()) {
        activity.finish()
    }
}
