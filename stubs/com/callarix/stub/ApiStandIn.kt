/*
 * Stand-in for the app's REST API server (what CallarixApiService talks to at the base URL setting
 * "callarix.api.url"), which can't be had here. It serves exactly the service's endpoints under
 * /api/v1/ on loopback, keeps everything in memory and computes each answer from the requests:
 * accounts, tokens, nodes and their configs, subscriptions, devices, payment orders (paid only when
 * a caller of markPaid says so) and Telegram links (confirmed only by confirmTelegram).
 */
package com.callarix.stub

import com.callarix.domain.model.Node
import com.callarix.domain.model.UserDevice
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.UUID

class ApiStandIn {
    class User(val email: String, var password: String) {
        var tier = "FREE"
        var usedBytes = 0L
        var limitBytes = 3_221_225_472L
        var unlimited = false
        var blocked = false
        val devices: MutableList<UserDevice> = Collections.synchronizedList(mutableListOf())
    }

    data class Order(val orderId: String, val email: String, val planID: String, val amount: Int, val currency: String) {
        var status = "PENDING"
    }

    data class Call(val method: String, val path: String, val token: String?)

    private class Link(val owner: String?) {
        var email: String? = null
        var token: String? = null
    }

    private class Answer(val code: Int, val data: Any? = null, val message: String? = null)

    private val gson = Gson()
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val links = LinkedHashMap<String, Link>()
    private val failures = LinkedHashMap<String, Int>()
    private var server: HttpServer? = null
    private var counter = 0
    val orders: MutableList<Order> = Collections.synchronizedList(mutableListOf())
    val calls: MutableList<Call> = Collections.synchronizedList(mutableListOf())
    var deviceLimit = 5
    val nodes = mutableListOf(Node("n1", "AURORA", "wireguard"), Node("n2", "BOREAS", "xray"))
    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/api/v1/"
    val telegramTokens: List<String> get() = synchronized(this) { links.keys.toList() }

