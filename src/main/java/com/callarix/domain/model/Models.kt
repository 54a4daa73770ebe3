package com.callarix.domain.model

/** The token the API issues on login, register or a confirmed Telegram link. */
data class AuthData(val token: String)

/** A Telegram link to open ([url]) and the token that polls its confirmation. */
data class TelegramLink(val url: String, val token: String)

/** A VPN node; [protocol] is "wireguard" or "xray". */
data class Node(val id: String, val codename: String, val protocol: String)

data class UserDevice(val id: String, val name: String)
