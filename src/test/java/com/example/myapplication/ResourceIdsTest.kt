/*
 * Checks that each listed resource name, looked up by name at run time in the app's package,
 * resolves to the same integer id as its R constant.
 */
package com.example.myapplication

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The compiled resource table and the committed R.java must not drift apart. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun everyResourceHasTheIdThatRGivesIt() {
        val app = RuntimeEnvironment.getApplication()
        // Only these names are checked, so a new resource needs an entry here to be covered.
        val expected = mapOf(
            "string/academy_name" to R.string.academy_name,
            "string/app_name" to R.string.app_name,
            "string/established" to R.string.established,
            "string/location" to R.string.location,
            "style/Theme.MyApplication" to R.style.Theme_MyApplication,
            "mipmap/ic_launcher" to R.mipmap.ic_launcher,
            "mipmap/ic_launcher_round" to R.mipmap.ic_launcher_round,
        )
        for ((name, id) in expected) {
            // getIdentifier returns 0 for an unknown name, so a missing or renamed resource fails
            // with its name as the message.
            assertEquals(name, id, app.resources.getIdentifier("${app.packageName}:$name", null, null))
        }
    }
}
