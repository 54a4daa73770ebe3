@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * navigation-compose's composable() for NavHostLambda, whose [content] is a composable lambda of
 * (scope, entry); [mask] was the compiled default mask.
 */
@Suppress("UNUSED_PARAMETER")
fun addComposableRoute(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: ComposableLambda, mask: Int) =
    builder.composable(route, arguments ?: emptyList()) { entry -> content.invoke(this, entry, currentComposer, 0) }

fun <T> singletonListOf(element: T): List<T> = listOf(element)
