package com.example.smartbrain.utils.player

import android.media.MediaPlayer
import com.example.smartbrain.SmartBrainApp
import com.example.smartbrain.utils.logger.AppLogger

object AudioHelper {

  private val log = AppLogger("AudioHelper")

  //单次音频播放用的播放器
  private var mp: MediaPlayer? = MediaPlayer()

  // 当前播放器
  private var mediaPlayer: MediaPlayer? = MediaPlayer()

  // 下一个播放器
  private var nextMediaPlayer: MediaPlayer? = MediaPlayer()

  /**
   * 单次音频播放
   */
  fun play(id: Int){
    // The create call already prepares the player, so starting playback relies on this prepared
    // listener.
    val player = MediaPlayer
      .create(SmartBrainApp.instance, id).apply {
        // 准备完毕时 开始播放
        setOnPreparedListener {
          log.d("mp${it.hashCode()}: prepared and start")
          mp?.start()
        }
      }
    // The previous single-play player is released before it is replaced
    mp?.release()
    mp = player
  }

  fun stop(){
    // A player that is not currently playing is neither stopped nor reset.
    if (mp?.isPlaying == true){
      mp?.stop()
      mp?.reset()
    }
  }
  
  /**
   * GapLess循环播放
   */
  fun playLoop(id: Int?) {
    if (id == null) return
    log.d("playLoop")
    // 创建播放器
    val player = MediaPlayer
      .create(SmartBrainApp.instance, id).apply {
        setOnInfoListener { mp, what, extra ->
          log.d("mp${mp.hashCode()}: what=$what, extra=$extra")
          true
        }
        // 准备完毕时 开始播放
        setOnPreparedListener {
          log.d("mp${it.hashCode()}: prepared and start")
          start()
        }
      }
    // The players of an earlier loop are released before they are replaced
    mediaPlayer?.release()
    nextMediaPlayer?.release()
    mediaPlayer = player
    // 为当前播放器 创建 下一个
    createNextMediaPlayer(id = id)
  }

  /**
   * Each new player is chained as the next one of the current player, so playback moves to it
   * without a gap.
   */
  private fun createNextMediaPlayer(id: Int) {
    log.d("create next mp")
    val player = MediaPlayer
      .create(SmartBrainApp.instance, id).apply {
        setOnInfoListener { mp, what, extra ->
          log.d("mp${mp.hashCode()}: what=$what, extra=$extra")
          true
        }
        // 准备完毕不能开始播放
        // 因为此player是下一次播放的mp
      }
    // Kept, so that stopLoop and the next playLoop reach the chained player
    nextMediaPlayer = player

    mediaPlayer?.apply {
      setNextMediaPlayer(player)
      // When the current player completes, it releases itself, the chained player becomes current,
      // and another successor is created, so the loop never ends by itself.
      setOnCompletionListener {
        log.d("mp${it.hashCode()}: old mp done")
        // mp 释放自己
        it.release()
        // 下一个播放器变为当前播放器
        mediaPlayer = player
        // 创建下一个播放器
        createNextMediaPlayer(id = id)
      }
    }
  }

  fun stopLoop() {
    log.d("stop")
    if(mediaPlayer?.isPlaying == true) {
      mediaPlayer?.stop()
      mediaPlayer?.reset()
    }
    if(nextMediaPlayer?.isPlaying == true) {
      nextMediaPlayer?.stop()
      nextMediaPlayer?.reset()
    }
  }

  fun isPlaying(): Boolean {
    // Playback counts as active if either stored player is playing.
    return mediaPlayer?.isPlaying == true || nextMediaPlayer?.isPlaying == true
  }


}
