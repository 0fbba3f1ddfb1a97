/*
 * Carries paging parameters that Gson serializes as "page" and "page_size"; by default it asks for
 * page 1 with 10 items.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RChildAccountsList(@SerializedName("page") var mPage: Int = 1,
                              @SerializedName("page_size") var mPageSize: Int = 10) : BaseHttpBean(), Serializable
