/*
 * Tracks a connection state per MAC address in a concurrent map; getStatus reports Disconnected
 * for any MAC that was never set.
 */
package com.bn.mitemp2.activities.main

import java.util.concurrent.ConcurrentHashMap

object ConnectionStatus {

    enum class TypeEnum{Connecting, Connected, Disconnected}
    val statusByMac = ConcurrentHashMap<String, TypeEnum>()


    fun setStatus(mac : String, status : TypeEnum){
        statusByMac.put(mac, status)
    }

    fun getStatus(mac : String) : TypeEnum{
        if(statusByMac.containsKey(mac)){
            return statusByMac[mac]!!
        } else {
            return TypeEnum.Disconnected
        }

    }


}
