/*
 * Keeps the main page's UI state in LiveData fields; the LD getters hand out the mutable objects
 * themselves. updateStatus posts each change as a previous and next PageStatus pair and tracks
 * curStatus directly. updateInputNum posts only while curStatus is Dialer. updateSelectTool posts
 * whether a real tool was picked, together with its name, which clearExceedChargeTool resets and
 * updateAndGetExceedChargeTool sends out again.
 */
package com.example.smartbrain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.smartbrain.rider.RiderSoundData
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.utils.logger.AppLogger

class MainViModel : ViewModel() {
    private val status = MutableLiveData<Pair<PageStatus, PageStatus>>()
    var curStatus: PageStatus = PageStatus.Default
        private set

    private val inputNum = MutableLiveData<String>()
    private val clickable = MutableLiveData<Boolean>()
    private val selectTool = MutableLiveData<Boolean>(false)
    private val exceedChargeTool = MutableLiveData<String>("")

    private val curRiderSoundData = MutableLiveData<RiderSoundData?>()

    private val log = AppLogger("MainViModel")

    val statusLD get() = status
    val inputNumLD get() = inputNum
    val clickableLD get() = clickable
    val selectToolLD get() = selectTool
    val exceedChargeToolLD get() = exceedChargeTool
    val curRiderSoundLD get() = curRiderSoundData

    fun updateStatus(to: PageStatus) {
        log.d("updateStatus from:$curStatus =>to:$to")
        // Posts the previous and next status as a pair and updates curStatus at once, so
        // curStatus reflects the change before observers run.
        status.postValue(Pair(curStatus, to))
        curStatus = to
    }

    fun updateInputNum(input: String) {
        log.d("inputNum $input")
        // Input in any other status is dropped; for example, after updateStatus(Fight),
        // updateInputNum("555") posts nothing.
        if (curStatus == PageStatus.Dialer) {
            inputNum.postValue(input)
        }
    }

    fun updateClickable(bool: Boolean) {
        log.d("clickable $bool")
        clickable.postValue(bool)
    }

    fun updateSelectTool(toolName: String) {
        log.d("selecte tool $toolName")
        // False for an empty name or either cancel constant, true otherwise; the name itself is
        // still posted below, even a cancel one.
        selectTool.postValue(
            toolName != "" && toolName != NextFaiz.WEAPON_CANCEL && toolName != KaixaXX.WEAPON_CANCEL
        )
        exceedChargeTool.postValue(toolName)
    }

    fun clearExceedChargeTool() {
        log.d("clear exceed charge tool")
        // Posted like updateSelectTool's name, so it replaces a name still pending from a call
        // just before instead of being overwritten by it.
        exceedChargeTool.postValue("")
    }

    fun updateAndGetExceedChargeTool(): String {
        // Reads only a value that has already been delivered, so a name posted by updateSelectTool
        // but not yet applied is not seen here.
        val value = exceedChargeToolLD.value ?: ""
        log.d("exceed charge tool $value")
        // Unlike the other setters this assigns value directly, which re-notifies observers with
        // the same name and, per LiveData, must run on the main thread.
        exceedChargeTool.value = value
        return value
    }

    fun updateRiderSoundData(data: RiderSoundData?) {
        log.d("set sound data ${data?.javaClass?.simpleName}")
        curRiderSoundData.postValue(data)
    }
}
