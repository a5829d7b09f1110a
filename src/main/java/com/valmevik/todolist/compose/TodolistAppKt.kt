package com.valmevik.todolist.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import app.ui.AppState
import zaldetor.zaldeTorDetailsScreen
import zaldetor.zaldeTorGuideScreen
import zaldetor.zaldeTorHomeScreen
import zaldetor.zaldeTorIntroScreen
import zaldetor.zaldeTorListScreen
import zaldetor.zaldeTorOverviewScreen
import zaldetor.zaldeTorPointsScreen
import zaldetor.zaldeTorRecordScreen
import zaldetor.zaldeTorRulesScreen
import zaldetor.zaldeTorTaskScreen
import zaldetor.navigateToZaldeTorDetails
import zaldetor.navigateToZaldeTorHome
import zaldetor.navigateToZaldeTorList
import zaldetor.navigateToZaldeTorOverview
import zaldetor.navigateToZaldeTorPoints
import zaldetor.navigateToZaldeTorRecord
import zaldetor.navigateToZaldeTorRules
import zaldetor.navigateToZaldeTorTask
import collection.collectionScreen
import collectiondetail.collectionDetailScreen
import collectiondetail.navigateToCollectionDetail
import com.valmevik.todolist.Preference
import com.valmevik.todolist.CustomUtil
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import datepicker.DatePickerFragment
import dialoglauncher.DialogLauncherScreen
import app.ext.showDialogSafely
import feedback.feedbackScreen
import app.focus.FocusStateHolder
import inspiration.inspirationDetailScreen
import inspiration.inspirationTemplatesScreen
import inspiration.navigateToInspirationDetail
import inspirationaction.launchInspirationAction
import joined.joinedChallengesScreen
import joined.navigateToJoinedChallenges
import kotlinx.coroutines.delay
import levelstore.PendingLevelStore
import app.log.LogUtils
import navext.navigateWithBundle
import profile.profileScreen
import routes.DialogLauncherRoute
import com.valmevik.todolist.compose.ZaldeTorOverviewRoute
import settings.settingsScreen
import app.ui.anim.showToast
import vip.navigateToVipEducationDiscountPaymentScreen
import vip.vipEducationDiscountPaymentScreen
import vip.vipEducationScreen
import webpage.webPageScreen

@Composable
fun TodolistApp(
    startDestination: String,
    bundle: Bundle? = null
) {
    val navController = rememberNavController()
    TodolistNavHost(
        startDestination = startDestination,
        navController = navController,
        bundle = bundle
    )
}