    /** Listens on a free loopback port and points the app's "callarix.api.url" setting at it. */
    fun start(): ApiStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/api/v1/") { handle(it) }
            start()
        }
        System.setProperty("callarix.api.url", baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Makes an account as the register endpoint does and returns a fresh token for it. */
    @Synchronized
    fun register(email: String, password: String): String {
        users[email] = User(email, password)
        return issue(email)
    }

    @Synchronized
    fun user(email: String): User = users.getValue(email)

    /** The billing side: the order is paid and its plan becomes the user's tier. */
    @Synchronized
    fun markPaid(orderId: String) {
        val order = orders.first { it.orderId == orderId }
        order.status = "PAID"
        users.getValue(order.email).tier = order.planID
    }

    /** The Telegram side: a link asked for while signed in joins that account, otherwise a Telegram account. */
    @Synchronized
    fun confirmTelegram(linkToken: String) {
        val link = links.getValue(linkToken)
        val email = link.owner ?: "tg-${++counter}"
        users.getOrPut(email) { User(email, UUID.randomUUID().toString()) }
        link.email = email
    }

    @Synchronized
    fun fail(path: String, code: Int = 500) {
        failures[path] = code
    }

    @Synchronized
    fun clearFailures() = failures.clear()

    private fun issue(email: String) = UUID.randomUUID().toString().also { tokens[it] = email }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/")
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        calls += Call(exchange.requestMethod, path, token)
        val body = exchange.requestBody.readBytes().decodeToString()
        val answer = try {
            synchronized(this) { answer(exchange.requestMethod, path, token, body) }
        } catch (e: Exception) {
            Answer(400, message = e.toString())
        }
        val bytes = gson.toJson(mapOf("data" to answer.data, "message" to answer.message)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(method: String, path: String, token: String?, body: String): Answer {
        failures.entries.firstOrNull { path.startsWith(it.key) }?.let { return Answer(it.value, message = "FAILED") }
        @Suppress("UNCHECKED_CAST")
        val request = (gson.fromJson(body, Map::class.java) ?: emptyMap<String, Any?>()) as Map<String, Any?>
        val segments = path.split('/')
        val route = "$method ${segments[0]}"
        when {
            route == "POST auth" && path == "auth/register" -> {
                val email = request["email"] as String
                if (email in users) return Answer(409, message = "EMAIL TAKEN")
                return Answer(200, mapOf("token" to register(email, request["password"] as String)))
            }
            route == "POST auth" && path == "auth/login" -> {
                val user = users[request["email"]]
                if (user == null || user.password != request["password"]) return Answer(401, message = "WRONG LOGIN")
                return Answer(200, mapOf("token" to issue(user.email)))
            }
            route == "POST auth" && path == "auth/telegram" -> {
                val linkToken = "tg${UUID.randomUUID().toString().take(8)}"
                links[linkToken] = Link(tokens[token])
                return Answer(200, mapOf("url" to "${baseUrl}tg/$linkToken", "token" to linkToken))
            }
            route == "GET auth" && segments.size == 3 && segments[1] == "telegram" -> {
                val link = links[segments[2]] ?: return Answer(404, message = "UNKNOWN LINK")
                val email = link.email ?: return Answer(404, message = "NOT CONFIRMED")
                return Answer(200, mapOf("token" to (link.token ?: issue(email).also { link.token = it })))
            }
        }
        val user = tokens[token]?.let { users[it] } ?: return Answer(401, message = "UNAUTHORIZED")
        val id = segments.getOrNull(1)
        return when (route) {
            "GET nodes" -> if (id == null) Answer(200, nodes) else {
                nodes.find { it.id == id && segments.getOrNull(2) == "config" }
                    ?.let { Answer(200, mapOf("config" to config(it, user))) } ?: Answer(404, message = "NO NODE")
            }
            "GET subscription" -> Answer(200, mapOf("tier" to user.tier, "usedBytes" to user.usedBytes,
                "limitBytes" to user.limitBytes, "unlimited" to user.unlimited, "blocked" to user.blocked))
            "GET devices" -> Answer(200, user.devices.toList())
            "POST devices" -> {
                val name = request["name"] as String
                val device = user.devices.find { it.name == name }
                when {
                    device != null -> Answer(200, device)
                    user.devices.size >= deviceLimit -> Answer(403, message = "DEVICE LIMIT REACHED")
                    else -> Answer(200, UserDevice("d${++counter}", name).also { user.devices += it })
                }
            }
            "DELETE devices" -> user.devices.find { it.id == id }
                ?.let { user.devices -= it; Answer(200, it) } ?: Answer(404, message = "NO DEVICE")
            "POST payments" -> {
                val amount = (request["amount"] as Number).toInt()
                val order = Order("o${++counter}", user.email, request["planID"] as String, amount, request["currency"] as String)
                orders += order
                Answer(200, mapOf("orderId" to order.orderId, "paymentUrl" to "${baseUrl}pay/${order.orderId}", "amountRub" to amount))
            }
            "GET payments" -> orders.find { it.orderId == id && it.email == user.email }
                ?.let { Answer(200, mapOf("orderStatus" to it.status)) } ?: Answer(404, message = "NO ORDER")
            else -> Answer(404, message = "NOT FOUND")
        }
    }

    /** A per-user config: WireGuard text for a WireGuard node, an Xray outbound (JSON) otherwise. */
    private fun config(node: Node, user: User): String {
        fun digest(seed: String) = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(seed.toByteArray()))
        val key = digest("${user.email}/${node.id}")
        val host = users.keys.indexOf(user.email) + 2
        return if (node.protocol == "wireguard") {
            "[Interface]\nPrivateKey = $key\nAddress = 10.8.0.$host/32\n\n" +
                "[Peer]\nPublicKey = ${digest(node.id)}\nAllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:51820\n"
        } else {
            gson.toJson(mapOf("outbounds" to listOf(mapOf("protocol" to "vless", "tag" to node.codename,
                "settings" to mapOf("vnext" to listOf(mapOf("address" to "127.0.0.1", "port" to 443,
                    "users" to listOf(mapOf("id" to UUID.nameUUIDFromBytes(key.toByteArray()).toString())))))))))
        }
    }
}
