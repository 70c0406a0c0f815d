/*
 * Writes debug log lines only when the application runs the development flavour, tagging each line
 * with the calling class and method. Each method builds a fresh exception and reads stack frame 1,
 * which is the caller of the helper. log also adds the caller's line number and splits long
 * messages into 500-character pieces, all logged at error level.
 */
package com.weldelin.dabang.core.dabang.helpers;

import android.util.Log;

import com.weldelin.dabang.lib.application.ApplicationProvider;

public class LogHelper {

    public static void e(String message) {

        if (ApplicationProvider.INSTANCE.isDevelopmentFlavour()) {

            // Frame 0 is this method itself, so frame 1 names the code that called LogHelper.e.
            Log.e("[" + new Exception().getStackTrace()[1].getClassName() + "]", "{" + new Exception().getStackTrace()[1].getMethodName() + "} " + message);

        }

    }

    public static void i(String message) {

        if (ApplicationProvider.INSTANCE.isDevelopmentFlavour()) {

            Log.i("[" + new Exception().getStackTrace()[1].getClassName() + "]", "{" + new Exception().getStackTrace()[1].getMethodName() + "} " + message);

        }

    }

    public static void d(String message) {

        if (ApplicationProvider.INSTANCE.isDevelopmentFlavour()) {

            Log.d("[" + new Exception().getStackTrace()[1].getClassName() + "]", "{" + new Exception().getStackTrace()[1].getMethodName() + "} " + message);

        }

    }

    public static void log(String message) {

        if (ApplicationProvider.INSTANCE.isDevelopmentFlavour()) {

            String getExceptionTag = "[" + new Exception().getStackTrace()[1].getClassName() + "] [" + new Exception().getStackTrace()[1].getLineNumber() + "] {" + new Exception().getStackTrace()[1].getMethodName() + "} ";

            // Messages over 500 characters are split: 1200 characters log as pieces 0–500,
            // 500–1000 and 1000–1200.
            if (message.length() > 500) {

                try {

                    for (int i = 0; i <= message.length() / 500; i++) {

                        int start = i * 500;
                        int end = (i + 1) * 500;
                        // Clamps the final piece to the message length so substring does not run
                        // past the end.
                        end = end > message.length() ? message.length() : end;
                        Log.e(":", getExceptionTag + " => " + message.substring(start, end));

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    Log.e("log Exception", getExceptionTag + " => " + e.getMessage());

                }

            } else {

                Log.e(":", getExceptionTag + " => " + message);

            }

        }

    }

}
