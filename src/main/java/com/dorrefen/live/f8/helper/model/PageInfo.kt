package com.dorrefen.live.f8.helper.model

data class PageInfo constructor(var mPageCode: Int = 1, val mPageSize: Int = 10) {

    fun isFirstPage(): Boolean {
        return mPageCode == 1
    }

    /**
     * Pages count from 1, so nextPage advances from that base.
     */
    fun nextPage() {
        mPageCode++
    }

    /**
     * Steps back from a later page that failed, so it is asked for again; page 1 stays.
     */
    fun previousPage() {
        if (!isFirstPage()) mPageCode--
    }

    fun reset() {
        mPageCode = 1
    }
}
