/*
 * Shows the app's only screen: on creation it sets Compose content that applies the app theme and
 * places the logo in a box filling the window, so the logo is centred.
 */
package com.example.myapplication

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.myapplication.ui.components.AcademyLogo
import com.example.myapplication.ui.theme.MyApplicationTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class must run first so the activity is set up before content is attached.
        super.onCreate(savedInstanceState)
        setContent {
            MyApplicationTheme {
                // A parent that fills the screen centres the logo.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    AcademyLogo()
                }
            }
        }
    }
}
