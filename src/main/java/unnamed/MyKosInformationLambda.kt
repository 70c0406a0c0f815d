/*
 * Dispatches on arity to one of two actions on the information activity. With 0 it returns the
 * linear layout adapter built for the content list, and with any other value it triggers back
 * navigation.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class MyKosInformationLambda(val activity: MyKosInformationActivity, val arity: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.arity) {
            0 -> {
                val param1: MyKosInformationActivity = this.activity
                return param1.binding.contentRv.linearLayoutAdapter(param1)
            }
            
            else -> {
                val param1: MyKosInformationActivity = this.activity
                
                // onBackPressed returns Unit, so this branch yields Unit rather than a usable
                // value.
                return param1.onBackPressed()
            }
        }
    }
}
