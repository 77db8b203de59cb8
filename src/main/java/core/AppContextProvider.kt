package core

import android.content.Context
import com.normeto.sakamichihouse.DallenexHouseApplication

/** The application's context, for code that has no other way to reach one. */
object AppContextProvider {
    @JvmStatic
    fun get(): Context = DallenexHouseApplication.instance
}
