/*
 * Static helpers that turn light status-bar and navigation-bar appearance on or off through a
 * WindowInsetsController. Light appearance makes the system draw dark icons for light backgrounds.
 * Each call passes a mask naming one flag.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class LightSystemBarsHelper {

    public static void setLightNavigationBars(WindowInsetsController controller) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // With the same flag as appearance and mask, only that flag is set; other appearance bits
        // stay as they are.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(
                /* appearance = */ appearance,
                /* mask = */ mask
        );
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // An appearance of 0 under this mask clears just the light navigation flag.
        int appearance = 0;
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(
                /* appearance = */ appearance,
                /* mask = */ mask
        );
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Only the status-bar flag is changed; navigation-bar appearance is kept.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(
                /* appearance = */ appearance,
                /* mask = */ mask
        );
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Clears only the light status flag, keeping other bits.
        int appearance = 0;
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(
                /* appearance = */ appearance,
                /* mask = */ mask
        );
    }
}
