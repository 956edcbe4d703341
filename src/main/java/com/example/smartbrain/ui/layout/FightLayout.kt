/*
 * A view that inflates layout_fight into itself, starts hidden and shows a grid of the rider's
 * fight-page icons. updateStyle must run before enter so the grid has an adapter to animate. A tap
 * anywhere on the layout asks the shared view model to move to Complete status.
 */
package com.example.smartbrain.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.example.smartbrain.MainActivity
import com.example.smartbrain.MainViModel
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.ui.apapter.PageGridAdapter
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.player.AudioHelper

class FightLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val root: View

    private lateinit var gridView: GridView

    private var fightPageGridAdapter: PageGridAdapter? = null

    private var rider: MaskedRider? = null

    private var mainViModel: MainViModel? = null

    init {
        root = LayoutInflater.from(context).inflate(R.layout.layout_fight, this)
        // The view model is only fetched when the host is MainActivity; otherwise it stays null
        // and the tap listener does nothing.
        if (context is MainActivity) {
            mainViModel =
                ViewModelProvider(context).get(MainViModel::class.java)
        }
        initView(root)
    }

    private fun initView(root: View) {
        gridView = root.findViewById(R.id.fight_page_grid_layout)
        root.setVisible(false)
        root.setOnClickListener {
            mainViModel?.updateStatus(PageStatus.Complete)
        }
    }

    fun updateStyle(rider: MaskedRider) {
        this.rider = rider
        // A new adapter is built on each call, so switching riders replaces the whole icon list
        // rather than updating it in place.
        fightPageGridAdapter = PageGridAdapter(context, rider.fightPageIconList(context))
        gridView.adapter = fightPageGridAdapter
    }

    fun enter() {
        // Stops any looping playback in AudioHelper before the page becomes visible.
        AudioHelper.stopLoop()
        root.setVisible(true)
        // Replays the grid's layout animation each time the page is entered, not only on first
        // layout.
        gridView.startLayoutAnimation()
    }

    fun out() {
        root.setVisible(false)
    }
}
