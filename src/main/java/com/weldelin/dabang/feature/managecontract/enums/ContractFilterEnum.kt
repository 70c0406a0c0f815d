/*
 * Pairs each contract filter's key string with its Indonesian display label, and several keys
 * differ from the entry names (EXTEND is req_extend).
 */
package com.weldelin.dabang.feature.managecontract.enums

enum class ContractFilterEnum(val key:String, val value:String) {
    ALL("all","Semua"),
    ACTIVE("active","Sedang menyewa"),
    UPCOMING("upcoming","Akan masuk"),
    EXTEND("req_extend","Perpanjang Sewa"),
    STOPPING("req_terminate","Menghentikan kontrak sewa"),
    /**
     * STOPPED and TERMINATE share the same label, so only the key tells them apart.
     */
    STOPPED("req_terminate_accepted","Kontrak dihentikan"),
    TERMINATE("terminated","Kontrak dihentikan")
}
