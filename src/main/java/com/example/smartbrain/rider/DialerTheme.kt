/*
 * Pairs two Int colors, one default and one for the pressed state.
 */
package com.example.smartbrain.rider

class DialerTheme(val colorDefault: Int, val colorPress: Int)
