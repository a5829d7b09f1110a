/*
 * Defines every navigation destination as a singleton holding a route string and the typed
 * arguments Navigation Compose reads from it. Most routes are fixed strings, while the
 * challenge-land ones use {name} placeholders in their patterns, and their routeFor helpers fill
 * those placeholders to build concrete strings that must keep matching the pattern. The grouping
 * objects are not routes themselves and only namespace related destinations.
 */
package com.valmevik.todolist.compose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The arguments default to an empty list, so plain routes pass only a string; any route with
 * placeholders must list one navArgument per placeholder name.
 */
sealed class NavRoute(val route: String, val arguments: List<NamedNavArgument> = emptyList()) {

    /**
     * Plain namespace object, not a NavRoute, so FeedbackRoutes itself cannot be navigated to.
     */
    object FeedbackRoutes {
        object FeedbackHomeRoute : NavRoute("feedback_home")
        object FeedbackCreateRoute : NavRoute("feedback_create")
    }

    object ResearchRoute : NavRoute("research")

    object ResearchReporterRoute : NavRoute("research_reporter")

    object ContributionRoutes {
        object ContributionHomeRoute : NavRoute("contribution_home")
    }

    object StandbyRoute : NavRoute("standby")

    object InspirationRoutes {
        object InspirationHomeRoute : NavRoute("inspiration_home")
        object InspirationDetailsRoute : NavRoute("inspiration_details")
    }

    object ExpeditionRoute : NavRoute("expedition")

    object ZaldeTorRoutes {
        /**
         * The path segment is typed as IntType, so the id parsed from the route reaches the
         * destination as an Int.
         */
        object ZaldeTorRankDetailsRoute : NavRoute(
            route = "challenge_land_a_rank_details/{challenge_land_item_id}",
            arguments = listOf(
                navArgument("challenge_land_item_id") {
                    type = NavType.IntType
                }
            )
        ) {
            // Builds the concrete path for the pattern above; for example, id 12 gives
            // "challenge_land_a_rank_details/12".
            fun routeFor(id: Int) = "challenge_land_a_rank_details/$id"
        }

        object ZaldeTorRankHistoryRoute : NavRoute(
            route = "challenge_land_a_rank_history/{challenge_land_item_id}",
            arguments = listOf(
                navArgument("challenge_land_item_id") {
                    type = NavType.IntType
                }
            )
        ) {
            // Same shape as the rank-details helper; for example, id 12 gives
            // "challenge_land_a_rank_history/12".
            fun routeFor(id: Int) = "challenge_land_a_rank_history/$id"
        }

        /**
         * The join id is an optional query parameter typed as IntType, which cannot be nullable,
         * so an absent value has to be encoded as a number.
         */
        object ZaldeTorDetailsRoute : NavRoute(
            route = "challenge_land_details/{challenge_land_item_id}?challenge_land_join_id={challenge_land_join_id}",
            arguments = listOf(
                navArgument("challenge_land_item_id") {
                    type = NavType.IntType
                },
                navArgument("challenge_land_join_id") {
                    type = NavType.IntType
                }
            )
        ) {
            // A null joinId is written as -1, so routeFor(7, null) gives
            // "challenge_land_details/7?challenge_land_join_id=-1" and routeFor(7, 3) gives
            // "...?challenge_land_join_id=3".
            fun routeFor(id: Int, joinId: Int?): String = buildString {
                append("challenge_land_details/$id")
                append("?challenge_land_join_id=${joinId ?: -1}")
            }
        }

        object ZaldeTorRuleRoute : NavRoute(route = "challenge_land_rule")

        object ZaldeTorOverviewRoute : NavRoute(route = "challenge_land_overview")

        /**
         * The level is a nullable String query argument, so the route also matches when the query
         * part is left out.
         */
        object ZaldeTorHomeRoute : NavRoute(
            route = "challenge_land_home?challenge_land_level={challenge_land_level}",
            arguments = listOf(
                navArgument("challenge_land_level") {
                    nullable = true
                    type = NavType.StringType
                }
            )
        ) {
            // With a null level the query is left out entirely, giving "challenge_land_home".
            // Otherwise the level is appended verbatim, without encoding, so "2" gives
            // "challenge_land_home?challenge_land_level=2".
            fun routeFor(level: String?): String = buildString {
                append("challenge_land_home")
                if (level != null) {
                    append("?")
                    append("challenge_land_level")
                    append("=")
                    append(level)
                }
            }
        }

        object ZaldeTorGuidanceRoute : NavRoute("challenge_land_guidance")

        object ZaldeTorRankingRoute : NavRoute(route = "challenge_land_ranking")

        object ZaldeTorHistoryRoute : NavRoute(route = "challenge_land_history")

        object ZaldeTorShopRoute : NavRoute(route = "challenge_land_shop")
    }

    object EducationRoutes {
        object EducationApplyRoute : NavRoute(route = "education_apply")
        object EducationPaymentRoute : NavRoute(route = "education_payment")
    }

    object FocusRoutes {
        object FocusHallRoute : NavRoute(route = "focus_hall")
        object FocusRoomRoute : NavRoute(route = "focus_room")
    }

    object TestRoute : NavRoute(route = "test")
    object NewUserChallengeChosenRoute : NavRoute(route = "newuser_challenge_chosen")
}
