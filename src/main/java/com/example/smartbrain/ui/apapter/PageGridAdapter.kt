package com.example.smartbrain.ui.apapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.example.smartbrain.ui.BaseIcon
import java.util.ArrayList

/**
 * getView returns the BaseIcon itself, which is a View, instead of inflating or recycling
 * convertView.
 */
class PageGridAdapter(
    val context: Context,
    private val data: ArrayList<BaseIcon>
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return data[position]
    }

    override fun getItem(position: Int): Any = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = data.size
}
