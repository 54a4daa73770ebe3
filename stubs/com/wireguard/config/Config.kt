// Stand-in for com.wireguard.config.Config (WireGuard config library, not served here): parses a
// wg-quick text into its sections, rejecting a text without an [Interface] that has a PrivateKey.
package com.wireguard.config

import java.io.InputStream

class Config private constructor(private val sections: Map<String, List<Pair<String, String>>>) {
    companion object {
        @JvmStatic
        fun parse(stream: InputStream): Config {
            val sections = LinkedHashMap<String, MutableList<Pair<String, String>>>()
            var current: MutableList<Pair<String, String>>? = null
            stream.bufferedReader().forEachLine { raw ->
                val line = raw.substringBefore('#').trim()
                // Malformed input throws IllegalArgumentException in this stub, where the
                // WireGuard library throws its own BadConfigException, and values such as keys are
                // kept without being checked.
                when {
                    line.isEmpty() -> Unit
                    line.startsWith("[") && line.endsWith("]") ->
                        current = sections.getOrPut(line.removeSurrounding("[", "]")) { ArrayList() }
                    '=' in line && current != null ->
                        current!!.add(line.substringBefore('=').trim() to line.substringAfter('=').trim())
                    else -> throw IllegalArgumentException("bad config line: $raw")
                }
            }
            require(sections["Interface"]?.any { it.first.equals("PrivateKey", true) } == true) {
                "config has no [Interface] PrivateKey"
            }
            return Config(sections)
        }
    }
}
