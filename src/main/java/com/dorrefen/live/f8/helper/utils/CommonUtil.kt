package com.dorrefen.live.f8.helper.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.dorrefen.live.f8.helper.App
import java.text.NumberFormat
import java.util.regex.Pattern

/****
 * 开发目标：通用工具
 */

/*****
 * 工作名称：isValidPhoneNumber
 * 开发目标：判断是否为有效手机号
 * 参数： @param 手机号码
 * 返回： @return 是否为有效手机号
 */
fun isValidPhoneNumber(content: String): Boolean {
    // 判断是否为有效手机号
    return Pattern.matches("^(1[3-9]\\d{9}$)", content)
}

@JvmName("isValidPhoneNumberOf")
fun String.isValidPhoneNumber(): Boolean = isValidPhoneNumber(this)

fun saveNumberTwoDecimalPlaces(number:String):String{
    return if (number.contains(".")){
        try {
            // One fraction digit gets a zero appended ("3.5" to "3.50"). Longer ones go through
            // the default locale's NumberFormat, which can group digits and drop zeros, e.g.
            // "2.001" to "2".
            if (number.split(".")[1].length==1){
                "${number}0"
            }else{
                val numberFormat = NumberFormat.getNumberInstance()
                numberFormat.maximumFractionDigits = 2
                numberFormat.format(number.toDouble())
            }
        }catch (e: Exception){
            "${number}"
        }
    }else{
        "${number}.00"
    }
}
/*****
 * 工作名称：copyContentToClipboard
 * 开发目标：内容复制到粘贴板
 * 参数： @param 要复制的内容
 * 返回： @return 无
 */
fun copyContentToClipboard(content: String) {
    // 获取系统剪贴板
    val clipboard = App.mInstance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建一个ClipData对象
    val clip = ClipData.newPlainText("Label", content)
    // 将ClipData对象设置为剪贴板内容
    clipboard.setPrimaryClip(clip)
    // 显示提示框
    ToastUtil.show( "已复制到剪贴板")
}

/*****
 * 工作名称：getStatusBarHeight
 * 开发目标：获取手机顶部状态栏高度，取不到时默认38
 * 参数： @param 无
 * 返回： @return 状态栏高度
 */
fun getStatusBarHeight():Int {
    val res: Resources =App.mInstance.resources
    return try {
        // getIdentifier returns 0 when the dimension is absent. The lookup then throws, and 38 px
        // is used.
        res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }
    catch (e: Exception) {
        LogUtil.i("获取状态栏高度时出错，请检查")
        38
    }
}

/*****
 * 工作名称：hasAuth
 * 开发目标：校验界面操作权限
 * 参数： @param authList 角色权限列表
 *       @param auth 需要校验的权限
 * 返回： @return 是否有权限
 */
fun hasAuth(authList: List<String>?, auth: String): Boolean {
    // A null list grants nothing.
    return if (authList==null) false
    else authList.contains(auth)
}

/***
 * 工作名称:isTouchFocusView()
 * 开发目标:判断触摸点是否位于焦点控件范围内
 */
fun isTouchFocusView(event: MotionEvent?, focusView: View?): Boolean {
    if (event != null && focusView != null) {
        val location = IntArray(2)
        focusView.getLocationOnScreen(location)
        // The bounds are screen coordinates from getLocationOnScreen. Edges count as inside, and
        // either argument being null gives false.
        val focusRectF = RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + focusView.width).toFloat(),
            (location[1] + focusView.height).toFloat()
        )
        return event.rawX >= focusRectF.left && event.rawX <= focusRectF.right && event.rawY >= focusRectF.top && event.rawY <= focusRectF.bottom
    }
    return false
}

@JvmName("isTouchFocusViewOf")
fun MotionEvent?.isTouchFocusView(focusView: View?): Boolean = isTouchFocusView(this, focusView)


