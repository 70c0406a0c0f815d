/*
 * Writes debug, error and info logs only when ApplicationProvider.INSTANCE.isDevelopmentFlavour()
 * returns true. Each line is tagged with the calling class and method, read from the stack trace
 * of a freshly created exception.
 */
package com.weldelin.dabang.helper;

import android.util.Log;

import com.weldelin.dabang.lib.application.ApplicationProvider;

public class LogHelper {
    /**
     * Index 1 of the stack trace is the caller of d, since index 0 is d itself, where the
     * Exception is created. Two exceptions are built, one for the class name and one for the
     * method name.
     */
    public static void d(String log){
        if(ApplicationProvider.INSTANCE.isDevelopmentFlavour()){
            Log.d("["+ new Exception().getStackTrace()[1].getClassName()+ "]", "{" + new Exception().getStackTrace()[1].getMethodName() + "} "+ log);
        }
    }

    public static void e(String log){
        if(ApplicationProvider.INSTANCE.isDevelopmentFlavour()){
            Log.e("["+ new Exception().getStackTrace()[1].getClassName()+ "]","{" + new Exception().getStackTrace()[1].getMethodName() + "} "+ log);
        }
    }

    public static void i(String log){
        if(ApplicationProvider.INSTANCE.isDevelopmentFlavour()){
            Log.i("["+ new Exception().getStackTrace()[1].getClassName()+ "]","{" + new Exception().getStackTrace()[1].getMethodName() + "} "+ log);
        }
    }

    /**
     * Always logs at error level under the tag ":" and adds the caller's line number to the
     * prefix. Messages longer than 500 characters are split; for example, 1200 characters are
     * logged as the pieces [0,500), [500,1000) and [1000,1200), each with the same prefix.
     */
    public static void log(String log){
        if(ApplicationProvider.INSTANCE.isDevelopmentFlavour()){
            String logText = "["+ new Exception().getStackTrace()[1].getClassName()+ "] ["
                    + new Exception().getStackTrace()[1].getLineNumber()+ "] {"
                    + new Exception().getStackTrace()[1].getMethodName() + "} ";

            if (log.length() > 500) {
                try {
                    for (int i = 0; i <= log.length() / 500; i++) {
                        int start = i * 500;
                        int end = (i + 1) * 500;
                        // Clamps the last piece to the end of the string, so substring does not
                        // throw on a final chunk shorter than 500.
                        end = end > log.length() ? log.length() : end;
                        Log.e(":", logText +" => "+ log.substring(start, end));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    Log.e("log Exception", logText+" => "+ e.getMessage());
                }
            }
            else {
                Log.e(":", logText+" => "+ log);
            }
        }
    }
}
