package com.bn.mitemp2.activities.preferences

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import com.bn.mitemp2.R

/**
 * Abstract implementation of the preference activity.
 */
abstract class AbstractPreferencesActivity : AppCompatActivity() {

    // Layout variables
    private var toolbar: Toolbar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)

        // Save view variables
        initializeViewVariables()

        // Configure action bar
        initializeActionBar()

        // ----------Insert the preferences fragment into its container----------
        if (savedInstanceState == null) {
            // The fragment is added only on first creation; after recreation the FragmentManager
            // restores it, and adding it again would stack a second copy in the container.
            val preferencesFragment = preferencesFragment
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(
                R.id.pref_container,
                preferencesFragment
            )

            // On SDK 23 and lower the commit is allowed after state has been saved, so the
            // transaction may be lost instead of throwing; newer versions use commit(), which
            // throws in that case.
            if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ) {
                fragmentTransaction.commitAllowingStateLoss()
            } else {
                fragmentTransaction.commit()
            }
        }
    }


    /**
     * Get the preference fragment to be displayed.
     *
     * @return the preferences fragment
     */
    abstract val preferencesFragment: PreferenceFragmentCompat


    /**
     * We want access to the activity title from subclasses of this activity.
     *
     * @return The title of the activity
     */
    abstract val activityTitle: String


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            // Consumed here with no action, so the item is not passed on to the superclass.
            R.id.action_settings -> return true

            android.R.id.home -> {
                // The toolbar's up arrow behaves like the Back button.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Binds resources to their respective view variables.
     */
    private fun initializeViewVariables() {
        toolbar = findViewById(R.id.toolbar)
    }


    /**
     * Configure the action bar.
     */
    private fun initializeActionBar() {
        // Must run after initializeViewVariables, because toolbar is null until it has been looked
        // up.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        if (supportActionBar != null) {
            supportActionBar!!.title = activityTitle
            toolbar!!.setTitleTextColor(resources.getColor(R.color.white))
        }
    }
}
