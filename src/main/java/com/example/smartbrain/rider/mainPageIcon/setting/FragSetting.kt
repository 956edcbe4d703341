/*
 * Builds a settings screen whose controls read and write values in the MMKV default store and show
 * them on screen. initView fills every row from the stored values, then wires click listeners that
 * update both the store and the matching views. switchCompleteFun keeps the three mode rows and
 * the two sensitivity rows consistent with each other. switchRider highlights one rider image,
 * stores the choice and passes it to the hosting MainActivity. Sensitivity is shown as a level
 * from 1 to 8 but stored as a threshold.
 */
package com.example.smartbrain.rider.mainPageIcon.setting

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.base.BaseFragment
import com.example.smartbrain.databinding.FragSettingBinding
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.player.SoundPoolHelper
import com.tencent.mmkv.MMKV

@SuppressLint("SetTextI18n")
class FragSetting: BaseFragment<FragSettingBinding>(FragSettingBinding::inflate) {

    /**
     * Assigned at the end of onViewCreated, after the copy listener is registered; that listener
     * only runs on a later tap, by which time it is set.
     */
    private lateinit var clipboard: ClipboardManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    private fun initView() {
        binding.tvDevDesc.text =
            "欢迎大家加QQ群 123456789 来给开发者提意见还有催更噢~\n关注B站 示例作者 也可以，偶尔会更新动态"
        binding.tvDevDesc.setOnClickListener {
            val clip: ClipData = ClipData.newPlainText(null, "Q群123456789 B站示例作者")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this.context, "已复制开发者信息到剪贴板", Toast.LENGTH_SHORT).show()
        }

        binding.settingBack.setOnClickListener {
            (context as? MainActivity)?.closeFrag(this@FragSetting)
        }

        // Falls back to gravity mode when nothing is stored, so on first launch the gravity row
        // shows as on and its sensitivity row is at full opacity.
        val completeFun = MMKV.defaultMMKV().getString(Constants.K_COMPLETE_FUN, Constants.COMPLETE_MODE_GRAVITY)
        binding.settingShake.apply {
            tip.text = "摇晃感应"
            on.setVisible(completeFun == Constants.COMPLETE_MODE_SHAKE)
            layoutSwitch.setOnClickListener { switchCompleteFun(Constants.COMPLETE_MODE_SHAKE) }
        }

        binding.settingGravity.apply {
            tip.text = "重力感应"
            on.setVisible(completeFun == Constants.COMPLETE_MODE_GRAVITY)
            layoutSwitch.setOnClickListener { switchCompleteFun(Constants.COMPLETE_MODE_GRAVITY) }
        }

        binding.settingPress.apply {
            tip.text = "点按触发"
            on.setVisible(completeFun == Constants.COMPLETE_MODE_PRESS)
            layoutSwitch.setOnClickListener { switchCompleteFun(Constants.COMPLETE_MODE_PRESS) }
        }

        binding.settingShakeParam.apply {
            tip.text = "摇晃灵敏度(越高越难触发)"
            // The row for an inactive mode is dimmed to 0.2 but keeps its listeners, so its level
            // can still be changed.
            root.alpha = if (completeFun == Constants.COMPLETE_MODE_SHAKE) 1F else 0.2F

            param.text = getShakeSensitivityLevel().toString()
            // Each tap reads the current level from storage rather than from the label, and the
            // setter clamps it; at level 8, add passes 9, which is clamped back to 8 and written
            // again.
            tvMinus.setOnClickListener { setShakeSensitivity(getShakeSensitivityLevel() - 1) }
            tvAdd.setOnClickListener { setShakeSensitivity(getShakeSensitivityLevel() + 1) }
        }

        binding.settingGravityParam.apply {
            tip.text = "重力灵敏度(越高越难触发)"
            root.alpha = if (completeFun == Constants.COMPLETE_MODE_GRAVITY) 1F else 0.2F

            param.text = getGravitySensitivityLevel().toString()
            tvMinus.setOnClickListener { setGravitySensitivity(getGravitySensitivityLevel() - 1) }
            tvAdd.setOnClickListener { setGravitySensitivity(getGravitySensitivityLevel() + 1) }
        }


        val curRider = MMKV.defaultMMKV().getInt(Constants.K_CUR_RIDER, 0)
        riderSwitchList = hashMapOf(
            0 to binding.riderSwitch.selectPrototype,
            1 to binding.riderSwitch.selectNextFaiz,
            2 to binding.riderSwitch.selectKaixaXx,
            3 to binding.riderSwitch.selectMuez,
        )
        // Runs after the map is built, because switchRider dereferences it with !!; it also stores
        // the same id again and notifies the activity.
        switchRider(curRider)
        binding.riderSwitch.selectPrototype.setOnClickListener {
            SoundPoolHelper.play(R.raw.next_faiz_sound_effect_btn_enter)
            switchRider(0)
        }
        binding.riderSwitch.selectNextFaiz.setOnClickListener {
            SoundPoolHelper.play(R.raw.next_faiz_sound_effect_btn_enter)
            switchRider(1)
        }
        binding.riderSwitch.selectKaixaXx.setOnClickListener {
            SoundPoolHelper.play(R.raw.kaixa_xx_sound_effect_btn_enter)
            switchRider(2)
        }
        binding.riderSwitch.selectMuez.setOnClickListener {
            SoundPoolHelper.play(R.raw.next_faiz_sound_effect_btn_enter)
            switchRider(3)
        }

