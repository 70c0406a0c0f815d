/*
 * Accepts only ASCII letters, digits and spaces, and rejects text made of spaces alone.
 */
package com.weldelin.dabang.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {

  public boolean isAlphaNumeric(String text) {
    Pattern pattern = Pattern.compile("^[a-zA-Z0-9 ]+$");
    Matcher matcher = pattern.matcher(text);

    return matcher.matches() && !text.trim().isEmpty();
  }
}
