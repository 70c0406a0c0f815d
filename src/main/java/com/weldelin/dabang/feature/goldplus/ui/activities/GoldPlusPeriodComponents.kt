package com.weldelin.dabang.feature.goldplus.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// View factories, binders and unbinders of the period list's header rows (GoldPlusPeriodAction).

/** Makes the info alert above the periods. */
class InfoComponentBinder : (Context) -> AlertCV {
    override fun invoke(p1: Context): AlertCV = AlertCV(p1)
}

/** Binds the info alert with the given block. */
class InfoComponentAttachedListener(private val action: (AlertCV.State) -> Unit) : (AlertCV) -> Unit {
    override fun invoke(p1: AlertCV) = p1.bind(action)
}

object InfoComponentDetachedListener : (AlertCV) -> Unit {
    override fun invoke(p1: AlertCV) = p1.unbind()
}

/** Makes the long-term package title. */
class HighTitleComponentBinder : (Context) -> ListItemTwoRowCV {
    override fun invoke(p1: Context): ListItemTwoRowCV = ListItemTwoRowCV(p1)
}

class HighTitleComponentAttachedListener(private val action: (ListItemTwoRowCV.State) -> Unit) : (ListItemTwoRowCV) -> Unit {
    override fun invoke(p1: ListItemTwoRowCV) = p1.bind(action)
}

object HighTitleComponentDetachedListener : (ListItemTwoRowCV) -> Unit {
    override fun invoke(p1: ListItemTwoRowCV) = p1.unbind()
}

/** Makes the basic (or one-month) package title. */
class BasicTitleComponentBinder : (Context) -> TextViewCV {
    override fun invoke(p1: Context): TextViewCV = TextViewCV(p1)
}

class BasicTitleComponentAttachedListener(private val action: (TextViewCV.State) -> Unit) : (TextViewCV) -> Unit {
    override fun invoke(p1: TextViewCV) = p1.bind(action)
}

object BasicTitleComponentDetachedListener : (TextViewCV) -> Unit {
    override fun invoke(p1: TextViewCV) = p1.unbind()
}
