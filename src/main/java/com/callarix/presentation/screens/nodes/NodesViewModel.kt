/*
 * Holds the node list screen's state, which starts as LoadingState. Creating the view model
 * launches TaskRunner kind 3 in viewModelScope, so that work ends when the view model is cleared.
 */
package com.callarix.presentation.screens.nodes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nodes.LoadingState
import app.nodes.NodesUiState
import app.tasks.TaskRunner
import com.callarix.domain.usecase.GetNodesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NodesViewModel(val getNodesUseCase: GetNodesUseCase) : ViewModel() {
    val _uiState = MutableStateFlow<NodesUiState>(LoadingState)

    init {
        viewModelScope.launch { TaskRunner(3, this@NodesViewModel).run() }
    }
}
