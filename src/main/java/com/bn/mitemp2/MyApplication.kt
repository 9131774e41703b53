package com.bn.mitemp2

import android.app.Application

/**
 * Holds the Application so DbBarcoderyHandler can open the database without a passed context.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }

    companion object {
        private var mInstance: MyApplication? = null

        fun getInstance(): MyApplication {
            return mInstance!!
        }
    }
}
