/*
 * Renders one map marker view for a count cluster, a job cluster, a sized room marker, or a single
 * room styled by gender and promotion. Callers set the map width, height and grid before any
 * binding that sizes the marker, because calculateMarkerSize divides both map sides by grid.
 * afterViews loads the marker drawables that the color setters later tint, so those setters need
 * afterViews to have run first. The bind methods then show one of those drawables, rewriting the
 * shared title text view and the visibility of the shared background views, so a reused item takes
 * the look of whichever bind ran last.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.ClusterEntities;
import com.weldelin.template.items.GITViewGroup;

public class ClusterRoomItem extends GITViewGroup {

    /**
     * Gender codes matched against the room's gender string in bindRoomCircle: CAMPUR selects the
     * mix markers and colors, PRIA the man ones and WANITA the woman ones.
     */
    public static final String CAMPUR = "0";
    public static final String PRIA   = "1";
    public static final String WANITA = "2";

    /**
     * Stored by setTxtSizeColor and returned by both getTxtSize and getTxtSizeColor.
     */
    public int txtSize;
    /**
     * Last text color parsed by setColorClusterText or setColorClusterTextPromoted; whichever of
     * the two ran last decides the value.
     */
    public int textColor;

    /**
     * Each marker stays null until afterViews loads it, so the tint setters below must not run
     * earlier; markerOld is shown by both bindCluster and bindRoom, so one tint affects both.
     */
    public Drawable markerOld;
    public Drawable markerMan;
    public Drawable markerWoman;
    public Drawable markerMix;
    public Drawable markerProduct;
    public Drawable markerService;
    public Drawable markerPromotedMix;
    public Drawable markerPromotedMan;
    public Drawable markerPromotedWoman;
    public Drawable markerJob;

    /**
     * Color strings kept by their setters for the getters; each setter parses its string with
     * Color.parseColor, which throws IllegalArgumentException for an unrecognized color string.
     */
    public String colorClusterPromoted;
    public String colorClusterMix;
    public String colorClusterMan;
    public String colorClusterWoman;
    public String colorClusterText;
    public String colorClusterTextPromoted;
    public String colorClusterMain;
    /**
     * Set to SRC in afterViews and used as the blend mode for every marker tint.
     */
    public PorterDuff.Mode filterMode;

    /**
     * Price text of the last room bound by bindRoomCircle, shown as the title in every branch of
     * that method.
     */
    public String priceMarker;
    /**
     * Map dimensions that calculateMarkerSize splits into grid cells.
     */
    public int    widthMap;
    public int    heightMap;

    /**
     * Number of cells per map side; must be nonzero before calculateMarkerSize runs, since it is
     * an integer divisor there.
     */
    public int grid;

    /**
     * Plain color int, zero until setMainOneColor runs; bindCluster uses it as the title shadow
     * color and bindJob as the title text color.
     */
    public int mainOneColor;

    public ClusterRoomItem(Context context) {
        super(context);
    }

    /**
     * Gives the marker size as totalPercentage tenths of one grid cell, taking the smaller of the
     * cell's height and width so the marker fits both ways. Integer division truncates at each
     * step. Example: heightMap 1000, widthMap 800, grid 4 and totalPercentage 5 give 250 * 5 / 10
     * = 125 and 200 * 5 / 10 = 100, so 100 is returned. A grid of 0 throws ArithmeticException.
     */
    public final int calculateMarkerSize(int totalPercentage) {
        int percentHeight = (heightMap / grid) * totalPercentage / 10;
        int percentWidth  = (widthMap / grid) * totalPercentage / 10;
        if (percentHeight < percentWidth) {
            return percentHeight;
        } else {
            return percentWidth;
        }
    }

    @Override
    public void afterViews() {
        markerOld = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_old);

        markerMan = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_man);

        markerWoman = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_woman);

        markerMix = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_mix);

        // markerProduct and markerService load the same resource as markerMix;
        // setColorClusterProduct and setColorClusterService tint them.
        markerProduct = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_mix);

        markerService = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_mix);

        // This promoted mix marker comes from the UI component library's resources, while the
        // other markers come from this app's R.
        markerPromotedMix = ContextCompat.getDrawable(getContext(), com.weldelin.dabang.lib.ui.component.R.drawable.circle_marker_promoted_mix);

        markerPromotedMan = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_promoted_man);

        markerPromotedWoman = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_promoted_woman);

        markerJob = ContextCompat.getDrawable(getContext(), R.drawable.circle_marker_job);

        // The setters read filterMode at each call, so changing it later affects only tints
        // applied afterwards.
        filterMode = PorterDuff.Mode.SRC;
    }

    @Override
    public int layoutResource() {
        // The layout, like every view id used below, comes from the UI component library.
        return com.weldelin.dabang.lib.ui.component.R.layout.cluster_rooms_marker;
    }

    /**
     * Shows a count cluster: hides the promoted block and the room background, and puts markerOld
     * on the cluster background with the cluster count as title.
     */
    public void bindCluster(ClusterEntities clusterEntities) {
        clusterEntities.getRadius();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).gone();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).visible();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).image(markerOld);

        // Re-applies the stored text color, because bindJob and the promoted room branches recolor
        // the same title view; colorClusterText must already hold a parsable color string.
        setColorClusterText(getColorClusterText());

        int displayCount = clusterEntities.getCount();
        String titleDisplay = String.valueOf(displayCount);
        // Counts of 100 or more are replaced by a fixed string resource so the badge stays short,
        // while 99 still shows as "99".
        if (displayCount >= 100) {
            titleDisplay = getContext().getString(R.string.count_badge_above_ninetynine);
        }

        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(titleDisplay);
        // Shadow with radius 2, offset one pixel left and one down, in mainOneColor.
        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, mainOneColor);
    }

    /**
     * Shows a job cluster with the same view visibility as bindCluster, but with markerJob, the
     * uncapped count and mainOneColor as the title color.
     */
    public void bindJob(ClusterEntities clusterEntities) {
        calculateMarkerSize(clusterEntities.getRadius());
        query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).gone();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).visible();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).image(markerJob);

        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(clusterEntities.getCount() + "").textColor(mainOneColor);
        // A transparent shadow replaces the colored shadow that another bind may have left on this
        // reused title view.
        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(R.color.transparent));
    }

    /**
     * Sizes the marker container from the cluster radius and shows markerOld with no title.
     */
    public void bindRoom(ClusterEntities clusterEntities) {
        int radiusPercentage = calculateMarkerSize(clusterEntities.getRadius());
        query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).gone();

        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();

        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).visible();
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).image(markerOld);

        // The container gets twice the computed size on each side; with the numbers from
        // calculateMarkerSize's example, a radius of 5 gives 100 and so a 200 by 200 container.
        query.id(com.weldelin.dabang.lib.ui.component.R.id.rlMarker).height(radiusPercentage * 2);
        query.id(com.weldelin.dabang.lib.ui.component.R.id.rlMarker).width(radiusPercentage * 2);

        // Emptying the title keeps a count or price from an earlier bind of this reused view from
        // showing.
        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text("");

    }

    /**
     * Shows one room: promoted rooms use the promoted block with a gender-specific marker and
     * title color, others show the gender marker on the room background, and every path shows the
     * room's price as the title.
     */
    public void bindRoomCircle(ClusterEntities clusterEntities) {
        priceMarker = clusterEntities.getRoom().getPriceMarker();

        calculateMarkerSize(clusterEntities.getRadius());

        // Both backgrounds are hidden first, and each branch then re-shows only the one it needs.
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).invisible();

        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();

        // A switch on a String needs a non-null gender; a null value throws NullPointerException
        // here instead of reaching default.
        switch (clusterEntities.getRoom().getGender()) {

            case PRIA:
                // Promoted: the title takes the promoted man color with a transparent shadow, and
                // only the promoted block stays visible.
                if (clusterEntities.getRoom().isPromoted()) {
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_promoted).image(markerPromotedMan);
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).textColor(getResources().getColor(com.weldelin.dabang.lib.ui.component.R.color.bg_cluster_promoted_man));
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(R.color.transparent));
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).visible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);
                } else {
                    // Not promoted: the stored text color comes back and the promoted man color is
                    // used for the title shadow instead.
                    setColorClusterText(getColorClusterText());
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).visible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).image(markerMan);

                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);

                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(com.weldelin.dabang.lib.ui.component.R.color.bg_cluster_promoted_man));
                }
                break;

            // Same pattern as PRIA, with the woman markers and colors.
            case WANITA:
                if (clusterEntities.getRoom().isPromoted()) {
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_promoted).image(markerPromotedWoman);
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).textColor(getResources().getColor(com.weldelin.dabang.lib.ui.component.R.color.bg_cluster_promoted_woman));
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(R.color.transparent));
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).visible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);
                } else {
                    setColorClusterText(getColorClusterText());
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).visible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).image(markerWoman);

                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);

                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(com.weldelin.dabang.lib.ui.component.R.color.bg_cluster_promoted_woman));
                }
                break;

            // Same pattern as PRIA, with the mix markers and colors.
            case CAMPUR:
                if (clusterEntities.getRoom().isPromoted()) {
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_promoted).image(markerPromotedMix);
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).textColor(getResources().getColor(com.weldelin.dabang.lib.ui.component.R.color.bg_cluster_promoted_mix));
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(R.color.transparent));
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).visible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);
                } else {
                    setColorClusterText(getColorClusterText());
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).invisible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).visible();
                    query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).image(markerMix);

                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);

                    query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).getTextView().setShadowLayer(2, -1, 1, getResources().getColor(com.weldelin.dabang.lib.ui.component.R.color.bg_cluster_promoted_mix));
                }
                break;

            // An unknown gender code falls back to the male marker image on the room background.
            default:
                // Unlike the gender cases this path sets no title shadow, so the shadow from the
                // previous bind stays.
                setColorClusterText(getColorClusterText());
                query.id(com.weldelin.dabang.lib.ui.component.R.id.rl_promoted_cluster).invisible();
                query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).visible();
                query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_room).image(markerMan);
                query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).text(priceMarker);
        }

    }

    /**
     * Draws a red filled circle centered in a new 100 by 100 ARGB_8888 bitmap and shows it as the
     * cluster background.
     */
    public void createBitMap(ClusterEntities clusterEntities) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // copy with true yields a mutable bitmap that the Canvas can draw into.
        Bitmap mutableBitmap = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(mutableBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2);
        // The radius is calculateMarkerSize(30), three grid cells' worth; with the example map
        // (800 wide, grid 4) that is 600, far beyond the bitmap's 50-pixel half width, so the
        // clipped circle fills the whole bitmap.
        canvas.drawCircle(50, 50, calculateMarkerSize(30), paint);
        query.id(com.weldelin.dabang.lib.ui.component.R.id.imageView_background_cluster).image(mutableBitmap);
    }

    /**
     * Despite the name it stores only txtSize; no color is involved.
     */
    public void setTxtSizeColor(int txtSize) {
        this.txtSize = txtSize;
    }

    public int getTxtSizeColor() {
        return txtSize;
    }

    /**
     * Stores the string and tints markerOld, so both bindCluster and bindRoom show the color;
     * markerOld must already be loaded by afterViews.
     */
    public void setColorClusterMain(String colorClusterMain) {
        this.colorClusterMain = colorClusterMain;
        int filterColor = Color.parseColor(colorClusterMain);
        markerOld.setColorFilter(filterColor, filterMode);
    }

    public String getColorClusterMain() {
        return colorClusterMain;
    }

    public void setGrid(int grid) {
        this.grid = grid;
    }

    public int getGrid() {
        return grid;
    }

    public void setHeightMap(int heightMap) {
        this.heightMap = heightMap;
    }

    public int getHeightMap() {
        return heightMap;
    }

    public void setWidthMap(int widthMap) {
        this.widthMap = widthMap;
    }

    public int getWidthMap() {
        return widthMap;
    }

    public int getTxtSize() {
        return txtSize;
    }

    public String getColorClusterText() {
        return colorClusterText;
    }

    /**
     * Parses the string into textColor and colors the title at once; bindCluster and the
     * non-promoted room branches call it again with the stored value.
     */
    public void setColorClusterText(String colorClusterText) {
        this.colorClusterText = colorClusterText;
        textColor = Color.parseColor(colorClusterText);
        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).textColor(textColor);
    }

    public String getColorClusterMan() {
        return colorClusterMan;
    }

    /**
     * Tints markerMan, which the non-promoted man branch and the default branch display.
     */
    public void setColorClusterMan(String colorClusterMan) {
        this.colorClusterMan = colorClusterMan;
        int fillColor = Color.parseColor(colorClusterMan);
        markerMan.setColorFilter(fillColor, filterMode);
    }

    /**
     * Tints markerProduct without keeping the string, so there is no matching getter.
     */
    public void setColorClusterProduct(String colorClusterProduct) {
        int fillColor = Color.parseColor(colorClusterProduct);
        markerProduct.setColorFilter(fillColor, filterMode);
    }

    /**
     * Same as setColorClusterProduct, for markerService.
     */
    public void setColorClusterService(String colorClusterService) {
        int fillColor = Color.parseColor(colorClusterService);
        markerService.setColorFilter(fillColor, filterMode);
    }

    public String getColorClusterWoman() {
        return colorClusterWoman;
    }

    /**
     * Tints markerWoman, shown for non-promoted woman rooms.
     */
    public void setColorClusterWoman(String colorClusterWoman) {
        this.colorClusterWoman = colorClusterWoman;
        int fillColor = Color.parseColor(colorClusterWoman);
        markerWoman.setColorFilter(fillColor, filterMode);
    }

    public String getColorClusterMix() {
        return colorClusterMix;
    }

    /**
     * Tints markerMix, shown for non-promoted mixed rooms.
     */
    public void setColorClusterMix(String colorClusterMix) {
        this.colorClusterMix = colorClusterMix;
        int fillColor = Color.parseColor(colorClusterMix);
        markerMix.setColorFilter(fillColor, filterMode);
    }

    public String getColorClusterPromoted() {
        return colorClusterPromoted;
    }

    /**
     * Only stores the string and tints no drawable; the parse here still makes a malformed value
     * throw IllegalArgumentException.
     */
    public void setColorClusterPromoted(String colorClusterPromoted) {
        this.colorClusterPromoted = colorClusterPromoted;
        Color.parseColor(colorClusterPromoted);
    }

    public String getColorClusterTextPromoted() {
        return colorClusterTextPromoted;
    }

    /**
     * Writes the same textColor field and title view as setColorClusterText, so the later call
     * decides the title color until a bind re-applies colorClusterText.
     */
    public void setColorClusterTextPromoted(String colorClusterTextPromoted) {
        this.colorClusterTextPromoted = colorClusterTextPromoted;
        textColor = Color.parseColor(colorClusterTextPromoted);
        query.id(com.weldelin.dabang.lib.ui.component.R.id.textView_count_title).textColor(textColor);
    }

    /**
     * Read at bind time, so set it before bindCluster or bindJob runs.
     */
    public void setMainOneColor(int mainOneColor) {
        this.mainOneColor = mainOneColor;
    }

    /**
     * No view state is saved or restored; this view gets its state back only through the setters
     * and bind methods.
     */
    @Override
    public void restoreViewState(Bundle savedState) {

    }

    @Override
    public void saveViewState(Bundle outState) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }
}