        val useFake3d = MMKV.defaultMMKV().getBoolean(Constants.K_ENABLE_FAKE_3D, false)
        binding.settingFake3d.apply {
            tip.text = "界面视差效果"
            on.setVisible(useFake3d)
            layoutSwitch.setOnClickListener {
                // Negates the stored flag rather than the view's visibility, so the store decides
                // the new state; the toast is shown on every toggle.
                val newParam = !MMKV.defaultMMKV().getBoolean(Constants.K_ENABLE_FAKE_3D, false)
                MMKV.defaultMMKV().encode(Constants.K_ENABLE_FAKE_3D, newParam)
                on.setVisible(newParam)
                Toast.makeText(context, "重启生效", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored rider on every resume, so the highlight, label and activity match
        // the store after returning to this screen.
        switchRider(MMKV.defaultMMKV().getInt(Constants.K_CUR_RIDER, 0))
    }

    /**
     * Null until initView fills it; keys 0 to 3 map to the rider images in the switch panel.
     */
    private var riderSwitchList: HashMap<Int, ImageView>? = null
    private fun switchRider(id: Int) {
        // Dims every image to 0.3 except the selected one; for an id with no key, such as 5, all
        // images stay dimmed while the id is still stored and the label falls back to Prototype.
        riderSwitchList!!.keys.forEach { riderSwitchList!![it]!!.alpha = if (it == id) 1F else 0.3F }
        MMKV.defaultMMKV().encode(Constants.K_CUR_RIDER, id)

        (activity as? MainActivity)?.updateRider(id)
        binding.tip.text = when (id) {
            1 -> "Next Faiz"
            2 -> "Kaixa XX"
            3 -> "Muez"
            else -> "Prototype"
        }
    }

    private fun switchCompleteFun(newMode: String) {
        val oldMode = MMKV.defaultMMKV().getString(Constants.K_COMPLETE_FUN, Constants.COMPLETE_MODE_GRAVITY)
        // Tapping the mode that is already active changes nothing; with nothing stored, tapping
        // gravity also returns here because gravity is the default.
        if (oldMode == newMode) return
        MMKV.defaultMMKV().encode(Constants.K_COMPLETE_FUN, newMode)
        binding.settingShake.on.setVisible(newMode == Constants.COMPLETE_MODE_SHAKE)
        binding.settingGravity.on.setVisible(newMode == Constants.COMPLETE_MODE_GRAVITY)
        binding.settingPress.on.setVisible(newMode == Constants.COMPLETE_MODE_PRESS)
        binding.settingShakeParam.root.alpha = if (newMode == Constants.COMPLETE_MODE_SHAKE) 1F else 0.2F
        binding.settingGravityParam.root.alpha = if (newMode == Constants.COMPLETE_MODE_GRAVITY) 1F else 0.2F
    }

    // Level 1..8 is stored as a threshold growing by 150 per level
    private fun setShakeSensitivity(level: Int) {
        // Clamps before storing, so 0 becomes 1 and the stored value is exactly LEVEL_1.
        val limitLevel = level.limitIn(1, 8)
        MMKV.defaultMMKV().encode(Constants.K_SHAKE_SENSITIVITY, Constants.SHAKE_SENSITIVITY_LEVEL_1 + (limitLevel - 1) * 150)
        binding.settingShakeParam.param.text = "$limitLevel"
    }

    private fun getShakeSensitivityLevel(): Int {
        // Inverse of the setter: a stored LEVEL_1 + 300 gives 300 / 150 + 1 = 3; integer division
        // drops remainders, and only the setter clamps.
        return (MMKV.defaultMMKV().getInt(Constants.K_SHAKE_SENSITIVITY, Constants.SHAKE_SENSITIVITY_LEVEL_1) - Constants.SHAKE_SENSITIVITY_LEVEL_1) / 150 + 1
    }

    private fun setGravitySensitivity(level: Int) {
        val limitLevel = level.limitIn(1, 8)
        MMKV.defaultMMKV().encode(Constants.K_GRAVITY_SENSITIVITY, Constants.GRAVITY_SENSITIVITY_LEVEL_1 + (limitLevel - 1) * 150)
        binding.settingGravityParam.param.text = "$limitLevel"
    }

    private fun getGravitySensitivityLevel(): Int {
        // Same mapping as the shake level, using the gravity key and base.
        return (MMKV.defaultMMKV().getInt(Constants.K_GRAVITY_SENSITIVITY, Constants.GRAVITY_SENSITIVITY_LEVEL_1) - Constants.GRAVITY_SENSITIVITY_LEVEL_1) / 150 + 1
    }

    /**
     * Clamps the receiver to the inclusive range min..max; with 1 and 8, -2 gives 1 and 12 gives
     * 8.
     */
    private fun Int.limitIn(min: Int, max: Int): Int {
        if (this < min) return min
        if (this > max) return max
        return this
    }
}
