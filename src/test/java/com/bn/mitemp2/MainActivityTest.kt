/*
 * Checks that MainActivity, launched with the intro marked as shown and no saved sensors, ends on
 * the home screen's empty state once loading finishes.
 */
package com.bn.mitemp2

import android.view.View
import com.bn.mitemp2.activities.main.HomeFragment
import com.bn.mitemp2.activities.main.MainActivity
import com.bn.mitemp2.storage.StorageHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        resetAppState()
        StorageHelper.wasAppIntroShown.save(true)
    }

    @Test
    fun launchShowsEmptyHomeWhenNoSensorIsSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single() as HomeFragment
        // Loading goes on past setup(), so the visibilities are checked only once the loading
        // layout is gone.
        idleUntil { home.binding.LoadingLayout.visibility == View.GONE }

        assertEquals(View.VISIBLE, home.binding.NoDevicesLayout.visibility)
        assertEquals(View.GONE, home.binding.RecyclerViewLayout.visibility)
    }
}
