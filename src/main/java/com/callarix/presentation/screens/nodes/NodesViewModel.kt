package com.callarix.presentation.screens.nodes

import androidx.lifecycle.ViewModel
import com.callarix.domain.usecase.GetNodesUseCase

class NodesViewModel(val getNodesUseCase: GetNodesUseCase) : ViewModel()
