/*
 * A themed phone-style keypad view that collects key presses into a string buffer and plays a
 * sound for each press from the configured rider. Digit, star and pound keys append to the buffer.
 * Back resets the page status and clears the buffer. Enter hands the buffered string to the shared
 * view model and clears it. When the string equals the rider's id, the handoff waits for a delayed
 * flash of every key. initTheme supplies the rider config; until it is called, no sounds play and
 * the keys have no labels.
 */
package com.example.smartbrain.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.example.smartbrain.MainActivity
import com.example.smartbrain.MainViModel
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.ui.DialerBtn
import com.example.smartbrain.utils.player.SoundPoolHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DialerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
) {
    private lateinit var btn0: DialerBtn
    private lateinit var btn1: DialerBtn
    private lateinit var btn2: DialerBtn
    private lateinit var btn3: DialerBtn
    private lateinit var btn4: DialerBtn
    private lateinit var btn5: DialerBtn
    private lateinit var btn6: DialerBtn
    private lateinit var btn7: DialerBtn
    private lateinit var btn8: DialerBtn
    private lateinit var btn9: DialerBtn
    private lateinit var btnStar: DialerBtn
    private lateinit var btnPound: DialerBtn
    private lateinit var btnBack: DialerBtn
    private lateinit var btnEnter: DialerBtn

    private lateinit var btnList: ArrayList<DialerBtn>

    /**
     * Number of keys appended since the last clearNum; recordNum uses it to pick which press sound
     * to play.
     */
    internal var enterNumCount = 0

    /**
     * Stays null until initTheme runs, so every sound lookup and the id comparison in parseNum go
     * through safe calls until then.
     */
    private var riderConfig: MaskedRider? = null;

    internal val strBuilder = StringBuilder()
    /**
     * Set only when the view's context is MainActivity; in any other host, every status and input
     * update below does nothing.
     */
    internal var mainViModel: MainViModel? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dialer_layout, this)
        if (context is MainActivity) {
            // Passing the activity as owner returns the activity-scoped instance, so this view
            // shares its model with the rest of that screen.
            mainViModel = ViewModelProvider(context).get(
                MainViModel::class.java
            )
        }
        // Must run before settingListener, because the listeners are attached to the lateinit
        // button fields that initView assigns.
        initView(view)
        settingListener()
    }

    private fun initView(view: View) {
        btn0 = view.findViewById(R.id.btn_0)
        btn1 = view.findViewById(R.id.btn_1)
        btn2 = view.findViewById(R.id.btn_2)
        btn3 = view.findViewById(R.id.btn_3)
        btn4 = view.findViewById(R.id.btn_4)
        btn5 = view.findViewById(R.id.btn_5)
        btn6 = view.findViewById(R.id.btn_6)
        btn7 = view.findViewById(R.id.btn_7)
        btn8 = view.findViewById(R.id.btn_8)
        btn9 = view.findViewById(R.id.btn_9)
        btnStar = view.findViewById(R.id.btn_star_key)
        btnPound = view.findViewById(R.id.btn_pound_key)
        btnBack = view.findViewById(R.id.btn_back)
        btnEnter = view.findViewById(R.id.btn_enter)

        // Holds all fourteen buttons, including back and enter, so initTheme and the flash loop in
        // parseNum reach every key.
        btnList = arrayListOf(
            btn0,
            btn1,
            btn2,
            btn3,
            btn4,
            btn5,
            btn6,
            btn7,
            btn8,
            btn9,
            btnStar,
            btnPound,
            btnBack,
            btnEnter
        )
    }

    private fun settingListener() {
        btn0.setClickListener {
            recordNum('0')
        }
        btn1.setClickListener {
            recordNum('1')
        }
        btn2.setClickListener {
            recordNum('2')
        }
        btn3.setClickListener {
            recordNum('3')
        }
        btn4.setClickListener {
            recordNum('4')
        }
        btn5.setClickListener {
            recordNum('5')
        }
        btn6.setClickListener {
            recordNum('6')
        }
        btn7.setClickListener {
            recordNum('7')
        }
        btn8.setClickListener {
            recordNum('8')
        }
        btn9.setClickListener {
            recordNum('9')
        }

        btnStar.setClickListener {
            recordNum('*')
        }
        btnPound.setClickListener {
            recordNum('#')
        }
        btnBack.setClickListener {
            // Back discards the whole entry rather than deleting one character, and it also
            // returns the page to its default status.
            mainViModel?.updateStatus(PageStatus.Default)
            clearNum()

            SoundPoolHelper.play(riderConfig?.sound?.soundBtnBack())
        }

        btnEnter.setClickListener {
            parseNum()

            SoundPoolHelper.play(riderConfig?.sound?.soundBtnEnter())
        }
    }

    /**
     * Appends the key's character and selects a press sound by how many keys have been entered
     * since the last clear.
     */
    private fun recordNum(num: Char) {
        strBuilder.append(num)
        ++enterNumCount

        riderConfig?.sound?.soundBtnDialerNum()?.run {
            // 前三次按键各播对应音效,之后都播第三个
            val index =
                if (enterNumCount == 1 || enterNumCount == 2 || enterNumCount == 3) enterNumCount - 1 else 2
            SoundPoolHelper.play(this[index])
        }
    }

    /**
     * Resets both the text and the counter, so the next press plays the first sound again.
     */
    internal fun clearNum() {
        strBuilder.clear()
        enterNumCount = 0
    }

    private var delayDisposable: Disposable? = null

    /**
     * Compares the buffer with the rider's id. On a match, it delays 300 ms, flashes every key,
     * and publishes and clears only in the enter key's flash callback. Any other input, including
     * an empty buffer, is published and cleared at once.
     */
    private fun parseNum() {
        val num = strBuilder.toString()
        if (num == riderConfig?.id()) {
            // Cancels a pending timer so that pressing enter again within 300 ms starts one new
            // flash instead of overlapping sequences.
            delayDisposable?.dispose()
            delayDisposable =
                Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        btnList.forEach {
                            if (it == btnEnter) {
                                it.doFlash {
                                    mainViModel?.updateInputNum(strBuilder.toString())
                                    clearNum()
                                    enterNumCount = 0
                                }
                            } else {
                                it.doFlash(null)
                            }
                        }
                    }
        } else {
            mainViModel?.updateInputNum(strBuilder.toString())
            clearNum()
            enterNumCount = 0
        }
    }


    /**
     * Applies the rider to every key and stores it for sounds and id matching. It then labels the
     * digit keys with the letter groups of a standard phone keypad.
     */
    fun initTheme(riderConfig: MaskedRider) {
        this.riderConfig = riderConfig
        btnList.forEach {
            it.init(riderConfig)
        }

        btn0.setText("0")
        btn1.setText("1")
        btn2.setText("2", "ABC")
        btn3.setText("3", "DEF")
        btn4.setText("4", "GHI")
        btn5.setText("5", "JKL")
        btn6.setText("6", "MNO")
        btn7.setText("7", "PQRS")
        btn8.setText("8", "TUV")
        btn9.setText("9", "WXYZ")

        btnStar.setText("*")
        btnPound.setText("#")
        btnEnter.setText("ENTER")

        btnBack.setIcon(R.drawable.icon_dialer_back)
    }
}
