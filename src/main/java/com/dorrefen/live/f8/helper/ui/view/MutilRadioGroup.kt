/*
 * Keeps one RadioButton checked among all buttons found under this layout, however deeply they are
 * nested, and reports each newly checked id to one listener. Every added child is walked for
 * buttons. Each button gets an id if it lacks one and shares one change listener, and mCheckedId
 * holds the checked id. When a button turns on, the previous one is unchecked with the guard flag
 * raised, so the resulting off-event is ignored. setCheckWithoutNotif moves the check under the
 * same guard without calling the listener.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * 多行单选组: like RadioGroup, but its RadioButtons may sit in nested rows; one of them is checked
 * across all rows.
 */
class MutilRadioGroup : LinearLayout {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: MutilRadioGroup, checkedId: Int)
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var mCheckedId = View.NO_ID

    /**
     * Set while this group changes a button itself, so that change is not taken for a user's pick.
     */
    private var mProtectFromCheckedChange = false

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    private val mChildOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (mProtectFromCheckedChange || !isChecked) {
            return@OnCheckedChangeListener
        }
        mProtectFromCheckedChange = true
        // The same-id test keeps the new button from being unchecked by its own event.
        if (mCheckedId != View.NO_ID && mCheckedId != buttonView.id) {
            setCheckedStateForView(mCheckedId, false)
        }
        mProtectFromCheckedChange = false
        mCheckedId = buttonView.id
        mOnCheckedChangeListener?.onCheckedChanged(this, mCheckedId)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Rows come here already filled, so their buttons are found by walking the row.
        trackRadioButtons(child)
    }

    private fun trackRadioButtons(view: View) {
        if (view is RadioButton) {
            if (view.id == View.NO_ID) {
                view.id = View.generateViewId()
            }
            // A pre-checked button wins over an earlier one: with two checked rows, the button
            // added last stays checked and the first is cleared.
            if (view.isChecked) {
                mProtectFromCheckedChange = true
                if (mCheckedId != View.NO_ID) {
                    setCheckedStateForView(mCheckedId, false)
                }
                mProtectFromCheckedChange = false
                mCheckedId = view.id
            }
            view.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                trackRadioButtons(view.getChildAt(i))
            }
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // The id is looked up anywhere under this layout; an id that is not found, or that is not
        // a RadioButton, is ignored.
        findViewById<View>(viewId)?.let {
            if (it is RadioButton) {
                it.isChecked = checked
            }
        }
    }

    /**
     * Checks the button without calling the listener.
     */
    fun setCheckWithoutNotif(id: Int) {
        // Picking the current id again does nothing, and NO_ID clears the check.
        if (id != View.NO_ID && id == mCheckedId) {
            return
        }
        mProtectFromCheckedChange = true
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false)
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true)
        }
        mProtectFromCheckedChange = false
        mCheckedId = id
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }
}
