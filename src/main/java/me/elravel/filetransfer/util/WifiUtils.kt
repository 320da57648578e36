/*
 * Reads the interfaces afresh on every call. The stable sortedBy puts non-loopback addresses first
 * in interface order, and with no IPv4 address at all the result is empty.
 */
package me.elravel.filetransfer.util

import java.net.Inet4Address
import java.net.NetworkInterface

object WifiUtils {
    /**
     * The first IPv4 address of a network interface that is up, the loopback one only when there is no
     * other: on Wi-Fi, the address at which a computer of the same network reaches the device.
     */
    fun getDeviceIpAddress(): String = NetworkInterface.getNetworkInterfaces().toList()
        .filter { it.isUp }
        .flatMap { it.inetAddresses.toList() }
        .filterIsInstance<Inet4Address>()
        .sortedBy { it.isLoopbackAddress }
        .firstOrNull()?.hostAddress ?: ""
}
