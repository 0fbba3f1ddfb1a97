package com.syderel.provider

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Serves no data: declared in the manifest, it is created before Application.onCreate and keeps
 * the application context in mInstance for the network-check module.
 */
class ContextProvider : ContentProvider() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mInstance: Context
    }

    override fun onCreate(): Boolean {
        mInstance = context!!.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
