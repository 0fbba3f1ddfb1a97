/*
 * Shared compile-time constants: a request parameter value, directory and file-name parts for
 * recorded video and pictures, stored-value keys, web page URLs and two integer request codes.
 */
package com.dorrefen.live.f8.helper.utils

const val APP_PLATFORM = "1002" //请求参数
const val FEIGUAN_DIRECTORY = "feiguanhelper"   // 飞官app录制视频及图像路径
const val FEIGUAN_DOWNLOAD_DIRECTORY = "FeiGuanHelperDownload"
const val VIDEO_DIRECTORY = "video"
const val PICTURE_DIRECTORY = "picture"
const val CAMERA_DIRECTORY = "相机"
const val CAMERA_DIRECTORY2 = "Camera"
const val LATEST_APP_DIRECTORY = "latest_app"
const val LOCAL_USER_INFO = "local_user_info"
const val HAS_NAVIGATION_BAR = "has_navigation_bar"
const val VIDEO_PREFIX = "feiguanhelper_"
const val WX_APP_ID = "YOUR_WX_APP_ID"
const val PRIVACY_POLICIES_URL = "https://app.example/?s=policy"
const val USER_AGREEMENT_URL = "https://app.example/?s=agreement"
const val KEYBOARD_HEIGHT = "keyboard_height"
const val USER_HELP = "http://wap.app.example/index/instructions/ins_type/feiguanzhushou"
/**
 * Kept distinct from ZXING_SCAN_REQUEST_CODE so a caller that checks both codes can tell the two
 * results apart.
 */
const val REQUEST_CODE = 10000
const val ZXING_SCAN_REQUEST_CODE = 10001
