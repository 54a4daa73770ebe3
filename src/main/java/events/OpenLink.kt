package events

/** Settings event: a link to open in the browser (the Telegram link); UrlLauncher's default kind opens it. */
data class OpenLink(@JvmField val url: String)