/*****
 * 工作名称：创建圆角矩形或矩形形绘制对象
 * 开发目标：创建圆角形状，包括背景，边框宽度，边框颜色及角度
 * 参数： @param bgColorId 背景色
 *       @param radius 圆角角度
 *       @param bgStrokeWidth 边框宽度
 *       @param bgStrokeColorId 边框颜色
 * 返回： 最终图形
 */
fun getShapeDrawable(
    bgColorId: Int,
    radius:Float = 0f,
    bgStrokeWidth:Float = 0f,
    bgStrokeColorId:Int = 0
): GradientDrawable {
    //创建drawable
    val bgGradientDrawable = GradientDrawable()
    //设置圆角角度
    if (radius>0) {
        // Radius and stroke are in dp and converted here. Zero or negative values leave the
        // default.
        bgGradientDrawable.cornerRadius = dp2px(radius)
    }
    //设置边框宽度，颜色
    if (bgStrokeWidth>0) {
        // Colors go straight to setStroke/setColor, so callers pass ARGB color ints, not resource
        // ids.
        bgGradientDrawable.setStroke(dp2px(bgStrokeWidth).toInt(), bgStrokeColorId)
    }

    //设置背景色
    bgGradientDrawable.setColor(bgColorId)
    return bgGradientDrawable
}

/*****
 * 工作名称：创建虚线边框的矩形绘制对象
 * 参数： @param colorInt 背景色
 *       @param strokeWidth 边框宽度
 *       @param dashGap 虚线间隔
 *       @param strokeColor 边框颜色
 *       @param dashWidth 虚线每段长度，默认与边框宽度相同
 * 返回： 最终图形
 */
fun getShapeDrawable(
    colorInt: Int,
    strokeWidth: Float,
    dashGap: Float,
    strokeColor: Int,
    dashWidth: Float = strokeWidth
): GradientDrawable {
    val bgGradientDrawable = GradientDrawable()
    // Widths are in dp, like the solid-border form above.
    bgGradientDrawable.setStroke(dp2px(strokeWidth).toInt(), strokeColor, dp2px(dashWidth), dp2px(dashGap))
    bgGradientDrawable.setColor(colorInt)
    return bgGradientDrawable
}
/*****
 * 工作名称：getGradientDrawable
 * 开发目标：创建用于背景渐变颜色的矩形绘制对象
 * 参数： @param startColorId 开始颜色
 *       @param centerColorId 中间颜色
 *       @param endColorId 结束颜色
 *       @param radius 圆角角度
 *       @param bgStrokeWidth 边框宽度
 *       @param bgStrokeColorId 边框颜色
 *       @param gradientType 渐变类型，0：线，1：径，2：扇
 * 返回： @return 最终图形
 */
fun getGradientDrawable(
    startColorId: Int,
    centerColorId: Int,
    endColorId: Int,
    radius:Float = 0f,
    bgStrokeWidth:Float = 0f,
    bgStrokeColorId:Int = 0,
    gradientType:Int = 0,
): GradientDrawable {
    val bgGradientDrawable = GradientDrawable()//创建drawable
    if (radius>0) {
        //设置圆角角度
        bgGradientDrawable.cornerRadius = dp2px(radius)
    }
    if (bgStrokeWidth>0) {
        //设置边框宽度，颜色
        bgGradientDrawable.setStroke(dp2px(bgStrokeWidth).toInt(), bgStrokeColorId)
    }
    // 0, 1 and 2 are GradientDrawable's linear, radial and sweep types. The TL_BR orientation
    // affects only the linear type.
    bgGradientDrawable.gradientType = gradientType
    bgGradientDrawable.orientation= GradientDrawable.Orientation.TL_BR
    //设置渐变色
    bgGradientDrawable.colors = intArrayOf(startColorId, centerColorId, endColorId)
    return bgGradientDrawable
}


fun isMainThread(): Boolean {
    // A thread without a Looper gets null from myLooper, so it reports false.
    return Looper.getMainLooper() == Looper.myLooper()
}