@Composable
private fun TodolistNavHost(
    startDestination: String,
    navController: NavHostController,
    bundle: Bundle? = null,
) {

    val context = LocalContext.current
    // Throws ClassCastException if hosted by an activity that is not a FragmentActivity;
    // showDatePicker needs its supportFragmentManager.
    val activity = context as FragmentActivity
    LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "TodolistNavHost: startDestination=$startDestination")
    // The graph always starts at the empty "root" screen, and the requested startDestination is
    // pushed above it. Popping back to root therefore ends the activity.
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
            // Saveable so that recreating the activity does not push startDestination a second
            // time or lose the finish trigger.
            val isVisibleState = rememberSaveable {
                mutableStateOf(false)
            }
            val canNavigate = rememberSaveable {
                mutableStateOf(false)
            }

            LaunchedEffect(canNavigate.value, isVisibleState.value) {
                // Waits for the first layout and runs the navigation only once.
                if (canNavigate.value || !isVisibleState.value) {
                    return@LaunchedEffect
                }
                // Gives the root one short pause after layout before the first push.
                delay(100)
                // Extras are forwarded only when the caller sets "useBundle"; otherwise a bundle
                // is ignored.
                if (bundle != null && bundle.getBoolean("useBundle")) {
                    navController.navigateWithBundle(startDestination, bundle)
                } else {
                    navController.navigate(startDestination)
                }
                // Marks root as left only after the 300 ms enter transition. A layout pass during
                // the animation therefore does not count as returning to root.
                delay(300)
                canNavigate.value = true
            }
            val hiddened = rememberSaveable {
                mutableStateOf(false)
            }
            // Fires only when root is laid out again after the start destination was pushed, which
            // means the user has popped back to it.
            LaunchedEffect(canNavigate.value, hiddened.value) {
                if (!canNavigate.value || !hiddened.value) {
                    return@LaunchedEffect
                }
                // Lets the 300 ms pop transition finish before the activity closes.
                delay(300)
                // Avoids a second finish when another path already closed the activity.
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned {
                        if (!isVisibleState.value) {
                            isVisibleState.value = true
                        }
                        // Layout passes before canNavigate is set only mark root as visible. After
                        // it is set, any layout means root is showing again.
                        if (canNavigate.value) {
                            hiddened.value = true
                        }
                    }
            ) {
                // Sets canNavigate as soon as root leaves composition, even if the 300 ms delay
                // has not elapsed yet.
                DisposableEffect(Unit) {
                    onDispose {
                        canNavigate.value = true
                    }
                }
            }
        }
        composable(DialogLauncherRoute.route) {
            DialogLauncherScreen {
                // The "dialog" route is the empty dialog destination declared at the end of the
                // graph.
                navController.navigate("dialog")
            }
        }
        inspirationTemplatesScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { item ->
                navController.navigateToInspirationDetail(item)
            },
            {
                val intent = Intent(activity, TodolistActivity::class.java)
                intent.action = "com.valmevik.todolist.OPEN_COLLECTION_BOX"
                activity.startActivity(intent)
            },
            {
                launchInspirationAction(activity)
            }
        )
        inspirationDetailScreen {
            finishIfNotRoot(navController, activity)
        }
        zaldeTorHomeScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                navController.navigateToZaldeTorRules()
            },
            { challengeId ->
                navController.navigateToZaldeTorDetails(challengeId)
            },
            {
                navController.navigateToZaldeTorList()
            },
            {
                navController.navigateToZaldeTorPoints()
            },
            {
                navController.navigateToJoinedChallenges()
            },
            {
                navController.navigateToZaldeTorOverview {
                    launchSingleTop = true
                }
            },
            { challengeId ->
                navController.navigateToZaldeTorTask(challengeId)
            }
        )
        zaldeTorTaskScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { challengeId ->
                navController.navigateToZaldeTorRecord(challengeId)
            },
            { year, month ->
                showDatePicker(activity, year, month)
            },
            { title, seconds ->
                startFocusMode(activity, title, seconds)
            },
            {
                // When this screen sits directly on root, the callback leaves the back stack and
                // activity as they are. Otherwise it pops, or finishes if nothing can be popped.
                if (navController.previousBackStackEntry?.destination?.route != "root") {
                    finishIfNotRoot(navController, activity)
                }
            }
        )
        zaldeTorRecordScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                navController.navigateToZaldeTorPoints()
            }
        )
        zaldeTorDetailsScreen(
            { checkRoot ->
                if (checkRoot) {
                    // With checkRoot set, the rule is the same as on the task screen. Without it,
                    // the callback always pops or finishes.
                    if (navController.previousBackStackEntry?.destination?.route != "root") {
                        finishIfNotRoot(navController, activity)
                    }
                } else {
                    finishIfNotRoot(navController, activity)
                }
            },
            { challengeId, level ->
                if (level == "A") {
                    navController.navigateToZaldeTorTask(challengeId)
                } else {
                    navController.navigateToZaldeTorDetails(challengeId)
                }
            },
            { title, seconds ->
                startFocusMode(activity, title, seconds.toLong())
            },
            {
                openMoodList(activity)
            },
            {
                openExternalApp(activity, it)
            },
            { photos, startIndex ->
                openMoodPhotos(activity, photos, startIndex)
            },
            {
                navigateToOtherAppWithUri(activity, it)
            },
            {
                navController.navigateToZaldeTorPoints()
            },
            {
                VipProductsV2Activity.start(activity, "功能_默认_未设定")
            }
        )
        zaldeTorRulesScreen {
            finishIfNotRoot(navController, activity)
        }
        zaldeTorListScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { _, value ->
                // id is the enclosing NavGraphBuilder's id
                navController.navigateToZaldeTorDetails(id, value)
            }
        )
        zaldeTorPointsScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                WebViewActivity.start(activity, "https://app.example/webapp/rules/integral")
            }
        )
        zaldeTorIntroScreen {
            finishIfNotRoot(navController, activity)
        }
        zaldeTorGuideScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                navController.navigateToZaldeTorHome {
                    // Clears everything above the graph's start destination, "root", but keeps
                    // root. Back from home therefore lands on root and closes the activity.
                    popUpTo(navController.graph.findStartDestination().id)
                }
            }
        )
        zaldeTorOverviewScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { level ->
                if (Preference.isFirstLevelSelection) {
                    Preference.isFirstLevelSelection = false
                    navController.navigateToZaldeTorHome(level) {
                        launchSingleTop = true
                        popUpTo(ZaldeTorOverviewRoute.route) {
                            inclusive = true
                        }
                    }
                } else {
                    PendingLevelStore.save(level)
                    navController.popBackStack(ZaldeTorOverviewRoute.route, true)
                }
            },
            { challengeId ->
                navController.navigateToZaldeTorDetails(challengeId)
            },
            { challengeId ->
                navController.navigateToZaldeTorTask(challengeId)
            }
        )
        joinedChallengesScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            { challengeId ->
                val navigatedUp = navController.navigateUp()
                navController.navigateToZaldeTorDetails(challengeId) {
                    if (!navigatedUp) {
                        popUpTo(navController.graph.findStartDestination().id)
                    }
                }
            }
        )
        profileScreen {
            finishIfNotRoot(navController, activity)
        }
        webPageScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                CustomUtil(activity, navController).openUri(Uri.parse(it))
            }
        )
        collectionScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                navController.navigateToCollectionDetail()
            }
        )
        collectionDetailScreen {
            finishIfNotRoot(navController, activity)
        }
        feedbackScreen {
            finishIfNotRoot(navController, activity)
        }
        settingsScreen {
            finishIfNotRoot(navController, activity)
        }
        vipEducationScreen(
            {
                finishIfNotRoot(navController, activity)
            },
            {
                // The route is read before navigating, so popUpTo removes the education screen
                // itself and the payment screen replaces it. A null route pushes without popping.
                val route = navController.currentDestination?.route
                navController.navigateToVipEducationDiscountPaymentScreen {
                    if (route != null) {
                        popUpTo(route) {
                            inclusive = true
                        }
                    }
                }
            }
        )
        vipEducationDiscountPaymentScreen {
            finishIfNotRoot(navController, activity)
        }
        dialog(
            route = "dialog",
            dialogProperties = DialogProperties()
        ) {
        }
    }
}

