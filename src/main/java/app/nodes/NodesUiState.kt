package app.nodes

import com.callarix.domain.model.Node

/** What the node list shows: [LoadingState] while fetching, then [LoadedState] or [ErrorState]. */
sealed interface NodesUiState

object LoadingState : NodesUiState

/** The fetched nodes; ui2.MainScreenCallback reads [items] as a field. */
data class LoadedState(@JvmField val items: List<Node>) : NodesUiState

data class ErrorState(val message: String) : NodesUiState
