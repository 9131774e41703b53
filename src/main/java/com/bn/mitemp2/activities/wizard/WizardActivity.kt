package com.bn.mitemp2.activities.wizard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.ActivityWizardBinding
import com.bn.mitemp2.storage.StorageHelper

/**
 * Intro shown on the first launch and from the drawer. Next moves a page on; on the last page
 * Finish takes its place, marks the intro as shown and closes the wizard.
 */
class WizardActivity : AppCompatActivity() {

    lateinit var binding: ActivityWizardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pages read and write StorageHelper, and the wizard may run before MainActivity has
        // set it up.
        StorageHelper.init(application)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wizard)
        binding.viewPagerAdapter = createViewPagerAdapter()
        // Puts the adapter on the ViewPager now rather than on the next frame, so the page count
        // is known below.
        binding.executePendingBindings()

        createDots()
        showPage(binding.ViewPager.currentItem)

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })

        binding.NextButton.setOnClickListener {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        }
        binding.FinishButton.setOnClickListener {
            StorageHelper.wasAppIntroShown.save(true)
            finish()
        }
    }

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentWizard01Welcome())
        adapter.addFragment(FragmentWizard02Permissions())
        adapter.addFragment(FragmentWizard03SupportedDevices())
        adapter.addFragment(FragmentWizard04Finish())
        return adapter
    }

    private fun createDots() {
        val size = (10 * resources.displayMetrics.density).toInt()
        for (i in 0 until binding.viewPagerAdapter!!.count) {
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            binding.viewPagerCountDots.addView(View(this), params)
        }
    }

    /**
     * Marks the dot of the shown page, and shows Finish instead of Next on the last page.
     */
    private fun showPage(position: Int) {
        for (i in 0 until binding.viewPagerCountDots.childCount) {
            val dot = GradientDrawable()
            dot.shape = GradientDrawable.OVAL
            dot.setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
            binding.viewPagerCountDots.getChildAt(i).background = dot
        }

        val isLastPage = position == binding.viewPagerAdapter!!.count - 1
        binding.NextButton.visibility = if (isLastPage) View.GONE else View.VISIBLE
        binding.FinishButton.visibility = if (isLastPage) View.VISIBLE else View.GONE
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(
            manager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }
}
