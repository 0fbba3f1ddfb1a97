package com.syderel.networkcheck

/**
 * The kinds of network NetWorkChangeReceiver reports; NETWORK_NO is no usable network.
 */
enum class NetWorkType {
    NETWORK_NO,
    NETWORK_WIFI,
    NETWORK_ETHERNET,
    NETWORK_2G,
    NETWORK_3G,
    NETWORK_4G,
    NETWORK_5G,
    NETWORK_UNKNOWN
}
