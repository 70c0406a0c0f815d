package unnamed

/**
 * Zero-argument click of an owner dashboard part that reports to the section's key listener:
 * case 0 is the income month dropdown, case 3 the mamipoin entry point.
 */
class DropdownClickLambda(private val caseId: Int, private val listener: Function1<*, *>?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val onClick = listener as ((Int) -> Unit)?
        when (caseId) {
            // OwnerDashboardIncomeSectionCV.KEY_CLICK_EVENT_SELECT_MONTH
            0 -> onClick?.invoke(0)
            // OwnerDashboardProfileSectionCV.KEY_CLICK_EVENT_MAMIPOIN
            else -> onClick?.invoke(2)
        }
    }
}
