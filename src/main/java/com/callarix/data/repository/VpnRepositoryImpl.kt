/*
 * Backs VpnRepository with the API service. Each call goes through apiCall, so errors and answers
 * without data arrive as failed Results. getNodeConfig unwraps the config string, and deleteDevice
 * drops the returned device so only success or failure remains.
 */
package com.callarix.data.repository

import com.callarix.data.remote.AddDeviceRequest
import com.callarix.data.remote.CallarixApiService
import com.callarix.data.remote.apiCall
import repository.VpnRepository

class VpnRepositoryImpl(private val api: CallarixApiService) : VpnRepository {
    override suspend fun getNodes() = apiCall { api.getNodes() }
    override suspend fun getNodeConfig(nodeId: String) = apiCall { api.getNodeConfig(nodeId) }.map { it.config }
    override suspend fun getSubscription() = apiCall { api.getSubscription() }
    override suspend fun getDevices() = apiCall { api.getDevices() }
    override suspend fun addDevice(name: String) = apiCall { api.addDevice(AddDeviceRequest(name)) }
    override suspend fun deleteDevice(id: String) = apiCall { api.deleteDevice(id) }.map { }
}
