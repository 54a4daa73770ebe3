@file:JvmName("LayoutUtils")

package util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.domain.model.Node

/** One row of the node list (display only: no line of the app captures a pick). */
@Composable
fun showNode(node: Node) {
    Text("${node.codename}  ${node.protocol.uppercase()}", Modifier.fillMaxWidth().padding(vertical = 8.dp))
}