/**
 * Skips the push when the route is already on top, so repeated taps do not stack duplicates.
 */
fun NavHostController.navigateSingleTop(route: String) {
    navigate(route) {
        launchSingleTop = true
    }
}

private fun navigateToOtherAppWithUri(
    activity: FragmentActivity,
    uri: Uri
) {
    LogUtils.logDebugWithTag("INAN_COLLECTION_BOX", "onNavigateToOtherAppWithUri:${uri}")
    // Any failure to open the URI is logged and swallowed, so the tap simply does nothing.
    runCatching {
        CustomUtil(activity).openUri(uri)
    }.onFailure {
        LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it)
    }
}

private fun finishIfNotRoot(
    navController: NavHostController,
    activity: Activity
) {
    // popBackStack returns false on an empty back stack, and only then is the activity finished.
    // Popping onto root triggers the root screen's own delayed finish.
    if (!navController.popBackStack()) {
        activity.finish()
    }
}

private fun openMoodPhotos(
    activity: FragmentActivity,
    photos: List<String>,
    startIndex: Int
) {
    // The list is copied into a new ArrayList.
    MoodPhotoActivity.start(
        activity,
        ArrayList(photos),
        startIndex
    )
}

private fun startFocusMode(
    activity: FragmentActivity,
    title: String,
    seconds: Long
) {
    // While a focus session is active, only a toast is shown: no broadcast is sent and no activity
    // is started.
    if (FocusStateHolder.isActive()) {
        Toast.makeText(activity, R.string.todolist_focus_running, Toast.LENGTH_LONG).show()
    } else {
        val fillFocusIntent = Intent("com.valmevik.todolist.action.ACTION_FILL_FOCUS_CONTENT")
            .putExtra("EXTRA_FOCUS_TITLE", title)
            .putExtra("EXTRA_FOCUS_TIME", seconds)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(fillFocusIntent)
        activity.startActivity(
            Intent(activity, TodolistActivity::class.java).apply {
                putExtra("EXTRA_TO_FRAGMENT", "EXTRA_TO_FRAGMENT_FOCUS")
            }
        )
        AppState.setCalendarExpanded(true)
    }
}

private fun openMoodList(
    activity: FragmentActivity
) {
    MoodListActivity.start(activity)
}

private fun showDatePicker(
    activity: FragmentActivity,
    year: Int,
    month: Int
) {
    // Arguments are passed month first, then year, which is the reverse of this function's
    // parameters.
    DatePickerFragment.newInstance(month, year)
        .showDialogSafely(activity.supportFragmentManager)
}

private fun openExternalApp(
    activity: FragmentActivity,
    packageName: String
): Boolean {
    // Returns true only when an activity resolved and was started. No match or a thrown exception
    // shows the "not open" toast and returns false.
    return runCatching {
        Intent(Intent.ACTION_VIEW).apply {
            // The packageName value is parsed as a URI for ACTION_VIEW, not looked up as a
            // package.
            data = Uri.parse(packageName)
            // Opens the target in its own task, separate from this activity's task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.takeIf {
            it.resolveActivity(activity.packageManager) != null
        }?.let {
            activity.startActivity(it)
            true
        } ?: activity.showToast(R.string.challenge_land_not_open).let {
            false
        }
    }.recover {
        activity.showToast(R.string.challenge_land_not_open)
        false
    }.getOrDefault(false)
}
