package unnamed;

import com.weldelin.dabang.lib.ui.asset.extension.ResourcesExtKt;
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment;
import com.dormelor.pay.R;

/**
 * Updates the position of the tooltip view on the chart.
 * Calculates the new x-axis position of the tooltip
 * based on the current selected point and the size of the chart,
 * and picks the arrow direction so the tooltip stays inside the chart.
 */
public final class TooltipPositionUpdater implements Runnable {
    public final AdsStatisticFragment fragment;
    public final int position;
    public final float offsetX;

    /**
     * Constructor for the TooltipPositionUpdater class.
     *
     * @param fragment The AdsStatisticFragment whose tooltip is positioned.
     * @param position The index of the selected point on the x-axis.
     */
    public TooltipPositionUpdater(AdsStatisticFragment fragment, int position, float offsetX) {
        this.fragment = fragment;
        this.position = position;
        this.offsetX = offsetX;
    }

    @Override
    public final void run() {
        if (fragment.getContext() == null || fragment.getActivity() == null || fragment.getBinding().lineChartView == null) {
            return;
        }

        // The selected point's distance from the chart's left edge, at the fragment's per-point
        // spacing.
        float offset = position * fragment.getRatio$main();

        float balanceWidth = offset;

        // Width remaining to the right of the selected point, taken from the total point count
        // times the spacing.
        float availableWidth = fragment.getRatio$main() * fragment.getBinding().lineChartView.getPoints()
                .size() - offset;

        // False when half the tooltip would overflow past the left edge, so the arrow must point
        // left and the tooltip anchor to the start.
        boolean isLeft = !(fragment.getBinding().tooltipView.getHalfLengthTooltip() > balanceWidth);
        // Right placement also fails when the full tooltip is wider than the remaining space, or
        // when only one spacing step remains.
        boolean isRight = !(fragment.getBinding().tooltipView.getHalfLengthTooltip() > availableWidth) && !(fragment.getBinding().tooltipView.getWidthTooltip() > availableWidth) && fragment.getRatio$main() != availableWidth;

        // The left check wins over the right check, so on a narrow chart where both fail the
        // tooltip is pinned left.
        if (!isLeft) {
            fragment.getBinding().tooltipView.setArrowLeft();
            fragment.getBinding().tooltipView.setX(fragment.getResources()
                    .getDimensionPixelSize(R.dimen.dp_65) + offsetX - ResourcesExtKt.dp(1));
        } else if (!isRight) {
            fragment.getBinding().tooltipView.setArrowRight();
            fragment.getBinding().tooltipView.setX(balanceWidth - fragment.getBinding().tooltipView.getWidthTooltip() + fragment.getResources()
                    .getDimensionPixelSize(R.dimen.dp_65) - fragment.getWidthAdditionalSpace());
        } else {
            fragment.getBinding().tooltipView.setArrowDown();
            fragment.getBinding().tooltipView.setX(balanceWidth - fragment.getBinding().tooltipView.getHalfLengthTooltip() + fragment.getResources()
                    .getDimensionPixelSize(R.dimen.dp_65) - fragment.getBottomAdditionalSpace());
        }
        // Recorded only after the tooltip is placed; the early return above leaves the previous
        // selection unchanged.
        fragment.setSelectedPointIndex$main(position);

    }
}
