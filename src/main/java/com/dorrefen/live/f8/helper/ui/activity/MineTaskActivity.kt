/*
 * Keeps a live device position for the task screen in TaskHandViewModel. initData starts a Baidu
 * LocationClient that reports repeatedly; each fix is formatted into text posted to
 * mPosintionDetail and stored as float longitude, latitude and an address string. getLocation is a
 * second route through the platform LocationManager: it uses the last known fix, then subscribes
 * locationListener, and both of these go through parseLocationDetail, which reverse-geocodes with
 * Geocoder. The running Baidu client is kept in mBaiduLocationClient so it can be stopped before a
 * restart and in onDestroy.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityMineTaskBinding
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel
import java.util.Locale

class MineTaskActivity : BaseBindingActivity<ActivityMineTaskBinding>() {


    companion object {
        const val TAKE_PHOTO = 1


        const val TAKE_PHOTO_FROM_ALBUM = 2

        const val TAKE_VIDEO: Int = 3

        fun start(context: Context) {
            context.startActivity(Intent(context, MineTaskActivity::class.java))
        }
    }


    /**
     * Public and lazy, so both location routes write into the same view model instance; postValue
     * is used because it may be called from any thread.
     */
    val mViewModel by lazy {
        ViewModelProvider(this).get(TaskHandViewModel::class.java)
    }

    /**
     * Holds the Baidu client that is currently running, so it can be stopped later; null before
     * the first start and after onDestroy.
     */
    private var mBaiduLocationClient: LocationClient? = null


    override fun getLayoutId(): Int = R.layout.activity_mine_task

    override fun initData() {
        super.initData()
        getLocationFromBaidu()
    }

    /**
     * The client is stopped before the base teardown so it no longer writes fixes into this
     * activity's view model.
     */
    override fun onDestroy() {
        mBaiduLocationClient?.stop()
        mBaiduLocationClient = null
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    fun getLocationFromBaidu() {
        //声明LocationClient类
        val mLocationClient = LocationClient(applicationContext)
        // Any earlier client is stopped before its reference is replaced, so calling this twice
        // does not leave an untracked client still reporting.
        mBaiduLocationClient?.stop()
        mBaiduLocationClient = mLocationClient
        //配置定位SDK参数
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Battery_Saving //设置定位模式
        option.setCoorType("bd09ll") //设置返回的定位结果坐标系
        // A span of 1000 ms makes the client keep delivering fixes, about one per second, until it
        // is stopped rather than reporting once.
        val span = 1000
        option.setScanSpan(span) //设置发起定位请求的间隔，单位毫秒
        option.isOpenGps = true //设置是否使用gps
        option.setLocationNotify(true) //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.isIgnoreKillProcess = false //设置是否在stop的时候杀死定位SDK的service进程
        option.isIgnoreCacheException = false //设置是否收集CRASH信息
        option.setWifiCacheTimeOut(30000)

        option.enableSimulateGps = false
        option.setNeedNewVersionRgc(true) //设置是否需要最新版本的地址信息
        // Asks for address data so addrStr can be filled; the listener stores an empty string when
        // it is null.
        option.setIsNeedAddress(true)

        mLocationClient.setLocOption(option)
        mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
              // Null fixes are ignored, which leaves the previous values in the view model.
              location?.let {

                  // Puts longitude, latitude and address on three lines, for example 116.4, 39.9
                  // and a street address; the fields below narrow the Double coordinates to Float.
                  mViewModel.mPosintionDetail.postValue(StringBuilder("经度：").append(it.longitude)
                      .append(" \n纬度：").append(it.latitude)
                      .append("\n地址：").append(it.addrStr).toString())
                   mViewModel.mLongitude = it.longitude.toFloat()
                  mViewModel.mLatitude = it.latitude.toFloat()
                  mViewModel.mAdress =  it.addrStr ?: ""
              }
            }
        })
        // The options and listener are set before start, so delivery begins with this
        // configuration.
        mLocationClient.start()

    }


    @SuppressLint("MissingPermission")
    fun getLocation() {
        //用于获取设备位置信息的服务。
        var locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var criteria =
            Criteria()  // 查找条件

        criteria.setAccuracy(Criteria.ACCURACY_COARSE) //粗略精度
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false // 不要求方位信息
        criteria.isCostAllowed = false
        criteria.powerRequirement = Criteria.POWER_LOW // 低功耗
        // 获取最佳服务地址
        val provider = locationManager.getBestProvider(criteria, false)
        var location: Location? = null
        if (provider != null) {
            location = locationManager.getLastKnownLocation(provider)
        }
        location?.let {


            parseLocationDetail(it)
        }




        //持续监听位置更新
        val providerGPS = locationManager.getBestProvider(criteria, false)
        providerGPS?.let { locationManager.requestLocationUpdates(
            it, 3000, 1F, locationListener
        ) }

    }

    /**
     * Listener used by getLocation: enable and disable events only log the provider name, and each
     * new fix goes to parseLocationDetail.
     */
    var locationListener: LocationListener = object : LocationListener {
        override fun onProviderEnabled(provider: String) {
            Log.e("TAG123", provider)
        }

        override fun onProviderDisabled(provider: String) {
            Log.e("TAG123", provider)
        }

        override fun onLocationChanged(location: Location) {
            parseLocationDetail(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * Reverse-geocodes to at most one address with the Chinese locale and posts the same text
     * shape as the Baidu route. The address joins country, admin area, locality and feature name
     * with no separators, and each missing part becomes empty; with no geocoder result, only the
     * coordinates and an empty address are left.
     */
    fun parseLocationDetail(location: Location) {
        val latitude = location.latitude // 纬度
        val longitude = location.longitude // 经度
        val geoCoder = Geocoder(this, Locale.CHINA)
        val address: List<Address>? = geoCoder.getFromLocation(latitude, longitude, 1)

        mViewModel.mPosintionDetail.postValue(StringBuilder("经度：").append(location.longitude)
            .append(" \n纬度：").append(location.latitude).append("\n地址：")
            .append(address?.getOrNull(0)?.countryName ?: "")
            .append(address?.getOrNull(0)?.adminArea ?: "")
            .append(address?.getOrNull(0)?.locality ?: "")
            .append(address?.getOrNull(0)?.featureName ?: "").toString())
        mViewModel.mLongitude = longitude.toFloat()
        mViewModel.mLatitude = latitude.toFloat()
        // Repeats the same concatenation as the displayed text, so the stored address matches the
        // shown one.
        mViewModel.mAdress = address?.getOrNull(0)?.countryName.orEmpty()
            .plus(address?.getOrNull(0)?.adminArea ?: "")
            .plus(address?.getOrNull(0)?.locality ?: "")
            .plus(address?.getOrNull(0)?.featureName ?: "")
    }


}
