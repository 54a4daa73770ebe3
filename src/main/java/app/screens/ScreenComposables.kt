@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * navigation-compose's composable() for NavHostLambda, whose [content] is a composable lambda of
 * (scope, entry); [mask] was the compiled default mask.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun addComposableRoute(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
    builder.composable(route, arguments ?: emptyList(), content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

fun <T> singletonListOf(element: T): List<T> = listOf(element)
