/*
 * Wraps the activity's openTerminatePage call as a no-argument callback. The page opens only when
 * invoke runs.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity

class MyKosContractTerminateFunction  (private  val targetObject : MyKosContractActivity,) : Function0<Unit> {
    override fun invoke() {
        targetObject.openTerminatePage()
        
    }
}
