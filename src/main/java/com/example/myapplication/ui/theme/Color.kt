/*
 * Logo colours, which the tests also compare screenshot pixels against.
 */
package com.example.myapplication.ui.theme

import androidx.compose.ui.graphics.Color

val LogoDarkGreen = Color(0xFF1B5E20)
val LogoLightGreen = Color(0xFF81C784)
val LogoWhite = Color(0xFFFFFFFF)
