package com.valmevik.todolist.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import app.common.nullableArgument
import app.insets.setOrientation
import app.theme2.TodolistTheme
import com.valmevik.todolist.Preference
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorDetailsRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorHomeRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorOverviewRoute
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorRankDetailsRoute
import com.valmevik.todolist.compose.NavRoute.FeedbackRoutes
import com.valmevik.todolist.compose.NavRoute.FocusRoutes.FocusHallRoute
import com.valmevik.todolist.compose.NavRoute.InspirationRoutes.InspirationDetailsRoute
import com.valmevik.todolist.compose.NavRoute.InspirationRoutes.InspirationHomeRoute
import com.valmevik.todolist.compose.NavRoute.NewUserChallengeChosenRoute
import com.valmevik.todolist.compose.NavRoute.StandbyRoute
import com.valmevik.todolist.compose.NavRoute.TestRoute
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {

    /**
     * Holds the start destination read through the nullableArgument delegate; onCreate requires it
     * to be non-null.
     */
    val startDestination by nullableArgument<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These window setup calls run before super.onCreate and before setContent.
        setOrientation()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Return the insets unchanged instead of letting the default handling consume them
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            insets
        }
        setContent {
            TodolistTheme {
                TodolistApp(
                    startDestination = checkNotNull(startDestination),
                    arguments = intent.extras
                )
            }
        }
    }

    companion object Companion {
        fun openRoute(context: Context, startDestination: String) {
            launch(context, startDestination)
        }

        fun openFeedback(context: Context) {
            launch(context, FeedbackRoutes.FeedbackHomeRoute.route)
        }

        fun openContributionHome(context: Context) {
            // On the first visit this opens the overview screen, and on later visits it opens the
            // home route.
            val destination = if (Preference.isFirstInZaldeTor()) {
                ZaldeTorOverviewRoute.route
            } else {
                ZaldeTorHomeRoute.route
            }
            launch(context, destination)
        }

        fun openStandby(context: Context) {
            launch(context, StandbyRoute.route)
        }

        fun openInspirationHome(context: Context) {
            launch(context, InspirationHomeRoute.route)
        }

        /**
         * The item travels in the extras under "inspiration_item", which is why this is the only
         * helper here that passes a bundle.
         */
        fun openInspirationDetails(context: Context, item: InspirationTplResponse.InspirationItem) {
            launch(
                context,
                InspirationDetailsRoute.route,
                bundleOf("inspiration_item" to item)
            )
        }

        fun openZaldeTor(context: Context, id: Int, userTitle: String?) {
            launch(
                context,
                if (userTitle == "A") {
                    ZaldeTorRankDetailsRoute.routeFor(id)
                } else {
                    ZaldeTorDetailsRoute.routeFor(id, null)
                }
            )
        }

        fun openFocusHall(context: Context) {
            launch(context, FocusHallRoute.route)
        }

        fun openTest(context: Context) {
            launch(context, TestRoute.route)
        }

        fun openNewUserChallengeChosen(context: Context) {
            launch(context, NewUserChallengeChosenRoute.route)
        }

        /**
         * The bundle's keys are merged into the same extras map as "startDestination" and
         * "useBundle", so a bundle key with either of those names would overwrite that value.
         */
        fun launch(context: Context, startDestination: String, bundle: Bundle? = null) {
            val intent = Intent(context, NavigationActivity::class.java)
            intent.putExtra("startDestination", startDestination)
            intent.putExtra("useBundle", bundle != null)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
