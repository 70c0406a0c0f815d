/*
 * Walks a CharSequence backward from pos and returns the bidirectional class of each step. Chars
 * below 0x700 are looked up in a table that the static block fills once, and all others go to
 * Character.
 */
package unnamed;

public final class CharacterDirectionality {
  public static final byte[] DIRECTIONALITY;
  static {
    DIRECTIONALITY = new byte[0x700];
    for (int i = 0; i < DIRECTIONALITY.length; ++i) {
      DIRECTIONALITY[i] = Character.getDirectionality((char) i);
    }
  }

  public char current;
  public final CharSequence text;
  public final int length;
  public int pos;

  public CharacterDirectionality(CharSequence text) {
    this.text = text;
    length = text.length();
  }


  /**
   * Requires pos > 0. A trailing surrogate pair is read as one code point and moves pos back two,
   * while current keeps the low surrogate; any other char moves pos back one.
   */
  public final byte previousDirectionality() {
    current = text.charAt(pos - 1);
    if (Character.isLowSurrogate(current)) {
      int codePoint = Character.codePointBefore(text, pos);
      pos -= Character.charCount(codePoint);
      return Character.getDirectionality(codePoint);
    }
    --pos;
    return current < 0x700 ? DIRECTIONALITY[current] : Character.getDirectionality(current);
  }
}
